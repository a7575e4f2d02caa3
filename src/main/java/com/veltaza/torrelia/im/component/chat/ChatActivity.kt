/*
 * Runs the chat screen for one conversation, named by the conversationId and chatType intent
 * extras: chatType 1 is a one-to-one chat and other values are treated as a group in most
 * branches. onCreate wires the input bar, hold-to-talk recording, emoji panel, action pager,
 * paging refresh layout and ViewModel observers, then asks the ViewModel for the conversation,
 * emoji albums and, for single chats, the message history. ViewModel results return through
 * observers to loadMessage, loadMoreMessage, newListMessage and the profile and group loaders,
 * which update ChatMessageAdapter and the header. Permission launchers gate calls, location and
 * recording. EventBus handlers react to forwarding, deletion, status and group-call events, and
 * shared flags such as isUPLoad, isNeedScroll and isMulForward carry choices from one step to the
 * next.
 */
package com.veltaza.torrelia.im.component.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.selrilio.ease_im_kit.common.bean.IMFile
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.selrilio.ease_im_kit.common.event.IMChatMessageEvent
import com.selrilio.ease_im_kit.common.event.IMMessageShareCardEvent
import com.selrilio.ease_im_kit.common.event.MessageStatus
import com.selrilio.ease_im_kit.common.event.MessageStatusEvent
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.selrilio.ease_im_kit.common.manager.EaseChatRowVoicePlayer
import com.selrilio.ease_im_kit.common.utils.EaseSmileUtils
import com.selrilio.ease_im_kit.common.utils.TouchDispatcher
import com.selrilio.ease_im_kit.common.view.emojicon.EaseEmojiconMenuListener
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojicon
import com.selrilio.ease_im_kit.common.view.emojicon.bean.EaseEmojiconGroupEntity
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.event.CallEndMsgEvent
import com.hyphenate.easecallkit.event.GroupChatChangeEvent
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.luck.picture.lib.config.SelectMimeType
import com.veltaza.library.base.BaseActivity
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.common.CommAuthHelper
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.SelectOption
import com.veltaza.library.common.bean.attachment.GoodsAttachment
import com.veltaza.library.common.bean.attachment.OrderAttachment
import com.veltaza.library.common.bean.attachment.StickerAttachment
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.ui.viewgroup.OnDispatchLinearLayout
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.UserNameUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.ChatMessageAdapter
import com.veltaza.torrelia.im.component.chat.adapter.InputActionPagerAdapter
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.bean.InputActionBean
import com.veltaza.torrelia.im.component.chat.bean.InputActionEnum
import com.veltaza.torrelia.im.component.chat.bean.MessageReplaceBean
import com.veltaza.torrelia.im.component.chat.event.AtiEvent
import com.veltaza.torrelia.im.component.chat.event.ClearSetEvent
import com.veltaza.torrelia.im.component.chat.event.DeleteEvent
import com.veltaza.torrelia.im.component.chat.event.MultipleChoiceEvent
import com.veltaza.torrelia.im.component.chat.event.MultipleZfEvent
import com.veltaza.torrelia.im.component.chat.event.ShowDialogEvent
import com.veltaza.torrelia.im.component.chat.event.UpdataAvatarEvent
import com.veltaza.torrelia.im.component.contact.activity.ChooseContactActivity
import com.veltaza.torrelia.im.component.contact.common.dialog.EMMultiSendSelectDialog
import com.veltaza.torrelia.im.component.contact.common.dialog.ForwardDialog
import com.veltaza.torrelia.im.component.contact.event.GroupNoticeEvent
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.send_file.SendFileActivity
import com.veltaza.torrelia.im.databinding.ActivityChatBinding
import com.veltaza.torrelia.im.utils.RecyclerViewUtils
import com.veltaza.torrelia.im.widget.VoiceRecorderView
import com.veltaza.module_common.dialog.choice.ChoiceDialog
import com.veltaza.module_common.utils.NetWorkUtils
import com.veltaza.module_common.utils.TakePictureUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/** loadFlow values: drain the waiting new messages (the collector's wake-up), or reload the shown page. */
private const val FLAG_ADD = 0
private const val FLAG_LOAD = 1

