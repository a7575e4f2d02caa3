/*
 * Lets the user pick contacts in a single MulSelectContactFragment shown in a ViewPager, then, on
 * the right-hand button, either returns the selection to the caller or opens a share dialog for
 * it. Callers launch it through start() with an Option, a share Bundle made by buildBundle and an
 * entrance type. onCreate reads these in initArgs before initFragment, which hands option, bundle
 * type and any EMMessage to the fragment. The fragment drives the button through the
 * fragmentToActivity methods. On a tap, handleSeleted picks a dialog by bundleType, and the dialog
 * callback or the EventBus subscribers close the screen.
 */
package com.veltaza.torrelia.im.component.contact_child.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.hyphenate.chat.EMMessage
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.torrelia.im.component.contact.core.item.ContactItemFilter
import com.veltaza.torrelia.im.component.contact.fragments.MulSelectContactFragment
import com.veltaza.torrelia.im.databinding.EmActivityMultiContactSelectBinding
import com.veltaza.torrelia.im.widget.dialog.SendProfileCardDialog
import com.veltaza.module_common.dialog.share.SharePreviewDialog
import com.veltaza.module_common.event.ShareEvent
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean
import com.veltaza.module_common.ui.mvp.modle.ShareProfileEntity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * im多选联系人选择器
 */
@AndroidEntryPoint
class EMMultiContactSelectActivityKt : Hilt_EMMultiContactSelectActivityKt() {
    /**
     * Inflated in onCreate, so the fragmentToActivity methods that touch it must not run before
     * onCreate.
     */
    lateinit var binding: EmActivityMultiContactSelectBinding
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Holds exactly one entry, the selection fragment added in initFragment.
     */
    private var fragments: MutableList<Fragment>? = null
    /**
     * Starts as defaults and is replaced in initArgs by the Option passed in the intent, if there
     * is one.
     */
    private var option = Option()
    /**
     * Set in initFragment; the button handler casts it to MulSelectContactFragment to read the
     * current selection.
     */
    var selectContactFragment: Fragment? = null
    /**
     * Stays 0 when no share bundle was passed; 0 matches no branch in handleSeleted, so the
     * selection is returned directly.
     */
    private var bundleType = 0
    private var bundle: Bundle? = null
    /**
     * Stays -1 until onCreate reads the extra; only the value ENTRANCE_TYPE_CREATE_GROUP changes
     * how the button behaves.
     */
    var entranceType: Int = -1;

