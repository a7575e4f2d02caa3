/*
 * Shows the user's groups under a search entry at position 0, lets the user toggle groups on and
 * off, then passes the chosen groups and the shared payload from the intent to a preview or send
 * dialog chosen by the integer type. onCreate reads the intent extras into fields, then initView
 * builds the list, observes the view model's group LiveData and asks it to load. getMyGroupList
 * fills the adapter, and each tap on a group updates the confirm button's count. The confirm
 * button and an EventBus list delivery both end in onSelectTeam. Most dialog callbacks there post
 * an Event and close the activity.
 */
package com.veltaza.torrelia.im.component.contact.activity

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.EMSingleTeamAdapter
import com.veltaza.torrelia.im.component.contact.bean.GroupTeam
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt.Event
import com.veltaza.torrelia.im.databinding.ActivitySingleTeamSelectBinding
import com.veltaza.torrelia.im.widget.dialog.GoodsPosterShareDialog
import com.veltaza.torrelia.im.widget.dialog.PosterShareDialog
import com.veltaza.torrelia.im.widget.dialog.SendProfileCardDialog
import com.veltaza.module_common.dialog.share.SharePreviewDialog
import com.veltaza.module_common.ui.mvp.modle.PosterBean
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean
import com.veltaza.module_common.ui.mvp.modle.ShareProfileEntity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt injects into the generated base class, which is why the activity extends
 * Hilt_EMSingleTeamSelectActivity instead of an activity class directly.
 */
@AndroidEntryPoint
class EMSingleTeamSelectActivity  : Hilt_EMSingleTeamSelectActivity() {

    /**
     * Set in onCreate before initView runs; initView touches the binding, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySingleTeamSelectBinding

    /**
     * The "data" extra, copied under "data" into every share bundle except the profile one; the
     * poster, profile and type 14 branches cast it to PosterBean, ShareProfileEntity or
     * ShareMediaBean.
     */
    private var data: Serializable? = null
    /**
     * Stays null unless the "message" extra is an EMMessage; only the type 14 branch uses it.
     */
    private var emMessage: EMMessage? = null

    /**
     * The "type" extra, 0 when absent; 0 or any value without a branch in onSelectTeam means a
     * confirmed selection opens no dialog.
     */
    private var bundleType: Int = 0

    /**
     * Most branches in onSelectTeam also put the matching value under "share_type"; the branches
     * for 14 and 41 compare against literals that are not listed here.
     */
    companion object {
        //分享第三方的页面类型
        //分享商品
        const val BUNDLE_TYPE_GOODS = 1
        //分享短视频
        const val BUNDLE_TYPE_SHORT_VIDEO = 2
        //分享直播回放，直播录播
        const val BUNDLE_TYPE_LIVE_VIDEO_END = 3
        //分享直播录播中
        const val BUNDLE_TYPE_LIVE_VIDEO_ING = 4
        //分享邀请好友
        const val BUNDLE_TYPE_INVITE_FRIENDS = 5
        //分享动态
        const val BUNDLE_TYPE_DYNAMIC = 6
        //分享广告
        const val BUNDLE_TYPE_AD = 7
        //分享热卖商品
        const val BUNDLE_TYPE_HOT_SALE = 8
        //分享店铺
        const val BUNDLE_TYPE_STORE = 10
        //分享海报
        const val BUNDLE_TYPE_POSTER = 11
        //分享名片
        const val BUNDLE_TYPE_PROFILE = 12
        const val BUNDLE_TYPE_NEWYEAR = 13
        /**
         * Compared against bundleType the same way as the BUNDLE_TYPE_ values, despite its prefix.
         */
        const val SHARE_TYPE_GOODS_ASSIST = 16

        const val BUNDLE_TYPE_PERSON_INFO = 18
    }

