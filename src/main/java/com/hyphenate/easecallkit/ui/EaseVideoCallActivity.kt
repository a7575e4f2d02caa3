package com.hyphenate.easecallkit.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.base.EaseCallUserInfo
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback
import com.hyphenate.easecallkit.base.EaseUserAccount
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.event.CallCancelEvent
import com.hyphenate.easecallkit.event.InviteEvent
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus
import com.hyphenate.easecallkit.manager.EaseCallLoginRoomListener
import com.hyphenate.easecallkit.manager.EaseSingleCallListener
import com.hyphenate.easecallkit.manager.EaseSingleCallManager
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.selrilio.ease_call_kit.databinding.ActivityEaseVideoCallBinding
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * The one-to-one video or voice call screen, for the caller (waiting, then talking) and for the
 * callee (ringing with answer and refuse, then talking). The signalling runs through
 * EaseSingleCallManager; this screen shows the state and sends the user's choices.
 */
open class EaseVideoCallActivity : EaseBaseCallActivity(), EaseSingleCallListener {

    lateinit var binding: ActivityEaseVideoCallBinding
    protected var username: String = ""
    protected var channelName: String = ""
    protected var isInComingCall = false
    private var isMute = false
    private var isHandsfree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEaseVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val kit = EaseCallKit.getInstance()
        val clickByFloat = intent.getBooleanExtra("isClickByFloat", false)
        username = intent.getStringExtra("username") ?: kit.fromUserId ?: ""
        channelName = intent.getStringExtra("channelName") ?: kit.channelName ?: ""
        isInComingCall = if (clickByFloat) kit.isComingCall else intent.getBooleanExtra("isComingCall", false)
        EaseSingleCallManager.setEaseCallListener(this)
        initView()
        if (clickByFloat) {
            EaseCallFloatWindow.getInstance(this).dismiss()
            if (kit.callState == EaseCallState.CALL_ANSWERED) {
                playLocalPreview()
            }
            updateUI()
            return
        }
        EaseSingleCallManager.setSingleCallManager(channelName, username, isInComingCall)
        EaseSingleCallManager.initializeEngine()
        EaseSingleCallManager.setupVideoConfig()
        if (isInComingCall) {
            EaseSingleCallManager.inComingCallHandler.startTime()
        } else {
            playLocalPreview()
            EaseSingleCallManager.joinChannel(loginRoomListener)
            kit.sendInviteMsg()
            EaseSingleCallManager.timeHandler.startTime()
        }
        updateUI()
    }

    private val loginRoomListener = object : EaseCallLoginRoomListener {
        override fun loginRoom() {
            ThreadUtils.runOnUiThread { updateUI() }
        }
    }

    override fun initView() {
        binding.btnRefuseCall.setOnClickListener { refuseCall() }
        binding.btnAnswerCall.setOnClickListener { answerCall(false) }
        binding.bntVideoTranseComming.setOnClickListener { answerCall(true) }
        binding.btnHangupCall.setOnClickListener { hangUp() }
        binding.bntVideoTranse.setOnClickListener { switchToVoice() }
        binding.btnVoiceTrans.setOnClickListener { switchToVoice() }
        binding.ivMute.setOnClickListener {
            isMute = !isMute
            EaseSingleCallManager.mRtcEngine?.muteMicrophone(isMute)
            binding.ivMute.isSelected = isMute
        }
        val handsfree = View.OnClickListener {
            isHandsfree = !isHandsfree
            EaseSingleCallManager.isHandsfreeState = isHandsfree
            EaseSingleCallManager.mRtcEngine?.setAudioRouteToSpeaker(isHandsfree)
            binding.ivHandsfree.isSelected = isHandsfree
            binding.ivHandsfreeCalledVideo.isSelected = isHandsfree
        }
        binding.ivHandsfree.setOnClickListener(handsfree)
        binding.ivHandsfreeCalledVideo.setOnClickListener(handsfree)
        binding.btnSwitchCamera.setOnClickListener {
            EaseSingleCallManager.isCameraFront = !EaseSingleCallManager.isCameraFront
            EaseSingleCallManager.mRtcEngine?.useFrontCamera(EaseSingleCallManager.isCameraFront)
        }
        binding.btnCallFloat.setOnClickListener { showFloatWindow() }
        binding.btnRecordVideo.visibility = View.GONE
        showUserInfo()
        // the friend's info the kit fetches from the chat server comes later
        EaseLiveDataBus.get().with<EaseCallUserInfo>("updateUserInfo").observe(this) { showUserInfo() }
    }

    /**
     * The friend's name and picture as the kit knows them; the user name until it does.
     */
    private fun showUserInfo() {
        val info = EaseCallKit.getInstance().callKitConfig?.getUserInfo(username)
        val nick = if (info?.nickName.isNullOrEmpty()) username else info?.nickName
        binding.tvNick.text = nick
        binding.tvNickVoice.text = nick
        if (!info?.headImage.isNullOrEmpty()) {
            Glide.with(this).load(info?.headImage).into(binding.ivAvatar)
            Glide.with(this).load(info?.headImage).into(binding.ivAvatarVoice)
        }
    }

    private fun isVideo() = EaseCallKit.getInstance().callType == EaseCallType.SINGLE_VIDEO_CALL

    private fun playLocalPreview() {
        if (isVideo()) {
            val canvas = ZegoCanvas(binding.localSurface)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            EaseSingleCallManager.mRtcEngine?.startPreview(canvas)
        }
    }

    /**
     * Shows the controls of the current state: ringing, waiting or talking, video or voice.
     */
    fun updateUI() {
        val answered = EaseCallKit.getInstance().callState == EaseCallState.CALL_ANSWERED
        val video = isVideo()
        val ringing = isInComingCall && !answered
        binding.groupUseInfo.visibility = if (video && !answered) View.VISIBLE else View.GONE
        binding.llVoiceCalling.visibility = if (video) View.GONE else View.VISIBLE
        binding.llComingCall.visibility = if (ringing) View.VISIBLE else View.GONE
        binding.bntVideoTranseComming.visibility = if (ringing && video) View.VISIBLE else View.GONE
        binding.ivCallSwitchComming.visibility = binding.bntVideoTranseComming.visibility
        binding.groupHangUp.visibility = if (ringing) View.GONE else View.VISIBLE
        binding.llVideoCalling.visibility = if (!ringing && video) View.VISIBLE else View.GONE
        binding.llVideoCalled.visibility = if (answered && video) View.VISIBLE else View.GONE
        binding.llVoiceControl.visibility = if (!ringing && !video) View.VISIBLE else View.GONE
        binding.groupOngoingSettings.visibility = if (answered) View.VISIBLE else View.GONE
        binding.llBottomContainer.visibility = View.VISIBLE
        binding.oppositeSurface.visibility = if (answered && video) View.VISIBLE else View.GONE
        binding.localSurface.visibility = if (video) View.VISIBLE else View.GONE
        val state = when {
            answered -> ""
            isInComingCall && video -> "邀请你视频通话"
            isInComingCall -> "邀请你语音通话"
            else -> "正在等待对方接受邀请"
        }
        binding.tvCallState.text = state
        binding.tvCallStateVoice.text = state
        if (answered) {
            EaseCallFloatWindow.getInstance(this).startCount()
            binding.chronometer.startFrom(EaseCallFloatWindow.getInstance(this).getFloatCostSeconds())
        }
    }

    private fun answerCall(asVoice: Boolean) {
        EaseSingleCallManager.inComingCallHandler.stopTime()
        val answerEvent = AnswerEvent()
        answerEvent.result = EaseMsgUtils.CALL_ANSWER_ACCEPT
        answerEvent.transVoice = asVoice
        if (asVoice) {
            EaseCallKit.getInstance().callType = EaseCallType.SINGLE_VOICE_CALL
            EaseCallFloatWindow.getInstance(this).setCallType(EaseCallType.SINGLE_VOICE_CALL)
        }
        EaseSingleCallManager.sendCmdMsg(answerEvent, username)
        binding.llComingCall.visibility = View.GONE
        binding.tvCallState.text = "连接中..."
        binding.tvCallStateVoice.text = "连接中..."
    }

    private fun refuseCall() {
        EaseSingleCallManager.inComingCallHandler.stopTime()
        val answerEvent = AnswerEvent()
        answerEvent.result = EaseMsgUtils.CALL_ANSWER_REFUSE
        EaseSingleCallManager.sendCmdMsg(answerEvent, username)
        EaseSingleCallManager.exitChannel()
    }

    /**
     * Talking: hang up. Waiting: cancel the invite. Ringing: refuse.
     */
    private fun hangUp() {
        val state = EaseCallKit.getInstance().callState
        when {
            state == EaseCallState.CALL_ANSWERED -> EaseSingleCallManager.hangUpCall()
            isInComingCall -> refuseCall()
            state != EaseCallState.CALL_IDLE -> {
                EaseSingleCallManager.timeHandler.stopTime()
                val cancelEvent = CallCancelEvent()
                cancelEvent.callId = EaseCallKit.getInstance().callID
                EaseSingleCallManager.sendCmdMsg(cancelEvent, username)
            }
            else -> finish()
        }
    }

    /**
     * Turns the video call into a voice call on both sides.
     */
    private fun switchToVoice() {
        EaseCallKit.getInstance().callType = EaseCallType.SINGLE_VOICE_CALL
        EaseCallFloatWindow.getInstance(this).setCallType(EaseCallType.SINGLE_VOICE_CALL)
        EaseSingleCallManager.mRtcEngine?.enableCamera(false)
        val inviteEvent = InviteEvent()
        inviteEvent.type = EaseCallType.SINGLE_VOICE_CALL
        inviteEvent.channelName = channelName
        EaseSingleCallManager.sendCmdMsg(inviteEvent, username)
        updateUI()
    }

    override fun onBackPressed() {
        if (EaseCallKit.getInstance().callState == EaseCallState.CALL_ANSWERED) {
            showFloatWindow()
        } else {
            showExitDialog("确定要结束通话吗？") { hangUp() }
        }
    }

    // ---- EaseSingleCallListener ----

    override fun initEngineAndJoinChannelCallBack() {
        ThreadUtils.runOnUiThread {
            EaseSingleCallManager.timeHandler.stopTime()
            playLocalPreview()
            EaseSingleCallManager.joinChannel(loginRoomListener)
            updateUI()
        }
    }

    override fun changeVideoVoiceStateCallBack() {
        ThreadUtils.runOnUiThread {
            EaseSingleCallManager.mRtcEngine?.enableCamera(false)
            updateUI()
        }
    }

    /**
     * The call ended (or is to end): tear it down once, then close the screen.
     */
    override fun resetStateCallBack() {
        ThreadUtils.runOnUiThread {
            if (EaseCallKit.getInstance().callState != EaseCallState.CALL_IDLE) {
                EaseSingleCallManager.exitChannel()
                return@runOnUiThread
            }
            EaseCallFloatWindow.getInstance(this).dismiss()
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
        ThreadUtils.runOnUiThread { updateUI() }
    }

    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        ThreadUtils.runOnUiThread { binding.oppositeSurface.visibility = View.VISIBLE }
    }

    override fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality) {
        ThreadUtils.runOnUiThread { binding.tvNetworkStatus.text = "你的网络不稳定" }
    }

    override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality) {
        ThreadUtils.runOnUiThread { binding.tvNetworkStatus.text = "对方网络不稳定" }
    }

    override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        ThreadUtils.runOnUiThread {
            binding.oppositeSurface.visibility =
                if (state == ZegoRemoteDeviceState.OPEN && isVideo()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The peer's stream came: play it and show the talking state. It went: the peer hung up.
     */
    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: List<ZegoStream?>,
        extendedData: JSONObject?
    ) {
        ThreadUtils.runOnUiThread {
            for (stream in streamList) {
                if (stream == null) continue
                if (updateType == ZegoUpdateType.ADD) {
                    val canvas = ZegoCanvas(binding.oppositeSurface)
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                    EaseSingleCallManager.mRtcEngine?.startPlayingStream(stream.streamID, canvas)
                    EaseCallKit.getInstance().callState = EaseCallState.CALL_ANSWERED
                    updateUI()
                    // the friend joined: the app tells the kit the friend's info
                    EaseCallKit.getInstance().callListener?.onRemoteUserJoinChannel(channelName, username, stream.user.userID,
                        object : EaseGetUserAccountCallback {
                            override fun onUserAccount(userAccounts: MutableList<EaseUserAccount>?) = showUserInfo()
                            override fun onSetUserAccountError(error: Int, errorMsg: String?) {}
                        })
                } else {
                    EaseSingleCallManager.mRtcEngine?.stopPlayingStream(stream.streamID)
                    EaseSingleCallManager.hangUpCall()
                }
            }
        }
    }

    override fun onFatalError(err: Int) {
        EaseSingleCallManager.exitChannel()
    }

    override fun onDestroy() {
        if (EaseSingleCallManager.callListener === this) {
            EaseSingleCallManager.setEaseCallListener(null)
            if (!toFloatWindow && EaseCallKit.getInstance().callState != EaseCallState.CALL_IDLE) {
                hangUp()
            }
        }
        super.onDestroy()
    }
}
