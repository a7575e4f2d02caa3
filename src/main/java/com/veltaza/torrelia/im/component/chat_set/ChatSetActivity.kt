/*
 * Runs the settings screen for a one-to-one chat. It shows the peer's name and avatar, and lets
 * the user pin or mute the conversation, blacklist the peer, clear local messages, pick a chat
 * background, search the history, file a complaint or start a group with more contacts. onCreate
 * wires the click handlers and asks for the mute state, and onResume reloads the user and the
 * conversation through ChatViewModel. The results come back through LiveData observers that call
 * loadUserInfo, loadConversation, getBlacklistStatus, groupCreate and setBlackResult. The
 * background image path is kept in SPUtils under "P2P_" plus the conversation id.
 */
package com.veltaza.torrelia.im.component.chat_set

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.easecallkit.EaseCallKit
import com.luck.picture.lib.config.SelectMimeType
import com.veltaza.library.base.config.ServicePool
import com.veltaza.library.common.Session
import com.veltaza.library.dialog.commonDialog
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.StreamUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.component.chat.event.ClearSetEvent
import com.veltaza.torrelia.im.component.contact.activity.MessageRecordActivity
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.text_input.TextInputActivity
import com.veltaza.torrelia.im.databinding.ActivityChatSetBinding
import com.veltaza.module_common.dialog.DynamicImagViewDialog
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import com.veltaza.module_common.utils.FileUtil
import com.veltaza.module_common.utils.TakePictureUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import com.hyphenate.EMCallBack

@AndroidEntryPoint
class ChatSetActivity : Hilt_ChatSetActivity() {
    companion object {
        const val REQUEST_CODE_REMARK = 100//修改备注的request code
        const val CODE_IMAGE_REQUEST = 99
        const val CODE_CAMERA_REQUEST = 101
    }

    private val chatViewModel by viewModels<ChatViewModel>()
    val groupViewModel by viewModels<GroupViewModel>()
    /**
     * Set only by loadConversation, so until the conversation has loaded, clearing messages
     * through the safe call does nothing.
     */
    private var emConversation: EMConversation? = null
    lateinit var binding: ActivityChatSetBinding
    /**
     * The peer's account id, read once in onCreate; every IM, blacklist and routing call on this
     * screen uses it.
     */
    internal lateinit var conversationId: String
    /**
     * Latest blacklist status from the server; while it is null, the blacklist switch treats the
     * peer as not blacklisted.
     */
    private var blackListStatusBean: BlackListStatusBean? = null