    companion object {
        /////////////////// 多选通讯录界面 /////////////////////////////////////
        const val EXTRA_ENTRANCE_TYPE = "ENTRANCE_TYPE"
        /**
         * Also the default entranceType of start(), so callers that omit it get the create-group
         * behaviour.
         */
        const val ENTRANCE_TYPE_CREATE_GROUP = 11 // 从创建群组进入
        const val REQUEST_CODE_CREATE_GROUP = 102
        const val ENTRANCE_TYPE_CHATSETING_CREATE_GROUP = 12; //会话设置进入到建群
        const val ENTRANCE_TYPE_USERPROFILE_SHARE = 13


        /////////////////// 分享通讯录界面 /////////////////////////////////////
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        /**
         * Key inside the share bundle that holds the type read by initArgs and tested in
         * handleSeleted.
         */
        const val EXTRA_BUNDLE_TYPE = "EXTRA_BUNDLE_TYPE"
        const val RESULT_DATA = "RESULT_DATA"
        const val RESULT_NAME = "RESULT_NAME"
        /**
         * Each of the bundle types below has a branch in handleSeleted; types not listed there
         * make the screen return the selection instead.
         */
        const val BUNDLE_TYPE_GOODS = 1;
        const val BUNDLE_TYPE_SHORT_VIDEO = 2;
        const val BUNDLE_TYPE_LIVE_VIDEO_END = 3;
        const val BUNDLE_TYPE_LIVE_VIDEO_ING = 4;
        const val BUNDLE_TYPE_INVITE_FRIENDS = 5;
        const val BUNDLE_TYPE_DYNAMIC = 6;
        const val BUNDLE_TYPE_AD = 7;
        const val BUNDLE_TYPE_HOT_SALE = 8;
        const val BUNDLE_TYPE_STORE = 10;
        const val BUNDLE_TYPE_POSTER = 11;
        const val BUNDLE_TYPE_PROFILE = 12;
        const val BUNDLE_TYPE_NEWYEAR = 13;
        const val BUNDLE_TYPE_PERSON = 18;
        const val SHARE_TYPE_GOODS_ASSIST = 16;

        //妙音咨询
        const val BUNDLE_TYPE_TORRELIA_CONSULT = 41;
        /**
         * The context is cast to Activity, so passing any other Context throws ClassCastException;
         * the result comes back to the caller's onActivityResult under requestCode.
         */
        fun start(context: Context, option: Option?, bundle: Bundle?, requestCode: Int, entranceType: Int = 11) {
            val intent = Intent().apply {
                putExtra(EXTRA_DATA, option)
                putExtra(EXTRA_BUNDLE, bundle)
                putExtra(EXTRA_ENTRANCE_TYPE, entranceType)
                setClass(context, EMMultiContactSelectActivityKt::class.java)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }

        /**
         * 构建分享跳转参数
         */
        fun buildBundle(bundleType: Int, data: Serializable?): Bundle {
            // Stores the type under EXTRA_BUNDLE_TYPE and the payload under "data"; handleSeleted
            // copies "data" forward and, for media and profile types, casts it to ShareMediaBean
            // or ShareProfileEntity, so the payload must match the type.
            val bundle = Bundle()
            bundle.putInt(EXTRA_BUNDLE_TYPE, bundleType);
            bundle.putSerializable("data", data);
            return bundle
        }
    }


    /**
     * Empty marker; receiving it through EventBus finishes this activity.
     */
    class Event

    override fun onCreate(savedInstanceState: Bundle?) {
        // initArgs must run before initFragment, because initFragment reads option, bundleType and
        // emMessage, which initArgs fills in.
        super.onCreate(savedInstanceState)
        binding = EmActivityMultiContactSelectBinding.inflate(layoutInflater)
        initArgs()
        setContentView(binding.root)
        entranceType=intent.getIntExtra(EXTRA_ENTRANCE_TYPE, -1);
        TheRouter.inject(this)
        initView()
        initFragment()
    }


    private fun initArgs() {
        // Falls back to a default Option when the extra is missing or holds another type.
        option = intent.getSerializableExtra(EXTRA_DATA) as? Option ?: Option()
        bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        bundle?.let {
            bundleType = it.getInt(EXTRA_BUNDLE_TYPE);
            Log.d("cwwtag", "EMMultiContactSelectActivityKt_bundleType=" + bundleType);
            // The message is kept only if it is an EMMessage; it is later passed to the fragment
            // and to the media share dialog.
            val message = it.getParcelable<Parcelable>("message");
            if (message is EMMessage) {
                emMessage = message
            }
            Log.d("cwwtag", "EMMultiContactSelectActivityKt_emmessage=" + emMessage);

        }

    }

    /**
     * Set only by initArgs; it stays null when the bundle has no "message" of that type.
     */
    var emMessage: EMMessage? = null

    fun initView() {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.tvLeft.setOnClickListener { finish() }
        // Nothing happens on a tap if selectContactFragment has not been set.
        binding.tvRight.setOnClickListener {
            when {
                selectContactFragment != null -> {
                    var mulSelectContactFragment = (selectContactFragment as MulSelectContactFragment);
                    val selectData: MutableList<EaseUser> = mulSelectContactFragment.selectData
                    // This local -1 hides the field of the same name and is used as the result
                    // code below; -1 equals Activity.RESULT_OK, so the caller sees a success
                    // result.
                    var bundleType = -1;
                    if (entranceType == ENTRANCE_TYPE_CREATE_GROUP) { //群创建点击创建页面
                        // An empty selection returns without a toast. One contact shows the
                        // minimum toast. Three contacts end the screen with the list under
                        // "selectData".
                        if (selectData != null && selectData.size > 0) {
                            if (selectData.size < 2) {
                                ToastUtils.showShort("创建群聊至少选择2个好友")
                            } else {
                                var intent = Intent();
                                var bundle = Bundle();
                                bundle.putSerializable("selectData", selectData as java.io.Serializable);
                                intent.putExtras(bundle)
                                setResult(bundleType, intent);
                                finish();
                            }
                        }
                        return@setOnClickListener
                    }
                    // allowSelectEmpty skips both the minimum and the maximum check, so any count
                    // passes when it is set.
                    if (option.allowSelectEmpty || checkMinMaxSelection(selectData.size)) {
                        val selectedNames = ArrayList<String>()
                        val selectedAccounts = ArrayList<String>()
                        var selectBeans = arrayListOf<EaseUser>()
                        // The three lists are filled in the same order, so index i refers to the
                        // same contact in each.
                        for (c in selectData) {
                            selectedAccounts.add(c.username)
                            selectedNames.add(c.nickname)
                            selectBeans.add(c)
                        }
                        handleSeleted(selectedAccounts, selectedNames, selectBeans)
                    }
                }
            }
        }
    }

    /**
     * Always returns false, so checkMinMaxSelection can return its result directly after showing
     * the tip.
     */
    private fun showMaxMinSelectTip(min: Boolean): Boolean {
        if (min) {
            ToastUtils.showShort(option.minSelectedTip)
        } else {
            ToastUtils.showShort(option.maxSelectedTip)
        }
        return false
    }

    /**
     * With the defaults min 1 and max 2000: 0 selected shows the min tip and gives false, 2001
     * shows the max tip and gives false, 5 gives true.
     */
    private fun checkMinMaxSelection(selected: Int): Boolean {
        if (option.minSelectNum > selected) {
            return showMaxMinSelectTip(true)
        } else if (option.maxSelectNum < selected) {
            return showMaxMinSelectTip(false)
        }
        return true
    }

    /**
     * Builds newBundle from the original share bundle plus the selection, then shows the dialog
     * matching bundleType. Any other type returns the selection through onSelected.
     */
    private fun handleSeleted(selectedAccounts: java.util.ArrayList<String>, selectedNames: java.util.ArrayList<String>, selectBeans: ArrayList<EaseUser>) {
        // The same callback is set on every SharePreviewDialog branch; none is set on the profile
        // card dialog.
        val callback = object :SharePreviewDialog.Callback{
            override fun onSend() {
                // Posts the original bundleType, so for type 14 the event carries 14 even when
                // share_type was changed to 15 or 17.
                EventBus.getDefault().post(ShareEvent(bundleType))
                //通知分享完成并关闭当前页面
                finish()
            }
        };
        var oldBundle = bundle;
        var newBundle = Bundle();

        // Without an original bundle, newBundle gets no data and no selection, only the share_type
        // added below.
        if (oldBundle != null) {
            var serializable = oldBundle.getSerializable("data");
            newBundle.putSerializable("data", serializable)
            newBundle.putStringArrayList("account", selectedAccounts);
            newBundle.putStringArrayList("name", selectedNames);
            newBundle.putSerializable("key_bean", selectBeans);
        }

        // For most branches share_type is simply the bundle type itself, for example 1 for goods.
        if (bundleType == BUNDLE_TYPE_NEWYEAR) {
            newBundle.putInt("share_type", BUNDLE_TYPE_NEWYEAR);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_GOODS) {
            //商品分享
            newBundle.putInt("share_type", BUNDLE_TYPE_GOODS);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)

        } else if (bundleType == BUNDLE_TYPE_SHORT_VIDEO) {
            //短视频分享
            newBundle.putInt("share_type", BUNDLE_TYPE_SHORT_VIDEO);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_LIVE_VIDEO_END) {
            //已结束的直播分享
            newBundle.putInt("share_type", BUNDLE_TYPE_LIVE_VIDEO_END);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_LIVE_VIDEO_ING) {
            //直播中的分享
            newBundle.putInt("share_type", BUNDLE_TYPE_LIVE_VIDEO_ING);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == 14) {
            //媒体分享，按媒体类型确定分享类型
            newBundle.putInt("share_type", 14);
            if (emMessage != null) {
                Log.d("cwwtag", "EMMultiContactSelectActivityKtBUNDLE_TYPE_MEDIABUNDLE_TYPE_MEDIABUNDLE_TYPE_MEDIA_emmessage=" + emMessage);
                // Only this branch adds the message to the dialog's arguments.
                newBundle.putParcelable("message", emMessage);
            }
            // The cast throws if "data" holds an object of another type.
            val mediaBean = newBundle.getSerializable("data") as ShareMediaBean?;
            val mediaType = when (mediaBean?.mediaType) {
                0 -> 14
                2 -> 17
                1 -> 15
                else -> 0
            }
            newBundle.putInt("share_type", mediaType);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_INVITE_FRIENDS) {
            //邀请好友分享
            newBundle.putInt("share_type", BUNDLE_TYPE_INVITE_FRIENDS);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_DYNAMIC) {
            //动态详情分享
            newBundle.putInt("share_type", BUNDLE_TYPE_DYNAMIC);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_AD) {
            //广告分享
            newBundle.putInt("share_type", BUNDLE_TYPE_AD);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_HOT_SALE) {
            //热销单品分享
            newBundle.putInt("share_type", BUNDLE_TYPE_HOT_SALE);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_STORE) {
            //店铺分享
            newBundle.putInt("share_type", BUNDLE_TYPE_STORE);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        }
        //用户名片
        else if (bundleType == BUNDLE_TYPE_PROFILE) {
            // Sends the selected accounts as "origin" and the shared profile's account as "to" in
            // a fresh bundle. The dialog gets no callback, so closing relies on the ProfileEvent
            // subscriber.
            var data = newBundle.getSerializable("data") as ShareProfileEntity?;
            var bundle = Bundle();
            bundle.putStringArrayList("origin", selectedAccounts);
            bundle.putString("to", data?.account);
            bundle.putBoolean("team_tag", false);
            var fragment = FragmentFactory.show(this, SendProfileCardDialog::class.java, bundle);
            fragment as SendProfileCardDialog;
        }


        //妙音咨询
        else if (bundleType == BUNDLE_TYPE_TORRELIA_CONSULT) {
            // Consult shares pass their own type as share_type, like the other branches.
            newBundle.putInt("share_type", BUNDLE_TYPE_TORRELIA_CONSULT);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == BUNDLE_TYPE_TORRELIA_CONSULT) {
            newBundle.putInt("share_type", BUNDLE_TYPE_TORRELIA_CONSULT);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)

        }
        //个人分享
        else if (bundleType == BUNDLE_TYPE_PERSON) {
            // Person shares go through the same SharePreviewDialog and callback as the other
            // types.
            newBundle.putInt("share_type", BUNDLE_TYPE_PERSON);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        } else if (bundleType == SHARE_TYPE_GOODS_ASSIST) {
            // Share type 16 is handled the same way, with its own value as share_type.
            newBundle.putInt("share_type", SHARE_TYPE_GOODS_ASSIST);
            var fragment = FragmentFactory.show(this, SharePreviewDialog::class.java, newBundle);
            val previewDialog = fragment as SharePreviewDialog;
            previewDialog.setCallback(callback!!)
        }

