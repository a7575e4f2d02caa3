/*
 * Runs the group call screen: it shows an invite when the user is invited, otherwise it joins at
 * once, and it then shows one tile per member with the call time and call controls. Accepting,
 * refusing and quitting are posted through the view model, and each server reply drives the next
 * step. An accept reply joins the room, and a refuse or quit reply leaves the channel. Room, tile
 * and switch state live in EaseMultipleCallManager, so reopening from the floating window rebuilds
 * the screen from it without joining again. Manager callbacks come back through the listener
 * methods and are moved onto the UI thread.
 */
package com.hyphenate.easecallkit.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.TextureView
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallMemberView
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback
import com.hyphenate.easecallkit.base.EaseUserAccount
import com.hyphenate.easecallkit.manager.EaseCallLoginRoomListener
import com.hyphenate.easecallkit.manager.EaseMultipleCallListener
import com.hyphenate.easecallkit.manager.EaseMultipleCallManager
import com.hyphenate.easecallkit.net.EaseCallViewModel
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO
import com.hyphenate.easecallkit.utils.EaseCallState
import com.selrilio.ease_call_kit.databinding.ActivityEaseMultipleVideoBinding
import com.veltaza.library.common.Session
import dagger.hilt.android.AndroidEntryPoint
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * The group voice chat screen: the invite with pick-up and reject when the user is invited, then
 * the members' tiles, the call time, and microphone, speaker, camera, invite, shrink and hang-up
 * buttons. Accepting, refusing and quitting go to the server through EaseCallViewModel; the RTC
 * room is handled by EaseMultipleCallManager.
 */
@AndroidEntryPoint
open class EaseMultipleVideoActivity : Hilt_EaseMultipleVideoActivity(), EaseMultipleCallListener {