    /**
     * Created lazily and scoped to this activity; its loadMyGroupLiveData feeds getMyGroupList.
     */
    val groupViewModel by viewModels<GroupViewModel>()
    /**
     * Null until initView; once the list loads, row 0 is always the search header and the groups
     * start at row 1.
     */
    var adapter: EMSingleTeamAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate and set the content view before initView, because initView writes to binding
        // views.
        binding = ActivitySingleTeamSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initIntent()
        initView()
    }

    fun initIntent() {
        data = intent.getSerializableExtra("data")
        bundleType = intent.getIntExtra("type", 0)
        // Any extra that is not an EMMessage, including a missing one, is ignored and leaves
        // emMessage null.
        var message = intent.getParcelableExtra<Parcelable>("message")
        if (message is EMMessage) {
            emMessage = message
        }
    }

    fun initView() {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.tvTitle.text = "选择群组"
        binding.tvRight.visibility = android.view.View.VISIBLE
        // Starts empty; getMyGroupList later replaces the whole list.
        adapter = EMSingleTeamAdapter(mutableListOf())
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: android.view.View,
                position: Int
            ) {
                //第一项为搜索群组入口
                if (position == 0) {
                    // Returns before toggling, so the header row never counts toward the
                    // selection.
                    TheRouter.build("/module_im/EMTeamSearchSelectActivity").navigation()
                    return
                }
                // Toggles the item in place, redraws only that row, then recounts the selection
                // for the button label.
                var item: GroupTeam<EMTeamItem> = adapter.getItem(position) as GroupTeam<EMTeamItem>
                item.isCheck = !item.isCheck
                adapter.notifyItemChanged(position)
                notifyButtonText()
            }

        })
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            adapter?.let {
                var selectItem = it.getSelectItem()
                // An empty selection does nothing, so the button needs at least one checked group.
                if (selectItem.size == 0) {
                    return@setOnClickListener
                }
                onSelectTeam(selectItem)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@EMSingleTeamSelectActivity)
        binding.recyclerView.adapter = adapter
        // Subscribe before requesting the load so the result reaches getMyGroupList; the empty
        // string argument goes to the view model unchanged.
        observe(this, groupViewModel.loadMyGroupLiveData, ::getMyGroupList)
        groupViewModel.loadMyTeamList("")
    }

    private fun notifyButtonText() {
        // With a null adapter the label is left untouched. Otherwise two checked groups give
        // "确定(2)" in the second colour, and none gives "确定(0)" in the first.
        var size = 0;
        adapter?.let {
            var selectItem = it.getSelectItem()
            if (selectItem != null) {
                size = selectItem.size
            }
            binding.tvRight.text = String.format("确定(%d)", size)
            binding.tvRight.setTextColor(
                resources.getColor(
                    if (size == 0) R.color.color_black_ff999999 else R.color.color_black_333333
                )
            )
        }
    }

    /**
     * Builds one header row (kind 0, no item) and then one kind 1 row per group. For example,
     * three groups give four rows, and the groups sit at positions 1 to 3.
     */
    fun getMyGroupList(listTp: List<EMTeamItem>) {
        val list = mutableListOf<GroupTeam<EMTeamItem>>()
        list.add(GroupTeam(0, null))
        // With no groups, the empty view is shown but the list still holds the header, so search
        // stays reachable.
        if (listTp.isNullOrEmpty()) {
            binding.empty.visibility = View.VISIBLE
            binding.empty.setErrorType(3)
            binding.empty.setErrorImag(R.drawable.icon_empty_group)
            binding.empty.setErrorMessage("暂无加入的群组")
            binding.empty.setOverriveBackgroupColor(R.color.transparent)
        } else {
            for (tp in listTp) {
                list.add(GroupTeam(1, tp))
            }
        }

        // Replacing the list drops any earlier check state, so a reload clears the selection and
        // the label is not recounted.
        adapter?.setNewInstance(list as MutableList<GroupTeam<*>>)
    }

    private fun onSelectTeam(teams: List<EMTeamItem>) {
        // Shared by every SharePreviewDialog branch: on completion it posts an Event and closes
        // this screen.
        var callback = SharePreviewDialog.Callback {
            EventBus.getDefault().post(Event())
            finish()
        }
        val accountBelist = arrayListOf<String>()
        val nameList = arrayListOf<String>()
        val selectGroup = arrayListOf<EMTeamItem>()
        val bundle = Bundle()
        // Fills parallel lists in input order, so with teams A and B, "account" is [A's tid, B's
        // tid] and "name" is [A's name, B's name].
        for (data in teams) {
            accountBelist.add(data.groupTid)
            nameList.add(data.groupName)
            selectGroup.add(data)
        }
        // These keys are common to every branch except the profile branch, which builds its own
        // bundle.
        bundle.putBoolean("share_to_team", true)
        bundle.putSerializable("data", data)
        bundle.putStringArrayList("account", accountBelist)
        bundle.putStringArrayList("name", nameList)
        bundle.putSerializable("key_group", selectGroup)


        // These branches differ only in the "share_type" value, which equals bundleType.
        if (bundleType == BUNDLE_TYPE_NEWYEAR) {
            bundle.putInt("share_type", BUNDLE_TYPE_NEWYEAR)

            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_GOODS) {
            bundle.putInt("share_type", BUNDLE_TYPE_GOODS)

            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_SHORT_VIDEO) {
            bundle.putInt("share_type", BUNDLE_TYPE_SHORT_VIDEO)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_LIVE_VIDEO_END) {
            bundle.putInt("share_type", BUNDLE_TYPE_LIVE_VIDEO_END)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_LIVE_VIDEO_ING) {
            bundle.putInt("share_type", BUNDLE_TYPE_LIVE_VIDEO_ING)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_INVITE_FRIENDS) {
            bundle.putInt("share_type", BUNDLE_TYPE_INVITE_FRIENDS)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_DYNAMIC) {
            bundle.putInt("share_type", BUNDLE_TYPE_DYNAMIC)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_AD) {
            bundle.putInt("share_type", BUNDLE_TYPE_AD)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_HOT_SALE) {
            bundle.putInt("share_type", BUNDLE_TYPE_HOT_SALE)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)

        } else if (bundleType == BUNDLE_TYPE_STORE) {
            bundle.putInt("share_type", BUNDLE_TYPE_STORE)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)
        } else if (bundleType == BUNDLE_TYPE_POSTER) {
            // Reads the payload back from the bundle; a poster type of 0 opens the goods poster
            // dialog, 1 opens the plain poster dialog, and any other value opens nothing.
            val posterBean = bundle.getSerializable("data") as PosterBean

            if (posterBean.type == 0) {
                val dialog = FragmentFactory.show(
                    this@EMSingleTeamSelectActivity,
                    GoodsPosterShareDialog::class.java,
                    bundle
                ) as GoodsPosterShareDialog
                dialog.setCallback {
                    EventBus.getDefault().post(Event())
                    finish()
                }
            } else if (posterBean.type == 1) {
                val dialog = FragmentFactory.show(
                    this@EMSingleTeamSelectActivity,
                    PosterShareDialog::class.java,
                    bundle
                ) as PosterShareDialog
                dialog.setCallback {
                    EventBus.getDefault().post(Event())
                    finish()
                }
            }

        } else if (bundleType == BUNDLE_TYPE_PROFILE) {
            // The inner bundle shadows the outer one, so only the four keys below reach
            // SendProfileCardDialog. No callback is set, so this branch neither posts an Event nor
            // finishes.
            val profileEntity = bundle.getSerializable("data") as ShareProfileEntity

            val bundle = Bundle()

            bundle.putStringArrayList("origin", accountBelist)
            bundle.putString("to", profileEntity.account)
            bundle.putBoolean("team_tag", true)
            bundle.putSerializable("key_group", selectGroup)

            FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SendProfileCardDialog::class.java,
                bundle
            )
        } else if (bundleType == 14) {
            // The value set here is overwritten below. A media type of 0 maps to 14, 1 to 15 and 2
            // to 17, and a null payload or any other media type ends as 0.
            bundle.putInt("share_type", 14)
            if (emMessage != null) {
                // The message is added only when the intent carried an EMMessage; "isGroup" marks
                // the targets as groups.
                bundle.putParcelable("message", emMessage)
            }
            bundle.putBoolean("isGroup", true)
            var mediaType = 0

            val share = bundle.getSerializable("data") as ShareMediaBean?;
            when (share?.mediaType) {
                0 -> mediaType = 14
                2 -> mediaType = 17
                1 -> mediaType = 15
            }
            bundle.putInt("share_type", mediaType)

            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)
        } else if (bundleType == 41) {
            // Passes the literal type through unchanged, like the named branches.
            bundle.putInt("share_type", 41)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)
        } else if (bundleType == SHARE_TYPE_GOODS_ASSIST) {
            bundle.putInt("share_type", SHARE_TYPE_GOODS_ASSIST)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)
        } else if (bundleType == BUNDLE_TYPE_PERSON_INFO) {
            bundle.putInt("share_type", BUNDLE_TYPE_PERSON_INFO)
            val dialog = FragmentFactory.show(
                this@EMSingleTeamSelectActivity,
                SharePreviewDialog::class.java,
                bundle
            ) as SharePreviewDialog
            dialog.setCallback(callback)
        }
    }

    /**
     * Runs the same share flow as the confirm button, but with the list carried by the event
     * instead of the adapter's checked items. With no thread mode given, EventBus calls it on the
     * posting thread, and onSelectTeam shows dialogs, so the event must be posted from the main
     * thread.
     */
    @Subscribe
    fun onReceTeamList(list: List<EMTeamItem>) {
        Log.d("cwwtag", "EMSingleTeamSelectActivity_onReceTeamList()_list=" + list)
        onSelectTeam(list)
    }

    override fun onResume() {
        super.onResume()
    }

}