        //直接返回选中结果
        else {
            onSelected(selectedAccounts, selectedNames)

        }
    }

    /**
     * Returns RESULT_OK with accounts under RESULT_DATA and names under the literal "result_name".
     * That key differs in case from RESULT_NAME, so callers must read "result_name".
     */
    fun onSelected(selects: ArrayList<String>, selectedNames: java.util.ArrayList<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra(RESULT_DATA, selects);
        intent.putStringArrayListExtra("result_name", selectedNames);
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Builds the fragment's arguments from the values initArgs read, so it must run after
     * initArgs.
     */
    fun initFragment() {
        fragments = mutableListOf()
        val bundle = Bundle()
        // These literal keys match the values of EXTRA_DATA and EXTRA_BUNDLE_TYPE, which the
        // fragment is expected to read.
        bundle.putSerializable("EXTRA_DATA", option)
        bundle.putInt("EXTRA_BUNDLE_TYPE", bundleType);
        if (emMessage != null) {
            bundle.putParcelable("message", emMessage);
        }
        selectContactFragment = FragmentFactory.create(MulSelectContactFragment::class.java, bundle)
        fragments!!.add(selectContactFragment!!);
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.setOffscreenPageLimit(0)
        binding.viewPager.setAdapter(fragmentAdapter)
    }

    override fun finish() {
        // Hides the soft keyboard on every close path: back button, returned results, the share
        // callback and the EventBus events.
        KeyboardUtils.hideSoftInput(this)
        super.finish()
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: Event) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: SendProfileCardDialog.ProfileEvent) {
        finish()
    }


    /**
     * Type of contacts to select; the default in Option is BUDDY.
     */
    enum class ContactSelectType {
        BUDDY, TEAM_MEMBER, TEAM
    }

    /**
     * Sent as a Serializable intent extra, so any non-null value put in its fields must also be
     * serializable.
     */
    class Option : Serializable {
        var type: ContactSelectType = ContactSelectType.BUDDY;
        var title = "联系人选择器";
        var multi = true
        /**
         * checkMinMaxSelection enforces these bounds inclusively: 1 to 2000 selections pass by
         * default.
         */
        var minSelectNum = 1
        var maxSelectNum = 2000
        var teamId: String? = null
        var showContactSelectArea = true
        var searchVisible = true
        var itemDisableFilter: ContactItemFilter? = null
        var itemFilter: ContactItemFilter? = null

        var allowSelectTeam = true
        var maxSelectNumVisible = false
        /**
         * Shown by showMaxMinSelectTip when the selection count is outside the min/max range.
         */
        var maxSelectedTip: String? = null
        var minSelectedTip: String? = null

        /**
         * When true, the button accepts any selection count, including zero.
         */
        var allowSelectEmpty = false
        /**
         * Stored in the Option passed to the fragment; this class does not read it.
         */
        var alreadySelectedAccounts: ArrayList<String>? = null
    }

    fun fragmentToActivityControlByallowSelectEmpty(allowSelectEmpty: Boolean) {
        // Sets the button's enabled state straight to the flag. Like
        // fragmentToActivityarrangeSelected, it overwrites that state, so the last call wins.
        binding.tvRight.setEnabled(allowSelectEmpty)
    }

    fun fragmentToActivityControlTvRightText(rightText: String) {
        // Lets the fragment change the button label, for example to show the selected count.
        binding.tvRight?.apply {
            this.setText(rightText)
        }
    }


    fun fragmentToActivityarrangeSelected(selectedCount: Int) {
        binding?.apply {
            // Enables the button only when at least one contact is selected; 0 disables it.
            tvRight.setEnabled(selectedCount > 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result, whatever its requestCode, on to the fragment once it exists.
        selectContactFragment?.let {
            (selectContactFragment as MulSelectContactFragment).onActivityResultFragment(requestCode, resultCode, data)
        }
    }
}