    lateinit var binding: ActivityEaseMultipleVideoBinding
    private val viewModel: EaseCallViewModel by viewModels()
    /**
     * Taken from the channelName extra, else the kit's channel name, else empty; it selects the
     * group chat bean and is handed to the manager and to invites.
     */
    protected var roomId: String = ""
    protected var isInComingCall = false
    private var localView: EaseCallMemberView? = null
    /**
     * Set once the user is in the room. It stops joinCall from running twice, and it decides
     * whether back and hang-up quit on the server or just leave.
     */
    private var joined = false
    private val timeHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second until onDestroy removes it, but only updates the text once the
     * call is answered. The floating window's counter is the time source, so the time carries on
     * across leaving and reopening the screen; for example, 75 seconds shows as 01:15.
     */
    private val tick = object : Runnable {
        override fun run() {
            val floatWindow = EaseCallFloatWindow.getInstance(this@EaseMultipleVideoActivity)
            if (EaseCallKit.getInstance().callState == EaseCallState.CALL_ANSWERED) {
                floatWindow.startCount()
                binding.tvCallTime.text = DateUtils.formatElapsedTime(floatWindow.getFloatCostSeconds())
            }
            timeHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEaseMultipleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val kit = EaseCallKit.getInstance()
        // True when the screen is reopened from the floating window; the room is then already
        // joined and its state is held by the manager.
        val clickByFloat = intent.getBooleanExtra("isClickByFloat", false)
        roomId = intent.getStringExtra("channelName") ?: kit.channelName ?: ""
        isInComingCall = if (clickByFloat) kit.isComingCall else intent.getBooleanExtra("isComingCall", false)
        // The manager and this listener are set before any control or join runs, because joinCall
        // and the tile callbacks go through them.
        EaseMultipleCallManager.setMultipleCallManager(roomId, isInComingCall)
        EaseMultipleCallManager.setEaseMultipleCallListener(this)
        initView()
        observeViewModel()
        timeHandler.post(tick)
        if (clickByFloat) {
            EaseCallFloatWindow.getInstance(this).dismiss()
            // Marked joined without calling joinCall, so the engine is not set up again. The own
            // tile, the waiting tiles and the joined members' tiles are re-added from the
            // manager's lists.
            joined = true
            addLocalView()
            EaseMultipleCallManager.placeholderList.values.forEach { binding.callConferenceViewGroup.addMember(it) }
            EaseMultipleCallManager.mUidsList.values.forEach { binding.callConferenceViewGroup.addMember(it) }
            showIncoming(false)
            return
        }
        // Invited but not yet accepted: show the invite, and accept straight away when the
        // isAccept extra asks for it. A caller or an already accepted invitee joins directly.
        if (isInComingCall && !kit.isMultipleAcceptCalling) {
            showIncoming(true)
            if (intent.getBooleanExtra("isAccept", false)) {
                acceptInvite()
            }
        } else {
            joinCall()
        }
    }

    override fun initView() {
        binding.incomingCallView.setOnActionListener(object : EaseCommingCallView.OnActionListener {
            override fun onPickupClick(v: View) = acceptInvite()
            override fun onRejectClick(v: View) = refuseInvite()
            override fun onFloatClick(v: View) {
                showFloatWindow()
            }
        })
        binding.btnHangup.setOnClickListener { hangUp() }
        binding.btnFloat.setOnClickListener { showFloatWindow() }
        binding.btnInvite.setOnClickListener { inviteMembers() }
        binding.btnMicSwitch.setOnClickListener {
            // Switch state is stored in the manager so a reopened screen matches it; selected
            // means muted, and the own tile shows the mic as off.
            EaseMultipleCallManager.isMuteState = !EaseMultipleCallManager.isMuteState
            EaseMultipleCallManager.mRtcEngine?.muteMicrophone(EaseMultipleCallManager.isMuteState)
            binding.btnMicSwitch.isSelected = EaseMultipleCallManager.isMuteState
            localView?.audioOff = EaseMultipleCallManager.isMuteState
        }
        binding.btnSpeakerSwitch.setOnClickListener {
            EaseMultipleCallManager.isSpeakerState = !EaseMultipleCallManager.isSpeakerState
            EaseMultipleCallManager.mRtcEngine?.setAudioRouteToSpeaker(EaseMultipleCallManager.isSpeakerState)
            binding.btnSpeakerSwitch.isSelected = EaseMultipleCallManager.isSpeakerState
        }
        binding.btnCameraSwitch.setOnClickListener {
            // Preview starts or stops only when the own tile has a surface. Here selected means
            // the camera is on, for example a first tap from camera on turns it off and deselects
            // the button.
            EaseMultipleCallManager.isVideoMute = !EaseMultipleCallManager.isVideoMute
            val cameraOn = !EaseMultipleCallManager.isVideoMute
            EaseMultipleCallManager.mRtcEngine?.enableCamera(cameraOn)
            localView?.surfaceView?.let { surface ->
                if (cameraOn) {
                    val canvas = ZegoCanvas(surface)
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                    EaseMultipleCallManager.mRtcEngine?.startPreview(canvas)
                } else {
                    EaseMultipleCallManager.mRtcEngine?.stopPreview()
                }
            }
            localView?.setVideoOff(!cameraOn)
            binding.btnCameraSwitch.isSelected = cameraOn
        }
        binding.btnChangeCameraSwitch.setOnClickListener {
            EaseMultipleCallManager.isCameraFront = !EaseMultipleCallManager.isCameraFront
            EaseMultipleCallManager.mRtcEngine?.useFrontCamera(EaseMultipleCallManager.isCameraFront)
        }
    }

    private fun observeViewModel() {
        // Reply to accepting: the bean is stored when present, and the call is marked accepted and
        // answered either way, which also starts the time, before joining.
        viewModel.groupChatInfoLiveData.observe(this) { bean ->
            if (bean != null) {
                EaseCallKit.getInstance().addGroupChatInfoBean(bean)
            }
            EaseCallKit.getInstance().setMultipleAcceptCalling(true)
            EaseCallKit.getInstance().callState = EaseCallState.CALL_ANSWERED
            joinCall()
        }
        // Refuse and quit replies only leave the channel; exitChannelCallBack then closes the
        // screen.
        viewModel.groupChatRefuseLiveData.observe(this) { EaseMultipleCallManager.exitChannel() }
        viewModel.groupChatQuitLiveData.observe(this) { EaseMultipleCallManager.exitChannel() }
    }

    private fun showIncoming(show: Boolean) {
        binding.incomingCallView.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewGroupLayout.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            // The inviter is the member whose id equals invOperator; with no match the invite
            // shows fromUserId and no avatar, and lists everyone except the user.
            val bean = groupChatInfo()
            val members = bean?.groupChatMemberVo ?: mutableListOf()
            val inviter = members.firstOrNull { it.memberId == bean?.invOperator }
            val me = Session.loginResult.memberId
            binding.incomingCallView.setInviteInfo(
                inviter?.nickName ?: EaseCallKit.getInstance().fromUserId,
                inviter?.avatar,
                members.filter { it.memberId != me && it.memberId != inviter?.memberId }
            )
        }
    }