    /**
     * Asks for camera permission; once it is granted, takes a photo and passes the first result's
     * real path to handleImageFile.
     */
    private val registerTakeCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            TakePictureUtils.getInstance().setChooseMode(SelectMimeType.ofImage())
                .openCamera(this) { result ->
                    handleImageFile(File(result[0].realPath))
                }
        } else {
            ToastUtils.showShort("请打开相机权限")
        }
    }
    /**
     * Asks for storage permission; once it is granted, opens the gallery for a single image
     * without the camera entry and hands it to handleImageFile.
     */
    private val registerPicture = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(false)
                .setChooseMode(SelectMimeType.ofImage())
                .openGallery(this) { result ->
                    handleImageFile(File(result[0].realPath))
                }
        } else {
            ToastUtils.showShort("请打开相册权限")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        // The caller must pass "conversationId"; without it the !! throws and the screen cannot
        // open.
        conversationId = intent.getStringExtra("conversationId")!!
        binding.imgBack.setOnClickListener {
            finish()
        }//返回按钮
        binding.llSelf.setOnClickListener {
            // FastClickUtil drops repeated taps so double clicks do not open two screens or send
            // two requests; every handler below uses the same guard.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            TheRouter.build("/module_im/UserProfileActivity")
                .withString("searchAccId", conversationId)
                .navigation()
        }//个人名片
        binding.imageViewAdd.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // The peer is put in both the already-selected list and the disabled list, so it shows
            // as chosen and cannot be removed; the picker returns with request code 102, which
            // onActivityResult handles.
            val option = EMContactSelectActivity.Option().apply {
                searchVisible = true
                showContactSelectArea = false
                alreadySelectedAccounts = arrayListOf()
                alreadySelectedAccounts?.add(conversationId)
                itemDisableList = alreadySelectedAccounts
                createGroup = true
                title = "选择成员"
            }
            EMContactSelectActivity.startActivityForResult(this, option, 102)
        }//添加成员
        binding.tvSetRemark.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            val intent = Intent(this, TextInputActivity::class.java)
            intent.putExtra("friendMemberId", conversationId.toString())
            intent.putExtra("fromSetFriendMark", true)
            // The result for REQUEST_CODE_REMARK only shows a toast; the new remark shows up
            // through the reload in onResume.
            this.startActivityForResult(intent, REQUEST_CODE_REMARK)
        }//设置备注
        binding.tvBgSetting.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            setBgPicture()
        }
        binding.tvSearchRecord.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            //跳转聊天记录
            val list = arrayListOf<String>()
            list.add(conversationId)
            MessageRecordActivity.start(this,conversationId,list,false)
        }
        //加入黑名单
        binding.switchBlack.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            val bean = blackListStatusBean
            // The tap has already flipped the switch, so this puts it back to the stored state;
            // the switch only changes later, when setBlackResult reports the server's answer.
            updateBlack(bean?.blacklist == 1)
            // Unblocking is sent at once, while blocking first refuses during a single-chat call
            // and then asks for confirmation in a dialog.
            if (bean?.blacklist == 1) {
                setFriendBlack(conversationId, 0)
            } else {
                //判断是否正在通话
                if (EaseCallKit.getInstance().isSingleChatCalling) {
                    ToastUtils.showShort("请结束通话后再拉黑对方")
                    return@setOnClickListener
                }
                commonDialog(
                    supportFragmentManager,
                    "确定加入黑名单？",
                    "加入黑名单后，你将不再收到对方的消息，并且你们互相看不到对方朋友圈的更新",
                    OnConfirmListener {
                        setFriendBlack(conversationId, 1)
                    }
                )
            }
        }
        //清空聊天记录
        binding.clearMessageTv.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // The left button is "取消", so only the right confirm button clears the messages, and
            // only in the local conversation.
            TipsDialog.showAllowingStateLoss("确定清空聊天记录？", "清空后,将删除本地聊天记录", "取消", "确认", { _, leftClick ->
                if (!leftClick) {
                    emConversation?.clearAllMessages()
                    ToastUtils.showShort("聊天记录已清空")
                    runOnUiThread {
                        // ClearSetEvent is posted so other screens can react to the cleared
                        // history.
                        EventBus.getDefault().post(ClearSetEvent())
                    }
                }
            }, supportFragmentManager)
        }
        // The mute switch listener is attached only in setDisturb, after isChecked has been set
        // here, so showing the loaded state does not send a request; on error the switch stays off
        // but the listener is still attached.
        EaseImHelper.getPushManager().getSilentModeForConversation(conversationId,
            EMConversation.EMConversationType.Chat,
            object : EMValueCallBack<EMSilentModeResult> {
                override fun onSuccess(value: EMSilentModeResult?) {
                    runOnUiThread {
                        binding.switchDisturb.isChecked = value?.isConversationRemindTypeEnabled ?: false
                        setDisturb()
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    runOnUiThread {
                        setDisturb()
                    }
                }
            })

        // These observers are the only way the view-model results reach the screen; each one calls
        // the handler method of the same topic.
        observe(this, chatViewModel.loadEaseUserLiveData) { loadUserInfo(it) }
        observe(this, chatViewModel.loadConversationLiveData) { loadConversation(it) }
        observe(this, groupViewModel.createGroupLiveData) { groupCreate(it) }
        observe(this, groupViewModel.blackListStatusLiveData) { getBlacklistStatus(it) }
        observe(this, groupViewModel.loadSetFriendBlackLiveData) { setBlackResult(it) }
    }

    /**
     * 背景设置
     */
    private fun setBgPicture() {
        val dynamicImagViewDialog = DynamicImagViewDialog(this)
        dynamicImagViewDialog.setTextMsg("拍照", "从手机相册中选择")
        dynamicImagViewDialog.setThirdTextMsg("设置为默认背景")
        // Position 0 takes a photo and 1 picks from the gallery; any other position removes the
        // stored path so the default background returns, then closes the screen.
        dynamicImagViewDialog.setDynamicImagViewDialogInterface { position ->
            when (position) {
                0 -> {
                    registerTakeCamera.launch(Manifest.permission.CAMERA)
                }
                1 -> {
                    registerPicture.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                else -> {
                    SPUtils.getInstance().remove("P2P_$conversationId")
                    finish()
                }
            }
        }
        dynamicImagViewDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so changes made on the remark or profile screens show up
        // when the user returns; loadUserInfo or getBlacklistStatus hides the loading view.
        showLoading()
        chatViewModel.loadUserInfoByService(conversationId)
        chatViewModel.loadConversation(conversationId, EMConversation.EMConversationType.Chat, true)
    }

    /**
     * 加载用户信息
     */
    internal fun loadUserInfo(easeUser: EaseUser) {
        // first throws when no contact has this username, and the catch then falls back to "", so
        // a stranger shows the nickname instead.
        val friendRemark = try {
            EaseImHelper.getEmContact().first { it.username == easeUser.username }.remark
        } catch (e: Throwable) {
            ""
        }
        // A remark takes priority over the nickname; with no remark and a null nickname the name
        // row is empty.
        binding.txtSelf.text = friendRemark.ifEmpty { easeUser.nickname ?: "" }
        Glide.with(this).load(easeUser.avatar).placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_app_logo).into(binding.imgSelf)
        //投诉功能
        val userExt = Gson().fromJson(easeUser.ext, EaseUserExt::class.java)
        userExt?.apply {
            // Shop accounts hide the profile body, remark, background, record search and blacklist
            // rows.
            if (isShop) {
                binding.clBody.isVisible = false
                binding.tvSetRemark.isVisible = false
                binding.tvBgSetting.isVisible = false
                binding.tvSearchRecord.isVisible = false
                binding.flBlack.isVisible = false
            }
            binding.tvComplaint.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                // Complaints against an account whose unregister value is 1 are refused with a
                // toast.
                if (unregister == 1) {
                    ToastUtils.showShort("该账号已注销")
                    return@setOnClickListener
                }
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 7)
                    .withString(
                        "complaintsSuggestionsClassification",
                        if (isShop) "7" else "4"
                    )
                    .withString("complaintId", Session.getLoginResult().memberId)
                    .withString("beComplaintId", "0")
                    .withString("beComplaintsSuggestionsAccid", conversationId)
                    .withString("complaintTypeId", "4")
                    .navigation()
            }
            val id = memberId
            // The blacklist status is asked for only when the extension has a memberId; otherwise
            // the loading view is hidden here because no status callback will follow.
            if (id != null) groupViewModel.getBlacklistStatus(id) else dismissLoading()
        } ?: dismissLoading()
    }


    /**
     * 加载会话
     */
    internal fun loadConversation(emConversation: EMConversation) {
        this.emConversation = emConversation
        // The checked state is set before the listener is attached, so showing the pinned state
        // does not call setPinned.
        binding.switchTop.isChecked = emConversation.isPinned
        binding.switchTop.setOnCheckedChangeListener { _, isChecked ->
            EaseImHelper.setPinned(conversationId, isChecked, object : EMCallBack {
                override fun onSuccess() {
                }

                // On failure the listener is removed and loadConversation runs again, which resets
                // the switch from isPinned without firing another request and then puts the
                // listener back.
                override fun onError(code: Int, error: String?) {
                    runOnUiThread {
                        ToastUtils.showShort("设置失败")
                        binding.switchTop.setOnCheckedChangeListener(null)
                        loadConversation(emConversation)
                    }
                }
            })
        }
    }

    /***
     * 消息免打扰
     */
    fun setDisturb(){
        // Checking the switch sets the conversation's remind type to NONE, and unchecking clears
        // the remind type; each network call happens only on a user change, because the listener
        // is attached after the initial state is set.
        binding.switchDisturb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                val param = EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                param.setRemindType(EMPushManager.EMPushRemindType.NONE)
                EaseImHelper.getPushManager().setSilentModeForConversation(conversationId,
                    EMConversation.EMConversationType.Chat,param,
                    object : EMValueCallBack<EMSilentModeResult> {
                        override fun onSuccess(value: EMSilentModeResult?) {
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            runOnUiThread {
                                ToastUtils.showShort("设置失败")
                                // The listener is removed before the switch is reverted, so the
                                // revert does not send the opposite request; setDisturb then
                                // attaches it again.
                                binding.switchDisturb.setOnCheckedChangeListener(null)
                                binding.switchDisturb.isChecked = false
                                setDisturb()
                            }
                        }
                    })
            }else{
                EaseImHelper.getPushManager().clearRemindTypeForConversation(conversationId,EMConversation.EMConversationType.Chat,
                    object : EMCallBack {
                        override fun onSuccess() {
                        }

                        override fun onError(code: Int, error: String?) {
                            runOnUiThread {
                                ToastUtils.showShort("设置失败")
                                binding.switchDisturb.setOnCheckedChangeListener(null)
                                binding.switchDisturb.isChecked = true
                                setDisturb()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Filled from the contact picker result; each list is replaced only when its extra is present,
     * so a result without names keeps the names from an earlier selection.
     */
    private var accounts = arrayListOf<String>()
    private var names = arrayListOf<String>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, so the remark toast appears only when the input screen
        // returns an Intent; resultCode is not checked.
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_REMARK -> {//更改备注
                ToastUtils.showShort("修改备注成功")
            }

            102 -> {//创建群聊
                val extras = data.extras
                if (extras != null) {
                    val tmpNames = extras.getStringArrayList("RESULT_NAME")
                    val tmpDatas = extras.getStringArrayList("RESULT_DATA")
                    if (tmpDatas != null) {
                        accounts = tmpDatas
                    }
                    if (tmpNames != null) {
                        names = tmpNames
                    }
                    if (accounts.isNotEmpty()) {
                        // A fresh copy is made so handleCreateGroup can append the user's own
                        // nickname without changing names.
                        val useNamesList = arrayListOf<String>()
                        if (names.size > 0) {
                            names.forEach { nStr ->
                                useNamesList.add(nStr)
                            }
                        }
                        handleCreateGroup(useNamesList, accounts)
                    }
                }
            }
        }
    }

    private fun handleImageFile(file: File) {
        if (!file.exists()) return
        // The copy runs on a worker thread; only after a successful copy is the new path stored
        // and the screen closed on the UI thread.
        ServicePool.getWorkThreadPool().execute {
            try {
                val outFile =
                    FileUtil.createFileByName(file.name)
                        ?: return@execute
                val fileOutputStream =
                    FileOutputStream(outFile)
                val fileInputStream =
                    FileInputStream(file)
                // The copy goes into a file created by FileUtil with the picked file's name, and
                // the stored path points at that copy rather than at the original picked file.
                val copy = StreamUtil.copy(fileInputStream, fileOutputStream)
                if (copy) {
                    SPUtils.getInstance().put("P2P_$conversationId", outFile.absolutePath)
                    runOnUiThread {
                        finish()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    //创建群聊
    private fun handleCreateGroup(useNamesList: ArrayList<String>, accounts: ArrayList<String>) {
        var isHaveMine = false
        // The user's own nickname is added when no non-empty name matches it, so the group name
        // includes the creator; an empty list is left as it is.
        if (useNamesList.size > 0) {
            useNamesList.forEach { accname ->
                if (!TextUtils.isEmpty(accname)) {
                    if (Session.getLoginResult().nickName == accname) {
                        isHaveMine = true
                    }
                }
            }
            if (!isHaveMine) {
                useNamesList.add(Session.getLoginResult().nickName)
            }
        }
        if (useNamesList.isNotEmpty()) {
            //确定群聊名称
            val groupName = StringBuilder().run {
                val indexRange = when {
                    useNamesList.size < 3 -> {
                        useNamesList.size
                    }
                    else -> {
                        3
                    }
                }
                (0 until indexRange).forEach {
                    append(useNamesList[it]).append("、")
                }
                // This is safe only because the list is non-empty here, so at least one separator
                // was appended.
                substring(0, length - 1)
            }
            showLoading()
            // The chosen accounts are sent as members with the user's accid as owner; groupCreate
            // receives the result through createGroupLiveData.
            groupViewModel.createGroup(Session.getLoginResult().accid, groupName, accounts)
        } else {
            ToastUtils.showShort("请选择至少一个联系人")
        }
    }

    private var generatAvator = false

    //创建群聊回调
    internal fun groupCreate(groupModel: GroupModel) {
        dismissLoading()
        if (!generatAvator) {
            // An empty groupTid counts as a failed creation; otherwise the new group chat is
            // opened.
            if (!TextUtils.isEmpty(groupModel.groupTid)) {
                //打开群聊界面
                val groupTid = groupModel.groupTid
                startTeam(groupTid, groupModel.groupId)
            } else {
                ToastUtils.showShort("创建群聊失败")
            }
        }
    }

    /**
     * 获取陌生人/好友的屏蔽状态回调
     */
    internal fun getBlacklistStatus(bean: BlackListStatusBean?) {
        // This is one of the two places that hide the loading view started in onResume; a null
        // bean leaves the switch off.
        dismissLoading()
        blackListStatusBean = bean
        updateBlack(bean?.blacklist == 1)
    }

    private fun updateBlack(checkState: Boolean) {
        binding.switchBlack.isChecked = checkState
    }


    /**
     * 屏蔽好友
     */
    fun setFriendBlack(friendAccid: String = "", type: Int) {
        // type 1 adds the friend to the blacklist and 0 removes them, on behalf of the logged-in
        // user's accid; the switch updates only in setBlackResult.
        groupViewModel.setBlack(Session.getLoginResult().accid, friendAccid, type)
    }

    /**
     * 拉黑和解除拉黑回调
     */
    internal fun setBlackResult(type: Int) {
        // After the server confirms, the stored bean, the switch and the local IM SDK blacklist
        // are updated together; any other type value changes nothing.
        when (type) {
            0 -> {//解除拉黑
                blackListStatusBean?.blacklist = 0
                updateBlack(false)
                EaseImHelper.removeInBlackList(conversationId)
            }
            1 -> {//加入拉黑
                blackListStatusBean?.blacklist = 1
                updateBlack(true)
                EaseImHelper.addBlackList(conversationId)
            }
        }
    }

    /**
     * 打开群聊
     */
    private fun startTeam(tid: String, groupId: Long) {
        dismissLoading()
        // chatType 2 opens the created group, keyed by its tid; this settings screen then closes
        // so the back button does not return to it.
        TheRouter.build("/module_im/ChatActivity")
            .withString("conversationId", tid)
            .withInt("chatType", 2)
            .navigation(this)
        finish()
    }
}