/**
 * Every handler assumes onCreate has already set binding, conversationId and chatType; the
 * permission launchers below are registered at construction, which is the only time
 * registerForActivityResult may be called.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    /**
     * No replay and no extra buffer, so emit suspends until the collector started in onCreate
     * takes the value, and values emitted before that collector runs are not seen.
     */
    internal val loadFlow = MutableSharedFlow<Int>()
    /**
     * Pending new messages; the FLAG_ADD branch of the loadFlow collector copies them into the
     * adapter and clears this list while holding mutex.
     */
    internal val awaitAddNewMessageList = mutableListOf<EMMessageBean>()
    /**
     * Supplies all loading and sending; its LiveData and flows are observed in onCreate and feed
     * the load and new-message methods below.
     */
    internal val chatViewModel: ChatViewModel by viewModels()
    lateinit var binding: ActivityChatBinding
    /**
     * Read from the intent in onCreate with !!, so a missing extra ends the activity at startup;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var conversationId: String
    /**
     * Becomes true once the current recording has been sent, either by the recorder's timeout
     * callback or on release; UP and CANCEL then skip their own stop or discard, and MOVE stops
     * showing hints. Reset on each ACTION_DOWN.
     */
    var voiceIsSend = false
    /**
     * Set by ShowDialogEvent; while false, eventNewMessage no longer marks incoming messages of
     * this conversation as read.
     */
    private var isShowMessage = true
    /**
     * Parsed from the group's extension JSON in loadTeamInfo; null until then, so the group
     * settings button and the @ member picker do nothing before the group info arrives.
     */
    private var easeGroupInfo: EaseGroupInfo? = null
    /**
     * Parsed from the user's ext JSON in loadUserInfo; null until the profile arrives, and
     * interceptionIM and the call starters read it.
     */
    private var userExt: EaseUserExt? = null
    /**
     * One-shot suppression of the scroll-to-bottom on the next list shrink: the layout listener
     * skips one shrink and then sets this back to true.
     */
    private var isNeedScroll = true
    /**
     * Guards awaitAddNewMessageList during the copy-and-clear in the loadFlow collector.
     */
    internal var mutex = Mutex()
    val chatMessageAdapter by lazy {
        ChatMessageAdapter()
    }
    /**
     * 1 is a one-to-one chat; most branches treat any other value as a group, while
     * setImBackground and the @ picker look for 2 specifically.
     */
    internal var chatType: Int = 1
    /**
     * Set by loadConversation; onLoadMore compares its last message with the adapter's last item
     * to decide whether newer messages remain.
     */
    private var emConversation: EMConversation? = null

    //是否是合并转发
    private var isMulForward: Boolean = false

    //单条消息转发
    private var singleForwardMessage: EMMessageBean? = null

    //视频通话
    private var isVideoCall: Boolean = false

    //是每次上翻才刷新
    private var isUPLoad: Boolean = false

    //第一次加载需要滚到最后一条
    private var isNeedScrollInLoad: Boolean = false

    /**
     * Makes the group history load once, although loadTeamInfo runs again on every onStart.
     */
    private var isGroupMessagesLoaded: Boolean = false

    /**
     * The running banner coroutine from setGroupChatInfo, cancelled before each replacement so
     * only the newest group-call state drives the banner.
     */
    private var groupChatInfoJob: Job? = null

    /**
     * Joins the group call already under way in this conversation: both camera and audio must be
     * granted; if openFloatWindow returns true nothing more happens, otherwise with a network the
     * current call info for this conversation is joined, and a null info bean also does nothing.
     */
    val requestJoinCallPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true) {
            if (!EaseCallFloatWindow.getInstance().openFloatWindow()) {
                if (NetWorkUtils.isNetworkAvalible(this@ChatActivity)) {
                    EaseCallKit.getInstance().getCurrentGroupChatInfoBean(conversationId)?.let { bean ->
                        chatViewModel.groupChatJoin(bean.groupChatId)
                    }
                } else {
                    ToastUtils.showShort("无网络，请稍后重试")
                }
            }
        } else {
            ToastUtils.showShort("未开启拍摄及录音权限")
        }
    }

    /**
     * Launched from a call-record row; isVideoCall is set just before launch and chooses video or
     * voice. Only single chats act; with another chatType a granted request does nothing.
     */
    val requestSingleCameraVoicePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true) {
            if (chatType == 1) {
                if (NetWorkUtils.isNetworkAvalible(this@ChatActivity)) {
                    if (EaseCallKit.getInstance().isCalling) {
                        ToastUtils.showShort("正在语音通话，请稍后再试")
                        return@registerForActivityResult
                    }
                    if (isVideoCall) startSingleVideoCall() else startSingleVoiceCall()
                } else {
                    ToastUtils.showShort("无网络，请稍后重试")
                }
            }
        } else {
            ToastUtils.showShort("未开启拍摄及录音权限")
        }
    }

    /**
     * Launched by the VIDEO action: a single chat offers a video-or-voice choice dialog, a group
     * opens member selection for a new group call. Both permissions are required and an ongoing
     * call blocks either path.
     */
    val requestCameraVoicePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true) {
            if (EaseCallKit.getInstance().isCalling) {
                ToastUtils.showShort("正在语音通话，请稍后再试")
                return@registerForActivityResult
            }
            if (chatType == 1) {
                val dialog = ChoiceDialog()
                dialog.addItem(
                    "视频通话",
                    R.drawable.icon_select_video,
                    {
                        startSingleVideoCall()
                        dialog.dismiss()
                    }
                )
                dialog.addItem(
                    "语音通话",
                    R.drawable.icon_select_voice,
                    {
                        startSingleVoiceCall()
                        dialog.dismiss()
                    }
                )
                dialog.show(supportFragmentManager, "video")
            } else {
                //群聊发起群语音聊天
                if (NetWorkUtils.isNetworkAvalible(this@ChatActivity)) {
                    // Group path checks in order: real-name status, membership, then that no group
                    // call banner is showing; any failure stops with the toast shown.
                    if (!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_call),)) {return@registerForActivityResult}
                    if (!EaseImHelper.isInGroupList(conversationId)) {
                        ToastUtils.showShort("你已退出该群聊，不可发起群语音聊天")
                        return@registerForActivityResult
                    }
                    if (binding.groupChatView.visibility == View.VISIBLE) {
                        ToastUtils.showShort("当前群已存在群语音聊天,不能发起新的群语音聊天")
                        return@registerForActivityResult
                    }
                    // Preselects the current user, using the member id that the call kit holds for
                    // this login when it has one, otherwise the session's own member id.
                    val userList: MutableList<String> = ArrayList()
                    if (EaseCallKit.getInstance()
                            .getGroupSingleMember(Session.loginResult.memberId) != null
                    ) {
                        userList.add(
                            EaseCallKit.getInstance()
                                .getGroupSingleMember(Session.loginResult.memberId).memberId
                        )
                    } else {
                        userList.add(Session.loginResult.memberId)
                    }
                    val selectOption = SelectOption(easeGroupInfo?.groupId.toString(), userList)
                    TheRouter
                        .build("/module_im/GroupContactSelectActivity")
                        .withBoolean("isFirst", true)
                        .withSerializable("selectOption", selectOption)
                        .navigation(this@ChatActivity)
                } else {
                    ToastUtils.showShort("无网络，请稍后重试")
                }
            }
        } else {
            ToastUtils.showShort("未开启拍摄及录音权限")
        }
    }

    /**
     * Both coarse and fine location must be granted; the chosen place comes back in
     * onActivityResult under request code 1003.
     */
    val requestLocationPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it[Manifest.permission.ACCESS_COARSE_LOCATION] == true && it[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            TheRouter.build("/module_im/LocationSendActivity")
                .navigation(this@ChatActivity, 1003)
        } else {
            ToastUtils.showShort("没有开启定位权限")
        }
    }

    /**
     * Expects a "files" parcelable list from SendFileActivity; entries that are not IMFile are
     * dropped, and a missing or empty list sends nothing.
     */
    val selectFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val files =
                    data?.getParcelableArrayListExtra<Parcelable>("files")?.filterIsInstance<IMFile>()
                files?.takeIf { it.isNotEmpty() }?.let {
                    chatViewModel.sendFileMessage(it, conversationId, chatType)
                }
            }
        }

    /**
     * Toggles voice mode by the hold button's visibility: when it is GONE the button replaces the
     * text field, panels close and the keyboard hides; otherwise the text field and keyboard
     * return. A denied permission only shows a toast.
     */
    private val requestVoicePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            if (binding.txtVoice.visibility == View.GONE) {
                binding.imgVoice.setImageResource(R.drawable.ic_im_keyboard)
                isShowVoice(View.VISIBLE)
                hideMenuAndEMJ(isShow = false)
                KeyboardUtils.hideSoftInput(this@ChatActivity)
            } else {
                binding.imgVoice.setImageResource(R.drawable.ic_im_call)
                isShowVoice(View.GONE)
                KeyboardUtils.showSoftInput()
                binding.editInput.requestFocus()
            }
        } else {
            ToastUtils.showShort("请开启麦克风权限")
        }
    }


    /**
     * Codes 1 and 2 come from forwardToPerson and forwardToGroup, with 2 meaning group targets;
     * 1003 comes from the location screen. Results that are not RESULT_OK are ignored, and no
     * branch handles 1004.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1, 2 -> {
                    val bundle = data?.extras
                    bundle?.apply {
                        val selectDataAccounts = getStringArrayList("RESULT_DATA")
                        val selectDataNames = getStringArrayList("RESULT_NAME")
                        // Both the account list and the name list must be present before
                        // forwarding.
                        if (selectDataAccounts != null && selectDataNames != null) {
                            mulSendForPersonOrGroup(
                                selectDataAccounts,
                                selectDataNames,
                                requestCode == 2
                            )
                        }
                    }
                }

                1003 -> {
                    // Missing coordinates default to 0.0 inside getDoubleExtra; a null intent
                    // makes the later !! throw.
                    val lat = data?.getDoubleExtra("lat", 0.0)
                    val lng = data?.getDoubleExtra("lng", 0.0)
                    val title = data?.getStringExtra("title")
                    val snippet = data?.getStringExtra("snippet")
                    chatViewModel.sendLocationMessage(
                        lat!!,
                        lng!!,
                        snippet,
                        title,
                        conversationId,
                        chatType
                    )
                }
            }
        }
    }

    /**
     * Reads a per-conversation image path saved under "P2P_" or "TEAM_" plus the id; conversation
     * "abc" in a single chat reads key "P2P_abc". No key or a missing file sets a null bitmap,
     * which clears the background.
     */
    private fun setImBackground() {
        val imagePath: String? = when (chatType) {
            1 -> {
                SPUtils.getInstance().getString("P2P_${conversationId}", null)
            }
            2 -> {
                SPUtils.getInstance().getString("TEAM_${conversationId}", null)
            }
            else -> null
        }
        val bitmap = if (imagePath != null && File(imagePath).exists()) {
            BitmapFactory.decodeFile(imagePath)
        } else null
        binding.ivBg.setImageBitmap(bitmap)
    }

    /**
     * conversationId and chatType must be read before the listeners and observers below use them;
     * setCurrentConversationId tells the IM helper which conversation is open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDensityOfAutoSize(2)
        setBarColor(ContextCompat.getColor(this, R.color.im_bg))
        setBarColor(true)
        setDispatch(binding.messageActivityLayout)
        conversationId = intent.getStringExtra("conversationId")!!
        chatType = intent.getIntExtra("chatType", 1)
        EaseImHelper.setCurrentConversationId(conversationId)

        //获取商品和订单，可能在跳转至此界面
        val goods = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use the typed getSerializableExtra; older versions use the untyped one
            // with a cast.
            intent.getSerializableExtra("goods", GoodsAttachment::class.java)
        } else {
            intent.getSerializableExtra("goods") as GoodsAttachment?
        }
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("order", OrderAttachment::class.java)
        } else {
            intent.getSerializableExtra("order") as OrderAttachment?
        }
        // Goods and order extras each show a dismissible share card; see bindGoods and bindOrder.
        if (goods != null) {
            bindGoods(goods)
        }
        if (order != null) {
            bindOrder(order)
        }
        binding.imgBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@ChatActivity)
            finish()
        }
        // A fast second tap is ignored. Single chats open merchant settings when userExt marks a
        // shop and plain settings otherwise; groups open team settings only once easeGroupInfo is
        // loaded.
        binding.imgMenu.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (chatType == 1) {
                //判断是否是商家
                if (userExt?.isShop == true) {
                    TheRouter.build("/module_im/MerchantChatSetActivity").withString(
                        "conversationId",
                        conversationId
                    )
                        .navigation()
                } else {
                    TheRouter.build("/module_im/ChatSetActivity").withString(
                        "conversationId",
                        conversationId
                    )
                        .navigation()
                }
            } else {
                easeGroupInfo?.let {
                    TheRouter
                        .build("/module_im/TeamSetActivity")
                        .withSerializable("easeGroupInfo", it)
                        .withString("conversationId", conversationId)
                        .navigation()

                }

            }
        }
        chatMessageAdapter.isShowMultipleChoice = false
        val refreshLayout = binding.refreshLayout
        // The footer finishes with no delay and has zero height, and auto load-more triggers
        // onLoadMore when the list reaches its end; pulling down triggers onRefresh.
        refreshLayout.setRefreshFooter(ClassicsFooter(this).apply { setFinishDuration(0) })
        refreshLayout.setFooterHeight(0f)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Loads messages older than the first shown one; isUPLoad = true makes loadMoreMessage
            // prepend the result. With an empty list the refresh finishes at once.
            override fun onRefresh(refreshLayout2: RefreshLayout) {
                if (chatMessageAdapter.data.size > 0) {
                    val emMessageBean = chatMessageAdapter.getItem(0)
                    isUPLoad = true
                    chatViewModel.loadMessagesByMsgId(
                        conversationId,
                        emMessageBean.emMessage.msgId,
                        EMConversation.EMSearchDirection.UP
                    )
                } else {
                    refreshLayout2.finishRefresh()
                }
            }

            override fun onLoadMore(refreshLayout2: RefreshLayout) {
                if (chatMessageAdapter.data.size > 0) {
                    // Loads newer messages after the last shown one unless it is already the
                    // conversation's last message. When emConversation is still null the left side
                    // is null, which differs from any id, so a load is requested.
                    if (emConversation?.lastMessage?.msgId != chatMessageAdapter.data.last().emMessage.msgId) {
                        isUPLoad = false
                        chatViewModel.loadMessagesByMsgId(
                            conversationId,
                            chatMessageAdapter.data.last().emMessage.msgId,
                            EMConversation.EMSearchDirection.DOWN
                        )
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        })

        val reMessage = binding.reMessage
        reMessage.layoutManager = LinearLayoutManager(this)
        reMessage.adapter = chatMessageAdapter
        //列表高度变小（如弹出键盘）时滚到最后一条
        reMessage.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // Reached only when the list's bottom edge moved up, such as when the keyboard or
                // a panel opens; the scroll is skipped once when isNeedScroll is false, and the
                // flag is then restored.
                if (isNeedScroll) {
                    reMessage.layoutManager?.smoothScrollToPosition(
                        reMessage,
                        null,
                        chatMessageAdapter.itemCount
                    )
                } else {
                    isNeedScroll = true
                }
            }
        }
        // Call-record rows expose ll_call; tapping it calls the same person back.
        chatMessageAdapter.addChildClickViewIds(R.id.ll_call)
        chatMessageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                if (FastClickUtil.isFastClick()) {
                    return
                }
                if (view.id == R.id.ll_call) {
                    // Call rows carry a custom body whose event() string is parsed as
                    // MsgAttachment.
                    val emMessageBean = adapter.getItem(position) as EMMessageBean
                    val body =
                        emMessageBean.emMessage.body as EMCustomMessageBody
                    val attachment =
                        Gson().fromJson(
                            body.event(),
                            MsgAttachment::class.java
                        )
                    // Any attachment type other than "1009001" makes the call a video call.
                    isVideoCall = attachment.type != "1009001"
                    requestSingleCameraVoicePermission.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                    )
                }
            }
        })
        // The permission result handler, not this click, performs the voice/text toggle.
        binding.imgVoice.setOnClickListener {
            requestVoicePermission.launch(
                Manifest.permission.RECORD_AUDIO,
            )
        }
        // y is relative to the button's top, so a negative y means the finger has slid above it.
        // Every branch returns true so the button keeps receiving the gesture.
        binding.txtVoice.setOnTouchListener { _, motionEvent ->
            return@setOnTouchListener when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A blocked chat consumes the touch without recording.
                    if (!interceptionIM()) {
                        return@setOnTouchListener true
                    }
                    voiceIsSend = false
                    // On timeout the recorder stops and sends, marking voiceIsSend so the later
                    // release does nothing more. The callback sends only when length is above 0
                    // and not 401.
                    binding.voiceRecorder.startRecording(VoiceRecorderView.TimeOutCallBack {
                        //录音超时，结束录音并发送
                        binding.voiceRecorder.visibility = View.GONE
                        val length = binding.voiceRecorder.stopRecoding()
                        if (length > 0 && length != 401) {
                            voiceIsSend = true
                            chatViewModel.sendVoiceMessage(
                                Uri.parse(binding.voiceRecorder.getVoiceFilePath()),
                                length,
                                conversationId,
                                chatType
                            )
                        }
                        binding.txtVoice.text = "按住说话"
                        binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16)
                    })
                    binding.voiceRecorder.visibility = View.VISIBLE
                    binding.txtVoice.text = "松开结束"
                    binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16_select)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!interceptionIM()) {
                        return@setOnTouchListener true
                    }
                    if (!voiceIsSend) {
                        // Inside or below the button shows the slide-up-to-cancel hint; above it
                        // shows the release-to-cancel hint.
                        if (motionEvent.y > 0) {
                            binding.voiceRecorder.showMoveUpToCancelHint()
                        } else {
                            binding.voiceRecorder.showReleaseToCancelHint()
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (!interceptionIM()) {
                        return@setOnTouchListener true
                    }
                    if (!voiceIsSend) {
                        binding.voiceRecorder.visibility = View.GONE
                        // Releasing above the button discards; releasing on or below it stops and
                        // sends.
                        if (motionEvent.y < 0) {
                            binding.voiceRecorder.discardRecording()
                        } else {
                            runCatching {
                                // Length 0 or below shows "too short", 401 shows "no recording
                                // permission", and any other positive length is sent from the
                                // recorder's file path.
                                val length = binding.voiceRecorder.stopRecoding()
                                if (length > 0 && length != 401) {
                                    voiceIsSend = true
                                    val filePath = binding.voiceRecorder.getVoiceFilePath()
                                    val uri = Uri.parse(filePath)
                                    chatViewModel.sendVoiceMessage(
                                        uri,
                                        length,
                                        conversationId,
                                        chatType
                                    )
                                } else if (length == 401) {//无录音权限
                                    ToastUtils.showShort("无录音权限")
                                } else {
                                    ToastUtils.showShort("说话时间太短")
                                }
                            }.onFailure {
                                // Any exception while stopping or sending is turned into a
                                // send-failed toast.
                                ToastUtils.showShort("发送失败，请检测服务器是否连接")
                            }
                        }
                        binding.txtVoice.text = "按住说话"
                        binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16)
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // The system cancelled the gesture: an unsent recording is dropped and the
                    // button label reset, with no interceptionIM check.
                    if (!voiceIsSend) {
                        binding.voiceRecorder.visibility = View.GONE
                        binding.voiceRecorder.discardRecording()
                        binding.txtVoice.text = "按住说话"
                        binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16)
                    }
                    true
                }
                else -> {
                    true
                }
            }
        }
        val editInput = binding.editInput
        editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            //检测到@符号
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Looks at the one character just before the cursor: typing "hi @" leaves the
                // cursor at 4, so the character at index 3 is "@" and, in a group with info
                // loaded, the member picker opens; its result returns through eventAti.
                if (!s.isNullOrBlank() && binding.editInput.selectionStart > 0) {
                    val start1 = s.subSequence(
                        binding.editInput.selectionStart - 1,
                        binding.editInput.selectionStart
                    ).toString()
                    if (start1 == "@" && chatType == 2) {
                        //群聊跳转群成员
                        easeGroupInfo?.let {
                            TheRouter
                                .build(
                                    "/module_im/EMAtiMemberActivity",
                                )
                                .withLong("EXTRA_ID", it.groupId)
                                .navigation()
                        }
                    }
                }
                // count == 0 means no characters were inserted, as on a deletion, so the edit
                // text's spans are rebuilt.
                if (count == 0) {
                    binding.editInput.resetSpan(binding.editInput.text)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // isShowSend's argument applies to the more button and the send button gets the
                // opposite, so non-empty text shows send and empty text shows more.
                if (!s.isNullOrEmpty()) {
                    isShowSend(View.GONE)
                } else {
                    isShowSend(View.VISIBLE)
                }
            }
        })
        // When the keyboard appears, the action and emoji panels close; an open emoji panel also
        // asks for the keyboard again.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                hideMenuAndEMJ(isShow = true)
            }
        }
        binding.buttonSendMessage.setOnClickListener {
            if (!interceptionIM()) {
                return@setOnClickListener
            }
            // serviceId, when non-empty, is parsed as a JSON array and sent with the text; the
            // field is cleared after each send.
            if (!TextUtils.isEmpty(binding.editInput.text)) {
                val serviceId = binding.editInput.serviceId
                val string = binding.editInput.text.toString()
                if (serviceId.isNotEmpty()) {
                    chatViewModel.sendTextMessage(
                        string,
                        conversationId,
                        chatType,
                        JSONArray(serviceId)
                    )
                } else {
                    chatViewModel.sendTextMessage(string, conversationId, chatType)
                }
                binding.editInput.setText("")
            } else {
                ToastUtils.showShort("请输入消息内容")
            }
        }

        // Toggles the action pager and resets the emoji icon; opening it hides the keyboard and
        // the emoji panel first.
        binding.imgMore.setOnClickListener { view ->
            if (!interceptionIM()) {
                return@setOnClickListener
            }
            binding.imgEmoji.setImageResource(R.drawable.ic_im_expression)
            if (binding.viewPager.visibility == View.VISIBLE) {
                isShowMenu(View.GONE)
            } else {
                binding.editInput.requestFocus()
                KeyboardUtils.hideSoftInput(view)
                isShowEMJ(View.GONE)
                lifecycleScope.launch {
                    isShowMenu(View.VISIBLE)
                }

            }
        }
        // Toggles the emoji panel: closing it brings the keyboard back, opening it closes the
        // action pager and voice mode and swaps the emoji icon to a keyboard icon.
        binding.imgEmoji.setOnClickListener { view ->
            if (!interceptionIM()) {
                return@setOnClickListener
            }
            if (binding.emjMenu.visibility == View.VISIBLE) {
                binding.editInput.requestFocus()
                KeyboardUtils.showSoftInput()
                isShowEMJ(View.GONE)
                binding.imgEmoji.setImageResource(R.drawable.ic_im_expression)
            } else {
                isShowMenu(View.GONE)
                isShowVoice(View.GONE)
                binding.editInput.requestFocus()
                KeyboardUtils.hideSoftInput(view)
                binding.imgVoice.setImageResource(R.drawable.ic_im_call)
                binding.imgEmoji.setImageResource(R.drawable.ic_im_keyboard)
                lifecycleScope.launch {
                    isShowEMJ(View.VISIBLE)
                }
            }
        }
        binding.emjMenu.init()
        binding.emjMenu.setEmojiconMenuListener(object : EaseEmojiconMenuListener {
            override fun onExpressionClicked(emojicon: Any) {
                Log.d("cwwtag", "onExpressionClicked()")
                if (emojicon is EaseEmojicon) {
                    // Small emoji are inserted into the text; big expressions are sent at once as
                    // a sticker message.
                    if (emojicon.type !== EaseEmojicon.Type.BIG_EXPRESSION) {
                        if (emojicon.emojiText != null) {
                            val emoji = EaseSmileUtils.getSmiledText(
                                this@ChatActivity,
                                emojicon.emojiText
                            )
                            // Replaces the current selection; with no selection start equals end,
                            // so the emoji is inserted at the cursor.
                            binding.editInput.text
                                ?.replace(
                                    binding.editInput.selectionStart,
                                    binding.editInput.selectionEnd,
                                    emoji
                                )
                            isShowMenu(View.GONE)
                            // Passing GONE shows the send button, because isShowSend inverts for
                            // it.
                            isShowSend(View.GONE)
                        }
                    } else {
                        // The sticker is wrapped in a MsgAttachment of type "1009004" and sent as
                        // JSON with the title text as the first argument.
                        val stickerAttachment = StickerAttachment(
                            emojicon.identityCode,
                            emojicon.name,
                            emojicon.bigIconPath
                        )
                        Log.d("cwwtag", "onExpressionClicked()")
                        val attachment =
                            MsgAttachment(
                                "1009004",
                                "自定义表情",
                                stickerAttachment
                            )
                        val json = GsonUtils.toJson(attachment)
                        chatViewModel.sendCustomMessage(
                            binding.txtTitle.text.toString(),
                            json, chatType, conversationId
                        )
                    }
                }
            }

            override fun onDeleteImageClicked() {
                if (!TextUtils.isEmpty(binding.editInput.text)) {
                    // Simulates a delete key press so the edit text removes the character or span
                    // before the cursor; nothing happens on empty text.
                    val event =
                        KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6)
                    binding.editInput.dispatchKeyEvent(event)
                }
            }
        })
        binding.txtSendSelect.setOnClickListener {
            if (!interceptionIM()) {
                return@setOnClickListener
            }
            // Forwarding needs at least one selected message; mulSelectSend(true) then forwards
            // them merged.
            if (chatMessageAdapter.getSelect().size > 0) {
                mulSelectSend(true)
            } else {
                ToastUtils.showShort("请选择需要转发的消息")
            }
        }
        binding.txtSendCancel.setOnClickListener {
            showMultipleChoice(MultipleChoiceEvent(false))
        }
        // Photo and camera are always offered; the rest appear only for friends or groups, and the
        // call entry's label differs between single and group chats.
        val inputActionBeans = mutableListOf(
            InputActionBean(
                R.drawable.icon_action_pic,
                "照片",
                InputActionEnum.PIC
            ), InputActionBean(
                R.drawable.icon_action_camera,
                "拍摄",
                InputActionEnum.CAMERA
            )
        )
        if (chatViewModel.isFriends(conversationId) || chatType == 2) {
            if (chatType == 1) {
                inputActionBeans.add(
                    InputActionBean(
                        R.drawable.icon_action_video,
                        "音视频",
                        InputActionEnum.VIDEO
                    )
                )
            } else {
                inputActionBeans.add(
                    InputActionBean(
                        R.drawable.icon_action_voice,
                        "语音通话",
                        InputActionEnum.VIDEO
                    )
                )
            }
            inputActionBeans.add(
                InputActionBean(
                    R.drawable.icon_action_location,
                    "位置",
                    InputActionEnum.LOCATION
                )
            )
            inputActionBeans.add(
                InputActionBean(
                    R.drawable.icon_action_redpackage,
                    "红包",
                    InputActionEnum.REDPACKAGE
                )
            )
            inputActionBeans.add(
                InputActionBean(
                    R.drawable.icon_action_file,
                    "文件",
                    InputActionEnum.FILE
                )
            )
            inputActionBeans.add(
                InputActionBean(
                    R.drawable.icon_action_profile,
                    "名片",
                    InputActionEnum.PROFILE
                )
            )
            inputActionBeans.add(
                InputActionBean(
                    R.drawable.icon_action_favorite,
                    "收藏",
                    InputActionEnum.FAVORITE
                )
            )
        }
        val adapter = InputActionPagerAdapter(inputActionBeans)
        adapter.onItemClickCallback = (object : InputActionPagerAdapter.OnItemClickCallback {
            override fun callback(inputActionBean: InputActionBean) {
                when (inputActionBean.type) {
                    InputActionEnum.PIC -> {
                        // Picking media is blocked while a call is active.
                        if (EaseCallKit.getInstance().isCalling) {
                            ToastUtils.showShort("通话过程中，无法使用此功能")
                            return
                        }
                        TakePictureUtils
                            .getInstance()
                            .setOriginal(true)
                            .setSelectMultiple(true)
                            .setCamera(true)
                            .setWithImageVideo(true)
                            .setChooseMode(SelectMimeType.ofAll())
                            .openGallery(this@ChatActivity) { result2 ->
                                chatViewModel.sendMediaListMessage(
                                    result2,
                                    this@ChatActivity.conversationId,
                                    chatType
                                )
                            }
                    }

                    InputActionEnum.CAMERA -> {
                        if (EaseCallKit.getInstance().isCalling) {
                            ToastUtils.showShort("通话过程中，无法使用此功能")
                            return
                        }
                        TakePictureUtils.getInstance().setChooseMode(SelectMimeType.ofAll())
                            .openCamera(this@ChatActivity) { result2 ->
                                if (result2.size > 0 && TakePictureUtils.getFileSize(result2[0].size)) {
                                    chatViewModel.sendMediaListMessage(
                                        result2,
                                        this@ChatActivity.conversationId,
                                        chatType
                                    )
                                } else {
                                    ToastUtils
                                        .make()
                                        .setDurationIsLong(true)
                                        .setGravity(Gravity.CENTER, 0, 0)
                                        .show("录制的视频不能超过10MB")

                                }
                            }
                    }

                    InputActionEnum.VIDEO -> {
                        requestCameraVoicePermission.launch(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                            )
                        )
                    }

                    InputActionEnum.LOCATION -> {
                        requestLocationPermission.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    }

                    InputActionEnum.REDPACKAGE -> {
                        // Both red-packet screens start with request code 1004.
                        if (chatType == 1) {
                            TheRouter.build("/module_im/SendSingleRedPacketActivity")
                                .withString(
                                    "conversationId",
                                    this@ChatActivity.conversationId
                                )
                                .navigation(this@ChatActivity, 1004)
                        } else {
                            TheRouter.build("/module_im/SendGroupRedPacketActivity")
                                .withString(
                                    "conversationId",
                                    this@ChatActivity.conversationId
                                )
                                .navigation(this@ChatActivity, 1004)
                        }
                    }

                    InputActionEnum.FILE -> {
                        selectFile.launch(
                            Intent(
                                this@ChatActivity,
                                SendFileActivity::class.java
                            ).apply {
                                putExtra("conversationId", conversationId)
                            })
                    }

                    InputActionEnum.PROFILE -> {
                        ChooseContactActivity.start(
                            this@ChatActivity,
                            this@ChatActivity.conversationId,
                            chatType == 2
                        )
                    }

                    InputActionEnum.FAVORITE -> {
                        // Single chats take the avatar stored in txtTitle.tag by loadUserInfo;
                        // groups use the group avatar.
                        val avatar =
                            if (chatType == 1) binding.txtTitle.tag.toString() else easeGroupInfo?.groupAvatar
                        TheRouter.build("/module_mine/MyCollectActivity").withString(
                            "avatar",
                            avatar
                        )
                            .withString("name", binding.txtTitle.text.toString())
                            .withString("conversationId", conversationId)
                            .withInt("chatType", chatType)
                            .navigation(this@ChatActivity)
                    }

                    else -> {}
                }
            }
        })
        binding.viewPager.let { it1 ->
            val layoutParams = it1.layoutParams
            // Four or more actions get a 230 dp pager, fewer get 110 dp; a non-friend single chat
            // has 2 actions, so 110 dp.
            layoutParams.height = if (inputActionBeans.size >= 4) SizeUtils.dp2px(230f) else {
                SizeUtils.dp2px(110f)
            }
            it1.layoutParams = layoutParams
            it1.adapter = adapter
            it1.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val actionsPageIndicator = binding.actionsPageIndicator
                    setIndicator(
                        actionsPageIndicator,
                        adapter.count,
                        position
                    )
                }
            })
        }
        val actionsPageIndicator = binding.actionsPageIndicator
        setIndicator(
            actionsPageIndicator,
            adapter.count,
            0
        )
        // sample(200) passes on only the newest value seen in each 200 ms window, so a burst of
        // FLAG_ADD signals becomes one drain, and a value replaced within its window is not
        // handled on its own.
        lifecycleScope.launch {
            loadFlow.sample(200).collect {
                when (it) {
                    FLAG_ADD -> {
                        mutex.withLock {
                            // The pending list is copied before being handed over, so clearing it
                            // afterwards leaves the handed list intact.
                            val collectList = awaitAddNewMessageList.toMutableList()
                            newListMessage(
                                collectList
                            )
                            awaitAddNewMessageList.clear()
                        }
                    }

                    FLAG_LOAD -> {
                        loadMoreMessage(chatMessageAdapter.data)
                    }
                }
            }
        }
        // Collected in lifecycleScope, so collection stops when the activity is destroyed; the
        // onStart, onCompletion and onEach steps only log.
        val newEMMessageLiveData = chatViewModel.newEMMessageLiveData
        lifecycleScope.launch {
            newEMMessageLiveData.onStart {
                Log.e("cwwtag", "flow" + "observeNewEMMessage onStart()")
            }.onCompletion {
                Log.e("cwwtag", "flow" + "observeNewEMMessage onCompletion()")
            }.onEach {
                Log.e("cwwtag", "flow" + it.toString())
            }.collect(ChatActivityMessageCollector(this, this@ChatActivity))
        }
        // Each observer routes one ViewModel result to the method that applies it to the screen.
        observe(
            this,
            chatViewModel.newListEMMessageLiveData
        ) { newListMessage(it) }
        observe(
            this,
            chatViewModel.loadEMMessageLiveData
        ) { loadMessage(it) }
        observe(
            this,
            chatViewModel.loadMoreEMMessageLiveData
        ) { loadMoreMessage(it) }
        observe(
            this,
            chatViewModel.loadEaseUserLiveData
        ) { loadUserInfo(it) }
        observe(
            this,
            chatViewModel.loadEaseTeamLiveData
        ) { loadTeamInfo(it) }
        observe(
            this,
            chatViewModel.easeEmojiconGroupEntityLiveData
        ) { initEmojiconGroup(it) }
        observe(
            this,
            chatViewModel.loadConversationLiveData
        ) { loadConversation(it) }
        //加入群主播聊天
        observe(
            this@ChatActivity,
            chatViewModel.groupChatJoinLiveData
        ) { groupChatJoin(it) }
        //获取群聊状态
        observe(
            this@ChatActivity,
            chatViewModel.groupChatInfoLiveData
        ) { setGroupChatInfo(it) }

        // Single chats load history now; groups wait for loadTeamInfo. startMsgId is optional and
        // is passed as given.
        chatViewModel.fetchEmojiAlbumList()
        chatViewModel.loadConversation(conversationId)
        if (chatType == 1) {
            //拉取本地消息
            chatViewModel.loadMessages(
                conversationId, intent.getStringExtra("startMsgId")
            )
        }
    }

    /**
     * 单聊拨打视频电话
     */
    internal fun startSingleVideoCall() {
        // Checks run in order: account closed, real-name status, friendship, then blacklist; the
        // first failure shows its toast and stops.
        if (userExt?.unregister == 1) {
            ToastUtils.showShort("该用户已注销，不能拨打视频通话")
            return
        }
        if (!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_call))) {return}
        if (!chatViewModel.isFriends(conversationId)) {
            ToastUtils.showShort("非好友不能拨打视频通话")
            return
        }
        if (chatViewModel.isInBlackList(conversationId)) {
            ToastUtils.showShort("你已将对方加入了黑名单，不能视频通话")
            return
        }
        EaseCallKit.getInstance().startSingleCall(
            EaseCallType.SINGLE_VIDEO_CALL,
            conversationId,
            null,
            VideoCallActivity::class.java
        )
    }

    /**
     * 单聊拨打语音通话
     */
    internal fun startSingleVoiceCall() {
        // Same checks as startSingleVideoCall, then starts a voice call.
        if (userExt?.unregister == 1) {
            ToastUtils.showShort("该用户已注销，不能拨打语音通话")
            return
        }
        if (!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_call))) {return}
        if (!chatViewModel.isFriends(conversationId)) {
            ToastUtils.showShort("非好友不能拨打语音通话")
            return
        }
        if (chatViewModel.isInBlackList(conversationId)) {
            ToastUtils.showShort("你已将对方加入了黑名单，不能语音通话")
            return
        }
        EaseCallKit
            .getInstance()
            .startSingleCall(
                EaseCallType.SINGLE_VOICE_CALL, conversationId, null,
                VideoCallActivity::class.java
            )
    }

    /**
     * Returns false after showing a message when the user may not chat. In a single chat a
     * non-friend may still send only to a shop, and that path returns before the account-closed
     * check. Groups check the ban flag and membership.
     */
    private fun interceptionIM(): Boolean {
        if (!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_im))) {return false}
        if (chatType == 1) {
            //判断是否被禁用
            if (SPUtils.getInstance().getLong("disSingleChatBanned", 0L) == 1L) {
                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服")
                return false
            } else if (!chatViewModel.isFriends(conversationId)) {
                LogUtils.e(userExt?.isShop, userExt)
                if (userExt == null || !userExt!!.isShop) {
                    ToastUtils.showShort("非好友不能发送消息")
                    return false
                }
                return true
            }
            if (userExt?.isUnRegister() == true) {
                ToastUtils.showShort("该账号已注销，无法发送消息")
                return false
            }
        } else {//群聊
            if (SPUtils.getInstance().getLong("disGroupChatBanned", 0L) == 1L) {
                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服")
                return false
            }
            if (!EaseImHelper.isInGroupList(conversationId)) {
                ToastUtils.showShort("你已退出该群聊，不可操作")
                return false
            }
        }
        return true
    }

    private fun mulSelectSend(isMulSelect: Boolean) {
        // The forward dialogs and later screens change the list's height, so the next shrink must
        // not scroll.
        isNeedScroll = false
        if (isMulSelect) {
            // isMulSelect true offers person or group targets for merged forwarding; false opens
            // the single-message forward dialog. Both lead to forwardToPerson or forwardToGroup.
            val dialog = FragmentFactory.show(this, EMMultiSendSelectDialog::class.java)!!
            dialog.setCallback(object : EMMultiSendSelectDialog.Callback {
                override fun onSelectPerson() {
                    forwardToPerson(isMulSelect)
                    dialog.dismiss()
                }

                override fun onSelectTeam() {
                    forwardToGroup(isMulSelect)
                    dialog.dismiss()
                }
            })
        } else {
            val dialog = FragmentFactory.show(this, ForwardDialog::class.java)!!
            dialog.setForwardClickListener(object : ForwardDialog.ForwardClickListener {
                override fun onClickSingle() {
                    forwardToPerson(isMulSelect)
                    dialog.dismiss()
                }

                override fun onClickMulti() {
                    forwardToGroup(isMulSelect)
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Opens multi-select over contacts with request code 1; isMulForward records which forwarding
     * mode onActivityResult should use.
     */
    fun forwardToPerson(isMulSelect: Boolean) {
        var option = EMContactSelectActivity.Option()
        option.title = if (isMulSelect) "个人" else "转发到个人"
        option.type = EMContactSelectActivity.ContactSelectType.BUDDY
        option.maxSelectNum = Int.MAX_VALUE
        option.isMulti = true
        EMContactSelectActivity.startActivityForResult(this, option, 1)
        isMulForward = isMulSelect
    }

    /**
     * Same as forwardToPerson but over groups with request code 2, which onActivityResult treats
     * as group targets.
     */
    fun forwardToGroup(isMulSelect: Boolean) {
        var option = EMContactSelectActivity.Option()
        option.title = if (isMulSelect) "群组" else "转发到群组"
        option.type = EMContactSelectActivity.ContactSelectType.TEAM
        option.maxSelectNum = Int.MAX_VALUE
        option.isMulti = true
        EMContactSelectActivity.startActivityForResult(this, option, 2)
        isMulForward = isMulSelect
    }


    internal fun initEmojiconGroup(easeEmojiconGroupEntities: List<EaseEmojiconGroupEntity>) {
        binding.emjMenu.addEmojiconGroup(easeEmojiconGroupEntities)
    }

    /**
     * Runs on each return to the screen, so a background or profile changed in a settings screen
     * shows up again.
     */
    override fun onStart() {
        super.onStart()
        //设置聊天背景
        setImBackground()
        if (chatType == 1) {
            chatViewModel.loadUserInfoByService(conversationId)
        } else {
            chatViewModel.loadTeamInfo(conversationId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops any recording in progress and resets the hold button.
        binding.voiceRecorder.discardRecording()
        binding.txtVoice.text = "按住说话"
        binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16)
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onStop() {
        super.onStop()
        EaseChatRowVoicePlayer.getInstance(this).stop()

    }

    override fun onDestroy() {
        // Detaching the adapter releases the list's rows; the shared TouchDispatcher is disposed
        // before the base teardown.
        binding.reMessage.adapter = null
        TouchDispatcher.getInstance().disposs()
        super.onDestroy()
    }


    private fun mulSendForPersonOrGroup(
        accounts: ArrayList<String>,
        names: ArrayList<String>,
        isGroup: Boolean,
    ) {
        // Merged mode sends one combined message with the selected rows to all targets, titled
        // with the peer's nickname kept in imgBack.tag or with the group name, then leaves
        // multi-choice. Otherwise singleForwardMessage goes to each target, and null sends
        // nothing.
        if (isMulForward) {
            chatViewModel.sendCombinedMessage(
                conversationId,
                chatMessageAdapter.getSelect(),
                if (isGroup) EMMessage.ChatType.GroupChat else EMMessage.ChatType.Chat,
                accounts,
                "${if (chatType == 1) "与${binding.imgBack.tag}" else binding.txtTitle.text}的聊天记录"
            )
            showMultipleChoice(MultipleChoiceEvent(false))
        } else {
            accounts.forEach {
                singleForwardMessage?.let { it1 ->
                    chatViewModel.forwardMsgWhen(
                        it,
                        it1,
                        isGroup
                    )
                }
            }
        }
    }

    private fun setIndicator(indicator: ViewGroup, total: Int, current: Int) {
        // One page needs no indicator. Otherwise one dot per page with id = index; total 3,
        // current 1 marks only the middle dot selected.
        if (total <= 1) {
            indicator.removeAllViews()
            return
        }
        indicator.removeAllViews()
        for (index in 0 until total) {
            val imgCur = ImageView(indicator.context)
            imgCur.id = index
            if (index == current) {
                imgCur.setBackgroundResource(R.drawable.nim_moon_page_selected)
            } else {
                imgCur.setBackgroundResource(R.drawable.nim_moon_page_unselected)
            }
            indicator.addView(imgCur)
        }
    }

    private fun bindGoods(
        goods: GoodsAttachment,
    ) {
        // salePrice is divided by 100 for display: 1999 shows as ¥19.99. The card hides on close,
        // after sending, or after 10 seconds.
        binding.cvGoods.visibility = View.VISIBLE
        binding.txtName.text = goods.productName
        binding.txtPrice.text = "¥${goods.salePrice / 100.0}"
        com.bumptech.glide.Glide.with(this@ChatActivity)
            .load(goods.thumbCover)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_image_error)
            .into(binding.ivLogo)
        binding.ivClose.setOnClickListener {
            this@ChatActivity.binding.cvGoods.visibility = View.GONE
        }
        binding.txtSend.setOnClickListener {
            // Sent as a custom message of type "1009013" wrapping the goods.
            val attachment = MsgAttachment("1009013", "分享商品给客服", goods)
            val json = GsonUtils.toJson(attachment)
            chatViewModel.sendCustomMessage(
                binding.txtTitle.text.toString(),
                json, chatType, conversationId
            )
            this@ChatActivity.binding.cvGoods.visibility = View.GONE
        }
        this@ChatActivity.binding.cvGoods.postDelayed(
            {
                this@ChatActivity.binding.cvGoods.visibility = View.GONE
            }, 10000
        )

    }

    private fun bindOrder(
        order: OrderAttachment,
    ) {
        // Same card flow as bindGoods for an order: childOrderMoney 5000 shows as ￥50.0 and the
        // card hides on close, after send or after 10 s.
        binding.cvOrder.visibility = View.VISIBLE
        binding.txtNameO.text = "你可能想咨询该订单"
        binding.txtCommodityCount.text = "共${order.goodsNum}件商品"
        binding.txtCommodityPrice.text = "合计￥${order.childOrderMoney / 100.0}"
        com.bumptech.glide.Glide.with(this@ChatActivity)
            .load(order.thumbCover)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_image_error)
            .into(binding.ivLogoO)
        binding.ivCloseO.setOnClickListener {
            this@ChatActivity.binding.cvOrder.visibility = View.GONE
        }
        binding.txtSendO.setOnClickListener {
            val attachment =  MsgAttachment("1009014", "分享订单给客服", order)
            val json = GsonUtils.toJson(attachment)
            chatViewModel.sendCustomMessage(
                binding.txtTitle.text.toString(),
                json, chatType, conversationId
            )
            this@ChatActivity.binding.cvOrder.visibility = View.GONE
        }
        this@ChatActivity.binding.cvOrder.postDelayed(
            {
                this@ChatActivity.binding.cvOrder.visibility = View.GONE
            }, 10000
        )

    }

    //获取群聊信息
    internal fun loadTeamInfo(stateBean: LiveDataStateBean<EMGroup?>) {
        // On success the group extension becomes easeGroupInfo, the call kit gets the group and
        // conversation ids, group call state and members are requested, and history is loaded the
        // first time only. Fail and Error leave the screen unchanged.
        when (stateBean) {
            is LiveDataStateBean.Success<*> -> {
                val emGroup = stateBean.data as EMGroup
                LogUtils.e("群拓展信息:${emGroup.extension}")
                easeGroupInfo =
                    GsonUtils.fromJson<EaseGroupInfo>(emGroup.extension, EaseGroupInfo::class.java)
                EaseCallKit.getInstance().setGroupId(easeGroupInfo?.groupId.toString())
                EaseCallKit.getInstance().setConversationId(conversationId)
                chatViewModel.groupChatInfo(easeGroupInfo?.groupId.toString())
                chatViewModel.getGroupAllMember(easeGroupInfo?.groupId.toString())
                if (!isGroupMessagesLoaded) {
                    isGroupMessagesLoaded = true
                    chatViewModel.loadMessages(
                        conversationId, intent.getStringExtra("startMsgId"),
                    )
                }
                binding.txtTitle.text = emGroup.groupName
            }

            is LiveDataStateBean.Fail -> {

            }

            is LiveDataStateBean.Error -> {

            }
        }
    }


    internal fun loadUserInfo(easeUser: EaseUser) {
        // first throws when no local contact matches, and the fallback is an empty contact for the
        // same username.
        val userInfo = runCatching {
            EaseImHelper.emContact.first { it.username == easeUser.username }
        }.fold(
            onSuccess = { contact ->
                contact
            },
            onFailure = { EMContact(easeUser.username) }

        )
        // An empty remark falls back to the nickname. The avatar and nickname are stored in view
        // tags for the favorite action and merged-forward title.
        val name=userInfo.remark.ifEmpty {
            easeUser.nickname
        }
        binding.txtTitle.text = name
        binding.txtTitle.tag = easeUser.avatar
        binding.imgBack.tag = easeUser.nickname
        userExt = Gson().fromJson(
            easeUser.ext, EaseUserExt::class.java
        )

        userExt?.let {
            // A closed account gets a right-side badge on the title; otherwise the official and
            // identity icons are set.
            if (it.unregister == 1) {
                val drawableRight = ContextCompat.getDrawable(
                    this, R.mipmap.ic_unregister
                )
                drawableRight?.setBounds(
                    0, 0,
                    drawableRight.intrinsicWidth, drawableRight.intrinsicHeight
                )
                binding.txtTitle.setCompoundDrawables(
                    null, null, drawableRight, null
                )
            } else {
                UserNameUtils.setGuanfangIconByMemberId(binding.ivGuanfang, it.isOfficialAnchor)
                UserNameUtils.setUserIdentityIcon(binding.ivUserIdentity, it.identity)
            }
        }

    }

    /**
     * The banner shows exactly when the call's member list is non-empty; for example, an empty or
     * null list hides it.
     */
    internal fun setGroupChatInfo(groupChatInfoBean: GroupChatInfoBean) {
        groupChatInfoJob?.cancel()
        groupChatInfoJob = lifecycleScope.launch {
            // The banner updates only while the activity is resumed, and it is applied again on
            // each return to RESUMED. Each call replaces the previous coroutine.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.groupChatView.visibility =
                    if (groupChatInfoBean.groupChatMemberVo.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Runs on the main thread, so the banner update uses lifecycleScope directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupChatChangeEvent(event: GroupChatChangeEvent) {
        setGroupChatInfo(event.groupChatInfoBean)
    }

    internal fun groupChatJoin(groupChatInfoBean: GroupChatInfoBean) {
        // Registers the call info with the call kit, then invites every listed member into the
        // room, passing the group id as an extra; a null groupId throws at the !!.
        EaseCallKit.getInstance().addGroupChatInfoBean(groupChatInfoBean)
        EaseCallKit.getInstance().setMultipleAcceptCalling(true)
        EaseCallKit.getInstance().setFromRoomId(groupChatInfoBean.imRoomId)
        val userList: MutableList<String> = ArrayList()
        for (i in groupChatInfoBean.groupChatMemberVo.indices) {
            userList.add(groupChatInfoBean.groupChatMemberVo[i].memberId)
        }
        val extras: MutableMap<String, Any> = HashMap()
        extras[EaseMsgUtils.GROUP_ID] = groupChatInfoBean.groupId!!
        EaseCallKit.getInstance().startInviteMultipleCall(userList.toTypedArray(), extras)
    }

    //加载消息后清空集合重新放入adapter
    internal fun loadMessage(emMessages: List<EMMessageBean>) {
        // Replaces the whole list and jumps to its last row.
        chatMessageAdapter.setList(emMessages.toMutableList())
        //滚到最底部
        binding.reMessage.scrollToPosition(chatMessageAdapter.data.size - 1)
    }

    //加载更多消息放入adapter
    internal fun loadMoreMessage(emMessages: List<EMMessageBean>) {
        // isUPLoad, set by onRefresh or onLoadMore, chooses where the page goes: prepended for
        // older messages, appended for newer, each finishing its own refresh indicator.
        if (isUPLoad) {
            chatMessageAdapter.addData(0, emMessages)
            binding.refreshLayout.finishRefresh()
        } else {
            chatMessageAdapter.addData(emMessages)
            binding.refreshLayout.finishLoadMore()
            if (isNeedScrollInLoad) {
                isNeedScrollInLoad = false
                binding.reMessage.scrollToPosition(chatMessageAdapter.data.size - 1)
            }
        }
    }

    //加载会话更新都读状态
    internal fun loadConversation(emConversation: EMConversation) {
        // Clears the stored "IMat" flag for this conversation, marks all its messages read and
        // posts UnreadCountEvent so unread counts elsewhere are recalculated.
        this.emConversation = emConversation
        //读状态
        SPUtils.getInstance().put(
            "IMat" + emConversation.conversationId(), false
        )
        emConversation.markAllMessagesAsRead()
        //设置未读数
        EventBus.getDefault().post(UnreadCountEvent())

    }

    private fun newMessage(emMessage: EMMessageBean) {
        LogUtils.e("新消息${emMessage.emMessage.body}放入adapter", emMessage.emMessage.msgId)
        chatMessageAdapter.addData(emMessage)
        binding.reMessage.scrollToPosition(chatMessageAdapter.data.size - 1)
    }

    //放入列表消息后滚到最后一条
    internal fun newListMessage(emMessageBeans: List<EMMessageBean>) {
        // Appends after the existing rows and jumps to the new last row.
        LogUtils.e("新消息列表" + emMessageBeans.size + "放入adapter")
        chatMessageAdapter.addData(emMessageBeans)
        binding.reMessage.scrollToPosition(chatMessageAdapter.data.size - 1)
    }

    private fun refreshMessage(emMessage: EMMessage) {
        //判断adapter集合中是否有当前id消息
        val point = chatMessageAdapter.data.indexOfFirst {
            it.emMessage.msgId == emMessage.msgId
        }
        if (point >= 0) {
            chatMessageAdapter.notifyItemChanged(point)
        }
    }

    private fun replaceMessage(messageReplaceBean: MessageReplaceBean) {
        // Swaps the old row for a bean built from the new message at the same position, keeping
        // list order; an old message not shown is ignored. Runs in lifecycleScope, so it is
        // dropped once the activity is destroyed.
        lifecycleScope.launch {
            val point = chatMessageAdapter.data.indexOfFirst {
                it.emMessage.msgId == messageReplaceBean.oldMessage.msgId
            }
            if (point >= 0) {
                chatMessageAdapter.setData(
                    point,
                    chatViewModel.createEMMessageBean(messageReplaceBean.newMessage)
                )
            }
        }
    }

    fun isShowMenu(visibility: Int) {
        // Shows or hides the action pager and its page dots together.
        binding.viewPager.visibility = visibility
        binding.actionsPageIndicator.visibility = visibility
    }

    fun isShowSend(visibility: Int) {
        // Argument controls the more button and the send button gets the opposite state.
        binding.imgMore.visibility = visibility
        binding.buttonSendMessage.visibility = if (visibility == View.VISIBLE) View.GONE else
            View.VISIBLE
    }

    fun isShowEMJ(visibility: Int) {
        binding.emjMenu.visibility = visibility
    }

    private fun isShowVoice(visibility: Int) {
        // Voice mode and text mode are exclusive: the hold button and the text field never show
        // together.
        binding.txtVoice.visibility = visibility
        binding.editInput.visibility = if (visibility == View.VISIBLE) View.GONE else
            View.VISIBLE
    }

    /**
     * 隐藏菜单和表情
     */
    private fun hideMenuAndEMJ(isShow: Boolean) {
        // isShow re-opens the keyboard only when the emoji panel was open, keeping focus on the
        // text field.
        if (binding.viewPager.visibility == View.VISIBLE) {
            isShowMenu(View.GONE)
        }
        if (binding.emjMenu.visibility == View.VISIBLE) {
            binding.imgEmoji.setImageResource(R.drawable.ic_im_expression)
            binding.editInput.requestFocus()
            if (isShow) {
                KeyboardUtils.showSoftInput()
            }
            isShowEMJ(View.GONE)
        }
    }

    //----------事件总线--------------
    //合并转发事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMultipleChoice(event: MultipleChoiceEvent) {
        // Entering multi-choice suppresses the next scroll; leaving it clears the selection. The
        // bottom bar swaps between the forward bar and the input bar, and any exception is
        // swallowed by runCatching.
        runCatching {
            if (event.isMultipleChoice) {
                isNeedScroll = false
            } else {
                chatMessageAdapter.restoreSelect()
            }
            chatMessageAdapter.isShowMultipleChoice = event.isMultipleChoice
            chatMessageAdapter.notifyDataSetChanged()
            binding.llSendSelect.visibility = if (event.isMultipleChoice) View.VISIBLE else View.GONE
            binding.llInput.visibility = if (event.isMultipleChoice) View.GONE else View.VISIBLE
        }
    }

    //单条消息转发事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMultipleZf(event: MultipleZfEvent) {
        // Stores the message first so mulSendForPersonOrGroup can forward it once the target
        // picker returns.
        singleForwardMessage = event.message
        mulSelectSend(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGroupNoticeEvent(event: GroupNoticeEvent) {
        // Only a notice for this same group is sent here, as a plain text message.
        if (chatType == 2 && event.conversationId == conversationId) {
            //发送群公告消息
            chatViewModel.sendTextMessage(event.content, conversationId, chatType)
        }
    }

    //视频通话结束消息更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndMsgEvent(event: CallEndMsgEvent) {
        // A call ending in this conversation marks its messages read through the ViewModel.
        if (conversationId == event.conversationId) {
            chatViewModel.markAllMessagesAsRead(event.message)
        }

    }

    //选择@成员后插入输入框
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAti(event: AtiEvent) {
        // Inserts the picked member into the text field through handleResult, keyed by account id.
        binding.editInput.handleResult(
            event.emGroupMemberBeanItem.accid,
            event.emGroupMemberBeanItem.groupMembertName
        )
    }

    /**
     * 新消息事件
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventNewMessage(event: IMChatMessageEvent) {
        LogUtils.e("收到分发过来的新信息" + event.message + " 当前会话：" + conversationId)
        // Only marks the conversation read and clears its "IMat" flag; the adapter is not changed
        // here.
        if (isShowMessage) {
            //判断新消息的会话和当前的会话是否符合
            if (event.message.conversationId() == conversationId) {
                chatViewModel.markAllMessagesAsRead(event.message)
                SPUtils.getInstance().put("IMat$conversationId", false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMessageStatus(event: MessageStatusEvent) {
        // Only final states refresh the row. A missing isForwardMsg attribute makes the read
        // throw, which counts as false; the toast appears only for the sender's own forwards.
        if (event.msgStatus === MessageStatus.SUCCESS || event.msgStatus === MessageStatus.ERROR) {
            refreshMessage(event.message)
            val isForwardMsg = runCatching { event.message.getBooleanAttribute("isForwardMsg") }
                .getOrDefault(false)
            if (isForwardMsg) {
                if (event.message.from == Session.loginResult.accid) {
                    ToastUtils.showShort("转发成功")
                }
            }
        }
    }

    //替换消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReplaceMessage(event: ReplaceMessageEvent) {
        replaceMessage(MessageReplaceBean(event.oldMessage, event.newMessage, event.easeUser))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeleteMessage(event: DeleteEvent) {
        //判断adapter集合中是否有当前id消息
        val point = chatMessageAdapter.data.indexOfFirst {
            it.emMessage.msgId == event.msgId
        }
        if (point >= 0) {
            chatMessageAdapter.removeAt(point)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMMessageShareCardEvent) {
        if (event.message != null) {
            if (event.message.to == conversationId) {
                //新来的消息
                chatViewModel.loadMessages(conversationId, null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearSetEvent) {
        chatViewModel.loadMessages(conversationId, null)
    }

    //修改头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdataAvatarEvent) {
        // Reloads the shown messages up to the last one, same count, so rows show the changed
        // avatar; an empty list does nothing.
        if (chatMessageAdapter.data.size > 0) {
            chatViewModel.upDataMessages(
                conversationId,
                chatMessageAdapter.data.last().emMessage.msgId,
                chatMessageAdapter.data.size
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowDialogEvent) {
        // When a dialog closes and the list is at the bottom, history is reloaded after 300 ms.
        isShowMessage = event.isShowMessage
        if (event.isShowMessage) {
            if (RecyclerViewUtils.isVisBottom(binding.reMessage)) {
                chatViewModel.loadMessages(conversationId, null, 300L)
            }
        }
    }

    /**
     * Touches on the root layout are passed on to the shared dispatcher's listener, if one is set.
     */
    private fun setDispatch(rootView: OnDispatchLinearLayout) {
        //把根布局的触摸事件转给全局的 TouchDispatcher
        rootView.setOnDispatchTouchEvent { event -> TouchDispatcher.getInstance().onDispatchTouchEvent?.onDispatchTouchEvent(event) }
    }
}