    /**
     * The bean stored for this room wins over the kit's current bean.
     */
    private fun groupChatInfo(): GroupChatInfoBean? =
        EaseCallKit.getInstance().getCurrentGroupChatInfoBean(roomId)
            ?: EaseCallKit.getInstance().groupChatInfoBean

    private fun myMember(): GroupChatMemberVoDTO? =
        groupChatInfo()?.groupChatMemberVo?.firstOrNull { it.memberId == Session.loginResult.memberId }

    private fun acceptInvite() {
        // Nothing is sent without a bean; a user missing from the member list sends an empty
        // logId.
        val bean = groupChatInfo() ?: return
        viewModel.postGroupChatAcceptInvite(bean.groupChatId ?: "", myMember()?.logId ?: "")
    }

    private fun refuseInvite() {
        val bean = groupChatInfo()
        // With no bean there is no group chat id to refuse, so the channel is left locally.
        if (bean == null) {
            EaseMultipleCallManager.exitChannel()
            return
        }
        viewModel.postGroupChatRefuseInvite(bean.groupChatId ?: "")
    }

    private fun hangUp() {
        val bean = groupChatInfo()
        // Before joining, or without a bean, hanging up only leaves the channel and no quit is
        // posted.
        if (bean == null || !joined) {
            EaseMultipleCallManager.exitChannel()
            return
        }
        viewModel.postGroupChatQuit(bean.groupChatId ?: "")
    }

    private fun inviteMembers() {
        // The current member ids go to the app's invite listener, for example to mark who is
        // already in; isInviteAdd flags the invite as adding to a running call.
        val members = groupChatInfo()?.groupChatMemberVo?.map { it.memberId }?.toTypedArray() ?: arrayOf()
        EaseCallKit.getInstance().isInviteAdd = true
        EaseCallKit.getInstance().callListener?.onInviteUsers(this, members, null, roomId)
    }

    /**
     * Enters the RTC room with the own tile and a waiting tile for each invited member.
     */
    private fun joinCall() {
        // Set before any work, so a second accept reply or a reopen does nothing.
        if (joined) return
        joined = true
        showIncoming(false)
        // The engine and video settings must exist before the own preview tile and the channel
        // join use them.
        EaseMultipleCallManager.initializeEngine()
        EaseMultipleCallManager.setupVideoConfig()
        addLocalView()
        // Waiting tiles are placed for every invitee before the join.
        sendInviteeMsgCallBack(groupChatInfo()?.groupChatMemberVo ?: mutableListOf(), false)
        EaseMultipleCallManager.joinChannel(object : EaseCallLoginRoomListener {
            override fun loginRoom() {
                // The floating window gets the group info only after the room login succeeds.
                EaseCallFloatWindow.getInstance(this@EaseMultipleVideoActivity).setConferenceInfo(groupChatInfo())
            }
        })
    }

    private fun addLocalView() {
        // Keeps a single own tile even when both the restore path and joinCall reach here.
        if (localView != null) return
        val view = EaseCallMemberView(this)
        view.addSurfaceView(TextureView(this))
        view.userId = Session.loginResult.memberId
        view.userAccount = Session.loginResult.memberId
        val me = myMember()
        view.setName(me?.nickName ?: Session.loginResult.nickName, me?.avatar)
        // The new tile starts from the manager's current camera and mic state.
        view.setVideoOff(EaseMultipleCallManager.isVideoMute)
        view.audioOff = EaseMultipleCallManager.isMuteState
        localView = view
        binding.callConferenceViewGroup.addMember(view)
    }

    override fun onBackPressed() {
        // Once joined, back shrinks to the floating window; before that it asks to confirm and
        // then refuses the invite.
        if (joined) {
            showFloatWindow()
        } else {
            showExitDialog("确定要拒绝群语音聊天邀请吗？") { refuseInvite() }
        }
    }

    // ---- EaseMultipleCallListener ----

    override fun callConferenceViewGroupAddViewCallBack(memberId: String, memberView: EaseCallMemberView) {
        // Manager callbacks may arrive off the main thread, so view changes are posted to the UI
        // thread.
        ThreadUtils.runOnUiThread { binding.callConferenceViewGroup.addMember(memberView) }
    }

    override fun exitChannelCallBack() {
        ThreadUtils.runOnUiThread {
            EaseCallFloatWindow.getInstance(this).dismiss()
            // Skips finish when the screen is already closing, since leave can be reached from
            // several paths.
            if (!isFinishing) finish()
        }
    }

    override fun callConferenceViewGroupRemoveViewCallBack(memberId: String, memberView: EaseCallMemberView?) {
        ThreadUtils.runOnUiThread { binding.callConferenceViewGroup.removeMember(memberView) }
    }

    /**
     * Asks the app for the chat account of a member who came into the room.
     */
    override fun setUserJoinChannelInfoCallBack(userName: String?, uId: String) {
        EaseCallKit.getInstance().callListener?.onRemoteUserJoinChannel(
            roomId, userName, uId, object : EaseGetUserAccountCallback {
                override fun onUserAccount(userAccounts: MutableList<EaseUserAccount>?) {
                    // Only the first returned account is kept for the uid; an error leaves the uid
                    // without an account.
                    userAccounts?.firstOrNull()?.let { EaseMultipleCallManager.uIdMap[uId] = it }
                }

                override fun onSetUserAccountError(error: Int, errorMsg: String?) {}
            })
    }

    /**
     * Keeps one waiting tile per invited member who has not joined; members who left the invite
     * lose theirs.
     */
    override fun sendInviteeMsgCallBack(memberArray: MutableList<GroupChatMemberVoDTO>, isNeedSend: Boolean) {
        ThreadUtils.runOnUiThread {
            val me = Session.loginResult.memberId
            for (member in memberArray) {
                val id = member.memberId
                // The user and members already in the room get no waiting tile.
                if (id == me || EaseMultipleCallManager.mUidsList.containsKey(id)) continue
                val placeholder = EaseMultipleCallManager.placeholderList[id]
                // State 0 adds one loading tile and notes when it was added; any other state
                // removes an existing tile. For example, member A at state 0 gets a tile, and a
                // later update with state 1 removes it.
                if (member.state == 0 && placeholder == null) {
                    // No surface yet: the member's stream, when it comes, is played into one the
                    // manager adds to this tile.
                    val view = EaseCallMemberView(applicationContext)
                    view.userId = id
                    view.userAccount = id
                    view.setName(member.nickName, member.avatar)
                    view.setLoading(true)
                    EaseMultipleCallManager.placeholderList[id] = view
                    EaseMultipleCallManager.inViteUserMap[id] = System.currentTimeMillis()
                    binding.callConferenceViewGroup.addMember(view)
                } else if (member.state != 0 && placeholder != null) {
                    EaseMultipleCallManager.placeholderList.remove(id)
                    EaseMultipleCallManager.inViteUserMap.remove(id)
                    binding.callConferenceViewGroup.removeMember(placeholder)
                }
            }
        }
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        ThreadUtils.runOnUiThread {
            // A level above 5 counts as speaking and is passed on as a whole number, for example
            // 12.7 gives speaking at 12; a muted tile shows nothing.
            localView?.let { if (!it.audioOff) it.setSpeak(soundLevel > 5, soundLevel.toInt()) }
        }
    }

    override fun onFatalError(errorCode: Int) {
        EaseMultipleCallManager.exitChannel()
    }

    override fun onDestroy() {
        timeHandler.removeCallbacks(tick)
        // Tiles are detached here because an Android view can have only one parent, and the
        // manager keeps them for the floating window or a reopened screen.
        binding.callConferenceViewGroup.removeAllViews()
        // Leaving for the floating window keeps the room; otherwise an open group call is left
        // here.
        if (!toFloatWindow && EaseCallKit.getInstance().isInMultipleVideo) {
            EaseMultipleCallManager.exitChannel()
        }
        EaseMultipleCallManager.setEaseMultipleCallListener(null)
        super.onDestroy()
    }
}
