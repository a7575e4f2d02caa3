/*
 * Coordinates a one-to-one voice or video call. It reacts to call-signalling command events from
 * the IM layer, sends the replies and end-of-call messages through EaseCallKit, and drives a Zego
 * Express engine for room login, stream publishing and quality monitoring. All state lives in this
 * singleton, and setSingleCallManager must set roomId, username and isInComingCall before events
 * arrive, because every reply and end message reads them. The usual order is initializeEngine,
 * then setupVideoConfig, then joinChannel, which requests a token and then calls loginRoom.
 * exitChannel tears everything down through release on the UI thread. Two main-looper timers count
 * whole seconds toward the configured call timeout, and results flow out through callListener for
 * the UI and listener for end reasons.
 */
package com.hyphenate.easecallkit.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_call_kit.R
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallKitConfig
import com.hyphenate.easecallkit.base.EaseCallKitListener
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.event.AlertEvent
import com.hyphenate.easecallkit.event.AnswerEvent
import com.hyphenate.easecallkit.event.BaseEvent
import com.hyphenate.easecallkit.event.CallCancelEvent
import com.hyphenate.easecallkit.event.ConfirmCallEvent
import com.hyphenate.easecallkit.event.ConfirmRingEvent
import com.hyphenate.easecallkit.event.InviteEvent
import com.hyphenate.easecallkit.utils.EaseCallAction
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.Session
import com.veltaza.library.util.NetUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import java.util.ArrayList
import org.json.JSONObject

object EaseSingleCallManager {
    var mRtcEngine: ZegoExpressEngine? = null
    /**
     * Counts consecutive play-quality callbacks in which both audio and video are under 1 kbps.
     * Any healthy callback resets it to 0, and so does release.
     */
    private var streamRetryTimePlayer = 0
    /**
     * Counts bad publish-quality callbacks in the same way, checked against a lower threshold of
     * 10 instead of 20.
     */
    private var streamRetryTimePublisher = 0
    @Volatile
    var mConfirm_ring = false //confirm_ring是否收到
    var isCameraFront = false
    var isMuteState = true
    var isHandsfreeState = false
    var changeFlag = true
    var isOngoingCall = false //通话是否已建立
    /**
     * Waits for the other side after this device's answer command has been sent. Its start in this
     * file comes from the sendCmdMsg success path for CALL_ANSWER, and on timeout it ends or
     * cancels the call as no response.
     */
    var timeHandler = TimeHandler() //定时器
    /**
     * Ringing timeout for an incoming call. In this file it is only stopped, in release, and its
     * own timeout ends the call with a no-response reason.
     */
    var inComingCallHandler = InComingCallHandler() //来电定时器
    internal var callListener: EaseSingleCallListener? = null
    /**
     * Read once when the singleton is first initialised. A later change to EaseCallKit's
     * callListener is not seen here unless this field is reassigned.
     */
    internal var listener: EaseCallKitListener? = EaseCallKit.getInstance().callListener
    /**
     * True on the callee side. Every branch that sends an end message through sendCallEndMsg or
     * shows the matching toast is guarded by !isInComingCall, so only the caller records the call
     * end.
     */
    internal var isInComingCall = false
    internal var roomId = ""
    private var username = "" //接收/呼叫人的username

    fun setEaseCallListener(callListener: EaseSingleCallListener?) {
        this.callListener = callListener
    }

    //处理收到的通话事件
    fun setBaseEventCall(event: BaseEvent) {
        // Dispatches on callAction. Any action not listed falls to the empty else branch and is
        // ignored.
        when (event.callAction) {
            EaseCallAction.CALL_ALERT -> {
                //对方收到呼叫调用
                val alertEvent = event as AlertEvent
                val confirmRingEvent =
                    ConfirmRingEvent()
                // The callee device reports that it is ringing. The ring is confirmed as valid
                // only if it belongs to the current call ID and the call is not yet answered, so a
                // device that rings after another device has answered receives valid=false.
                if (TextUtils.equals(
                        alertEvent.callId,
                        EaseCallKit.getInstance().getCallID()
                    ) && EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_ANSWERED
                ) {
                    confirmRingEvent.calleeDevId = alertEvent.calleeDevId
                    confirmRingEvent.callId = alertEvent.callId
                    confirmRingEvent.valid = true
                    sendCmdMsg(confirmRingEvent, username)
                } else {
                    confirmRingEvent.calleeDevId = alertEvent.calleeDevId
                    confirmRingEvent.callId = alertEvent.callId
                    confirmRingEvent.valid = false
                    sendCmdMsg(confirmRingEvent, username)
                }
                // Set whatever the validity, so a later busy answer is treated as coming after a
                // ring confirmation.
                mConfirm_ring = true
            }
            EaseCallAction.CALL_CANCEL -> {
                // On the caller side the wait timer stops at once. exitChannel also stops it
                // later, but only once its posted runnable runs.
                if (!isInComingCall) {
                    //停止定时器
                    timeHandler.stopTime()
                }
                exitChannel()
                ToastUtils.showShort("对方挂断，聊天结束")
                // A remote cancel has no talk time, so the duration is reported as 0.
                listener?.onEndCallWithReason(
                    EaseCallKit.getInstance().getCallType(),
                    roomId,
                    EaseCallEndReason.EaseCallEndReasonRemoteCancel,
                    0
                )
            }
            EaseCallAction.CALL_ANSWER -> {
                //对方同意请求挂断定时器并发送回应
                val answerEvent = event as AnswerEvent
                // Copies the device IDs, result and call ID from the answer so every callee device
                // can tell from the confirmation whether it was the one chosen.
                val confirmCallEvent =
                    ConfirmCallEvent()
                val transVoice = answerEvent.transVoice //是否是视频转语音
                confirmCallEvent.calleeDevId = answerEvent.calleeDevId
                confirmCallEvent.callerDevId = answerEvent.callerDevId
                confirmCallEvent.result = answerEvent.result
                confirmCallEvent.callId = answerEvent.callId
                if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_BUSY)) {
                    // Without a ring confirmation the busy answer ends the call here. With one,
                    // the confirmation is sent back instead, and the sendCmdMsg success path for
                    // CALL_CONFIRM_CALLEE only resets the UI for a busy result.
                    if (!mConfirm_ring) {//未收到confirm_ring
                        timeHandler.stopTime() //停止计时
                        // Runs on the UI thread because it reads string resources, shows toasts
                        // and tears down the channel.
                        ThreadUtils.runOnUiThread {
                            val info =
                                ApplicationWrapper.getApplication().getApplicationContext()
                                    .getString(R.string.The_other_is_busy)
                            exitChannel()
                            if (!isInComingCall) {
                                EaseCallKit.getInstance().sendCallEndMsg(
                                    username,
                                    info,
                                    0,
                                    EaseCallEndReason.EaseCallEndReasonBusy.code,
                                    EaseCallKit.getInstance().getCallType(),
                                    isInComingCall
                                )
                                ToastUtils.showShort("对方忙线中，请稍后再试")
                            }
                            listener?.onEndCallWithReason(
                                EaseCallKit.getInstance().getCallType(),
                                roomId,
                                EaseCallEndReason.EaseCallEndReasonBusy,
                                0
                            )
                        }
                    } else {//收到confirm_ring
                        timeHandler.stopTime() //停止计时
                        sendCmdMsg(confirmCallEvent, username)
                    }
                } else if (TextUtils.equals(answerEvent.result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                    //更改状态
                    EaseCallKit.getInstance().setCallState(EaseCallState.CALL_ANSWERED)
                    timeHandler.stopTime()
                    sendCmdMsg(confirmCallEvent, username)
                    // The callee accepted a video call as voice. The call type and the float
                    // window switch to voice, and the UI is told to change its layout.
                    if (transVoice) {
                        ThreadUtils.runOnUiThread {
                            //视频当成语音处理
                            //更改状态
                            EaseCallKit.getInstance()
                                .setCallType(EaseCallType.SINGLE_VOICE_CALL)
                            EaseCallFloatWindow.getInstance(
                                ApplicationWrapper.getApplication()
                                    .getApplicationContext()
                            ).setCallType(EaseCallKit.getInstance().getCallType())
                            callListener?.changeVideoVoiceStateCallBack()
                        }
                    }
                } else if (TextUtils.equals(
                        answerEvent.result,
                        EaseMsgUtils.CALL_ANSWER_REFUSE
                    )
                ) {
                    //拒绝通话
                    timeHandler.stopTime()
                    // The end reason for a refusal is reported in the sendCmdMsg success callback
                    // for CALL_CONFIRM_CALLEE, not here.
                    sendCmdMsg(confirmCallEvent, username)
                }
            }
            EaseCallAction.CALL_INVITE -> {
                val inviteEvent = event as InviteEvent
                // Only an invite that switches the call to voice is handled. Invites of any other
                // type are ignored.
                if (inviteEvent.type == EaseCallType.SINGLE_VOICE_CALL) {//视频转语音呼叫
                    //更改状态
                    EaseCallKit.getInstance().setCallType(EaseCallType.SINGLE_VOICE_CALL)
                    EaseCallFloatWindow.getInstance(
                        ApplicationWrapper.getApplication().getApplicationContext()
                    ).setCallType(EaseCallKit.getInstance().getCallType())
                    callListener?.changeVideoVoiceStateCallBack()
                }
            }
            // Handled on the callee side: this is the caller's decision about which answering
            // device won.
            EaseCallAction.CALL_CONFIRM_CALLEE -> {
                val confirmCallEvent = event as ConfirmCallEvent
                val deviceId = confirmCallEvent.calleeDevId
                val result = confirmCallEvent.result
                timeHandler.stopTime()
                // This device won. Accept marks the call answered and asks the UI to start the
                // engine and join. Refuse tears the call down.
                if (TextUtils.equals(deviceId, EaseCallKit.deviceId)) {
                    if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                        //同意通话
                        EaseCallKit.getInstance().setCallState(EaseCallState.CALL_ANSWERED)
                        callListener?.initEngineAndJoinChannelCallBack()
                    } else if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                        //拒绝通话
                        exitChannel()
                    }
                } else {
                    // Another device of the same account handled the call, so this device ends
                    // with HandleOnOtherDevice.
                    ThreadUtils.runOnUiThread {
                        // A result other than accept or refuse leaves info null.
                        var info: String? = null
                        if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_ACCEPT)) {
                            info =
                                ApplicationWrapper.getApplication().getApplicationContext()
                                    .getString(R.string.The_other_is_recived)
                        } else if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                            info =
                                ApplicationWrapper.getApplication().getApplicationContext()
                                    .getString(R.string.The_other_is_refused)
                        }
                        exitChannel()
                        if (!isInComingCall) {
                            EaseCallKit.getInstance().sendCallEndMsg(
                                username,
                                info,
                                0,
                                EaseCallEndReason.EaseCallEndReasonHandleOnOtherDevice.code,
                                EaseCallKit.getInstance().getCallType(),
                                isInComingCall
                            )
                            ToastUtils.showShort(info)
                        }
                        listener?.onEndCallWithReason(
                            EaseCallKit.getInstance().getCallType(),
                            roomId,
                            EaseCallEndReason.EaseCallEndReasonHandleOnOtherDevice,
                            0
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Must run before any event handling or timer fires, because those paths read these three
     * fields.
     */
    fun setSingleCallManager(roomId: String, username: String, isInComingCall: Boolean) {
        this.roomId = roomId
        this.username = username
        this.isInComingCall = isInComingCall
    }

    /**
     * Reports a hang-up with the duration taken from the float window. For example, 65 s becomes
     * 65000 ms. exitChannel runs even when listener is null.
     */
    fun hangUpCall() {
        if (listener != null) {
            var time= EaseCallFloatWindow.getInstance().getFloatCostSeconds()
            val eveSecond = 1000 * time //毫秒
            listener?.onEndCallWithReason(
                EaseCallKit.getInstance().getCallType(),
                roomId,
                EaseCallEndReason.EaseCallEndReasonHangup,
                eveSecond
            )
            // Only the caller posts the duration message, and only when some talk time was
            // counted.
            if (!isInComingCall && time > 0) {
                EaseCallKit.getInstance()
                    .sendCallEndMsg(
                        username,
                        "通话拨打时长",
                        eveSecond,
                        EaseCallEndReason.EaseCallEndReasonHangup.code,
                        EaseCallKit.getInstance().getCallType(),
                        isInComingCall
                    )
            }
            ToastUtils.showShort("已结束通话")
        }
        exitChannel()
    }

    //发送命令
    fun sendCmdMsg(event: BaseEvent, username: String) {
        EaseCallKit.getInstance().sendCmdMsg(event, username, object : EMCallBack {
            override fun onSuccess() {
                if (event.callAction == EaseCallAction.CALL_CANCEL) {
                    callListener?.resetStateCallBack()
                    val callEvent =
                        event as CallCancelEvent
                    val cancel = callEvent.cancel
                    // cancel=true means the local user cancelled. cancel=false is what TimeHandler
                    // sends on a caller-side timeout, so it is reported as RemoteNoResponse.
                    if (cancel) {
                        ThreadUtils.runOnUiThread {
                            listener?.onEndCallWithReason(
                                EaseCallKit.getInstance().getCallType(),
                                roomId,
                                EaseCallEndReason.EaseCallEndReasonCancel,
                                0
                            )
                            if (!isInComingCall) {
                                EaseCallKit.getInstance().sendCallEndMsg(
                                    username,
                                    "已取消",
                                    0,
                                    EaseCallEndReason.EaseCallEndReasonCancel.code,
                                    EaseCallKit.getInstance().getCallType(),
                                    isInComingCall
                                )
                                ToastUtils.showShort("通话已取消")
                            }
                        }
                    } else {
                        ThreadUtils.runOnUiThread {
                            listener?.onEndCallWithReason(
                                EaseCallKit.getInstance().getCallType(),
                                roomId,
                                EaseCallEndReason.EaseCallEndReasonRemoteNoResponse,
                                0
                            )
                            if (!isInComingCall) {
                                EaseCallKit.getInstance().sendCallEndMsg(
                                    username,
                                    "未应答",
                                    0,
                                    EaseCallEndReason.EaseCallEndReasonRemoteNoResponse.code,
                                    EaseCallKit.getInstance().getCallType(),
                                    isInComingCall
                                )
                                ToastUtils.showShort("对方可能暂时无法接听，请稍后再试")
                            }
                        }
                    }
                } else if (event.callAction == EaseCallAction.CALL_CONFIRM_CALLEE) {
                    // A confirmation other than accept resets the UI. Only a refusal also reports
                    // an end reason, and a busy confirmation stops after the reset.
                    if (!TextUtils.equals(
                            (event as ConfirmCallEvent).result,
                            EaseMsgUtils.CALL_ANSWER_ACCEPT
                        )
                    ) {
                        callListener?.resetStateCallBack()
                        val result = (event as ConfirmCallEvent).result
                        if (TextUtils.equals(result, EaseMsgUtils.CALL_ANSWER_REFUSE)) {
                            ThreadUtils.runOnUiThread {
                                listener?.onEndCallWithReason(
                                    EaseCallKit.getInstance().getCallType(),
                                    roomId,
                                    EaseCallEndReason.EaseCallEndReasonRefuse,
                                    0
                                )
                                if (!isInComingCall) {
                                    EaseCallKit.getInstance().sendCallEndMsg(
                                        username,
                                        "对方已拒绝",
                                        0,
                                        EaseCallEndReason.EaseCallEndReasonRefuse.code,
                                        EaseCallKit.getInstance().getCallType(),
                                        isInComingCall
                                    )
                                    // The toast wording depends on whether the refused call was
                                    // video or voice.
                                    if (EaseCallKit.getInstance().getCallType() == EaseCallType.SINGLE_VIDEO_CALL) {
                                        ToastUtils.showShort("对方拒绝了你的视频聊天请求")
                                    } else {
                                        ToastUtils.showShort("对方拒绝了你的语音通话请求")
                                    }
                                }
                            }
                        }
                    }
                } else if (event.callAction == EaseCallAction.CALL_ANSWER) {
                    // After this device's answer is delivered, TimeHandler waits for the caller's
                    // confirmation. If the timeout passes first, the callee side ends the call
                    // with RemoteNoResponse.
                    timeHandler.startTime()
                }
            }

            override fun onError(code: Int, error: String) {
                // Every send failure is reported as IM_ERROR. Only a cancel or a confirmation
                // other than accept also resets the UI state.
                listener?.onCallError(EaseCallKit.EaseCallError.IM_ERROR, code, error)
                if (event.callAction == EaseCallAction.CALL_CANCEL) {
                    callListener?.resetStateCallBack()
                } else if (event.callAction == EaseCallAction.CALL_CONFIRM_CALLEE) {
                    if (!TextUtils.equals(
                            (event as ConfirmCallEvent).result,
                            EaseMsgUtils.CALL_ANSWER_ACCEPT
                        )
                    ) {
                        callListener?.resetStateCallBack()
                    }
                }
            }

            override fun onProgress(progress: Int, status: String) {}
        })
    }

    fun exitChannel() {
        // Posted to the UI thread, so the teardown runs asynchronously. The engine is released
        // before the call state becomes IDLE and the call ID is cleared. The quality callbacks
        // stop counting once the state reads IDLE.
        ThreadUtils.runOnUiThread {
            release()
            EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE)
            EaseCallKit.getInstance().setCallID(null)
            callListener?.resetStateCallBack()
        }
    }


    /**
     * init ZegoExpressEngine
     */
    fun initializeEngine() {
        // Any exception during initialisation is rethrown as a RuntimeException that carries the
        // stack trace, so a failed engine start ends the process instead of continuing without
        // one.
        try {
            val config: EaseCallKitConfig? = EaseCallKit.getInstance().getCallKitConfig()
            val profile = ZegoEngineProfile()
            profile.appID = config?.zegoAppId ?: 0
            profile.scenario = ZegoScenario.COMMUNICATION
            profile.application = ApplicationWrapper.getApplication()

            val initSdkSucc = MYOpenLiveEngine.init (ApplicationWrapper.getApplication())
            // mRtcEngine is assigned only when init reports success. Otherwise it keeps its
            // previous value, which is null on first use, and every later mRtcEngine?. call
            // becomes a no-op.
            if (initSdkSucc) {
                mRtcEngine = MYOpenLiveEngineImpl.engine.getExpressEngine
                MYOpenLiveEngine.setDummyCaptureImagePathMain("")
                MYOpenLiveEngine.setLiveEngineEventHandler(mRtcEventHandler)
            }
        } catch (e: Exception) {
            throw RuntimeException(
                """
                NEED TO check rtc sdk init fatal error
                ${Log.getStackTraceString(e)}
                """.trimIndent()
            )
        }
    }

    /**
     * setup config
     */
    fun setupVideoConfig() {
        // A video call captures and encodes at 720x1280 and 15 fps with a bitrate setting of 1500,
        // and turns the camera on with the front-camera flag set. A voice call turns the camera
        // off.
        if (EaseCallKit.getInstance().getCallType() === EaseCallType.SINGLE_VIDEO_CALL) {
            val config = ZegoVideoConfig()
            config.captureHeight = 1280 //1280
            config.captureWidth = 720 //720
            config.encodeHeight = 1280
            config.encodeWidth = 720
            config.fps = 15
            config.bitrate = 1500
            ZegoExpressEngine.getEngine().videoConfig = config
            mRtcEngine?.enableCamera(true)
            isCameraFront = true
        } else {
            mRtcEngine?.enableCamera(false)
        }
    }

    /**
     * 监听事件
     */
    private val mRtcEventHandler: MYLiveEngineEventHandler = object : MYLiveEngineEventHandler() {
        override fun onFatalError(err: Int) { //SDK错误信息
            super.onFatalError(err)
            callListener?.onFatalError(err)
        }

        override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            super.onRemoteCameraStateUpdate(streamID, state)
            callListener?.onRemoteCameraStateUpdate(streamID, state)
        }

        override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
            super.onPlayerRecvVideoFirstFrame(streamID)
            callListener?.onPlayerRecvVideoFirstFrame(streamID)
        }

        override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
            super.onPlayerRecvAudioFirstFrame(streamID)
            callListener?.onPlayerRecvAudioFirstFrame(streamID)
        }

        override fun onRoomStreamUpdate( //stream监听
            roomID: String,
            updateType: ZegoUpdateType, //类型
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            callListener?.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        }

        override fun onPlayerQualityUpdate(
            streamID: String,
            quality: ZegoPlayStreamQuality?
        ) { //拉流质量变化 -------------------------
            super.onPlayerQualityUpdate(streamID, quality)
            // Quality is tracked only for one-to-one calls that are not idle, so updates that
            // arrive after exitChannel are ignored.
            if (EaseCallKit.getInstance()
                    .getCallType() != EaseCallType.CONFERENCE_CALL && EaseCallKit.getInstance()
                    .getCallState() != EaseCallState.CALL_IDLE
            ) {
                // max(videoKBPS, audioKBPS) < 1 counts as a stall. After the 20th consecutive
                // stall, the toast blames the local network when the device is offline and the
                // remote side otherwise. The counter is not reset there, so each further stall
                // repeats the toast and the forward until one healthy update sets it back to 0.
                // For example, 19 stalls followed by a healthy update start the count again from
                // 0.
                if (quality!!.videoKBPS.coerceAtLeast(quality.audioKBPS) < 1) {
                    //中断的情况
                    streamRetryTimePlayer++
                    if (streamRetryTimePlayer >= 20) {
                        if (!NetUtils.isConnected(ApplicationWrapper.getApplication())) {
                            ToastUtils.showShort("你的通话网络异常")
                        } else {
                            ToastUtils.showShort("对方通话网络异常")
                        }
                        callListener?.onPlayerQualityUpdate(streamID, quality)
                    }
                } else {
                    streamRetryTimePlayer = 0
                }
            }
        }


        override fun onPublisherQualityUpdate(
            streamID: String,
            quality: ZegoPublishStreamQuality?
        ) { //推流质量变化 -------------------------
            super.onPublisherQualityUpdate(streamID, quality)
            if (EaseCallKit.getInstance()
                    .getCallType() != EaseCallType.CONFERENCE_CALL && EaseCallKit.getInstance()
                    .getCallState() != EaseCallState.CALL_IDLE
            ) {
                // Works like the play side but with a threshold of 10, and always blames the local
                // network because this device is the sender.
                if (quality!!.videoKBPS.coerceAtLeast(quality.audioKBPS) < 1) {
                    streamRetryTimePublisher++
                    if (streamRetryTimePublisher >= 10) {
                        ToastUtils.showShort("你的通话网络异常")
                        callListener?.onPublisherQualityUpdate(streamID, quality)
                    }
                } else {
                    streamRetryTimePublisher = 0
                }
            }
        }

    }

    /**
     * join channel
     */
    fun joinChannel(loginRoomListener: EaseCallLoginRoomListener) {
        // When listener is null nothing happens and loginRoomListener is never called. Otherwise
        // the app generates a token for the logged-in member ID, the uId it returns is ignored,
        // and a token error tears the call down.
        var monitorListener = listener
        if (monitorListener != null) {
            val username = Session.loginResult.memberId
            monitorListener.onGenerateToken(
                username,
                roomId,
                EMClient.getInstance().options.appKey,
                object : EaseCallKitTokenCallback {
                    override fun onSetToken(token: String, uId: Int) {
                        loginRoom(roomId, token, username,loginRoomListener)
                    }

                    override fun onGetTokenError(error: Int, errorMsg: String) {
                        exitChannel()
                    }
                })
        }
    }

    /**
     * Logs into the Zego room with user-status notifications on. On success it publishes the
     * stream roomId_uid, for example "1001_42" for room "1001" and user "42", and then notifies
     * the listener. A non-zero error tears down the call and shows the code. With a null engine,
     * neither branch runs.
     */
    internal fun loginRoom(
        roomId: String,
        token: String?,
        uid: String, loginRoomListener: EaseCallLoginRoomListener
    ) { // 0: success, other: failure
        //配置
        val user = ZegoUser(uid)
        val config = ZegoRoomConfig()
        config.token = token
        config.isUserStatusNotify = true
        mRtcEngine?.loginRoom(
            roomId, user, config
        ) { error, _ ->
            if (error == 0) {
                mRtcEngine?.startPublishingStream(roomId + "_" + uid)
                loginRoomListener.loginRoom()
            } else {
                exitChannel()
                ToastUtils.showShort("rtc登录失败，error=$error")
                LogUtils.e("rtc登录失败，单聊error=$error")
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        //停止计时
        timeHandler.stopTime()
        inComingCallHandler.stopTime()
        EaseCallFloatWindow.getInstance().stopTimer()
        streamRetryTimePlayer = 0
        streamRetryTimePublisher = 0
        //状态重置
        EaseCallKit.getInstance().releaseCall()
        leaveChannel()
        mRtcEngine?.stopPreview()
        mRtcEngine?.stopPublishingStream()
    }

    /**
     * logout room and exit engine room
     */
    private fun leaveChannel() {
        // Logs out of the Zego room using the current roomId and then exits the wrapper engine's
        // room.
        mRtcEngine?.logoutRoom(roomId)
        MYOpenLiveEngineImpl.engine.exitRoom()
    }


    /**
     * One-second ticker on the main looper for an incoming call. It ends the call once the elapsed
     * seconds reach the configured callTimeOut in milliseconds, which defaults to 30000, or 30
     * ticks.
     */
    class InComingCallHandler : Handler(Looper.getMainLooper()) {
        private var timePassed = 0
        private val MSG_TIMER = 1
        fun startTime() {
            timePassed = 0
            // Removes any pending tick before posting a new one, so calling startTime again
            // restarts the count with a single tick chain.
            removeMessages(MSG_TIMER)
            sendEmptyMessageDelayed(MSG_TIMER, 1000)
        }

        /**
         * Continues the count without resetting it once at least one tick has passed, and
         * otherwise starts from zero.
         */
        fun sendTime() {
            if (timePassed > 0) {
                sendEmptyMessageDelayed(MSG_TIMER, 1000)
            } else {
                startTime()
            }
        }

        fun stopTime() {
            removeMessages(MSG_TIMER)
        }

        //计时回调
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_TIMER) {
                timePassed++
                Log.e("TAG", "incomming call timePassed: $timePassed")
                val config: EaseCallKitConfig? =
                    EaseCallKit.getInstance().getCallKitConfig()
                val intervalTime = config?.callTimeOut?.toLong() ?: (30 * 1000).toLong()
                // For example, callTimeOut 20000 fires on tick 20. The check is exact equality,
                // and any tick that does not match re-posts itself for the next second.
                if (timePassed * 1000.toLong() == intervalTime) {
                    stopTime()
                    exitChannel()
                    if (listener != null) {
                        listener?.onEndCallWithReason(
                            EaseCallKit.getInstance().getCallType(),
                            roomId,
                            EaseCallEndReason.EaseCallEndReasonNoResponse,
                            0
                        )
                    }
                    // Only the caller side sends the no-response end message and shows the toast.
                    if (!isInComingCall) {
                        EaseCallKit.getInstance().sendCallEndMsg(
                            username,
                            "未应答",
                            0,
                            EaseCallEndReason.EaseCallEndReasonNoResponse.code,
                            EaseCallKit.getInstance().getCallType(),
                            isInComingCall
                        )
                        ToastUtils.showShort("对方可能暂时无法接听，请稍后再试")
                    }
                } else {
                    sendEmptyMessageDelayed(MSG_TIMER, 1000)
                }
            }
        }
    }

    /**
     * One-second ticker on the main looper that waits for the other side's response. The timeout
     * is callTimeOut in milliseconds, or 30000 when no config is present.
     */
    class TimeHandler : Handler(Looper.getMainLooper()) {
        /**
         * Counts elapsed seconds since startTime and is public so other code can read it.
         */
        var timePassed: Long = 0
        private var MSG_TIMER = 0
        fun startTime() {
            timePassed = 0
            sendEmptyMessageDelayed(MSG_TIMER, 1000)
        }

        fun stopTime() {
            removeMessages(MSG_TIMER)
        }

        //计时回调
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_TIMER) {
                timePassed++
                Log.e("TAG", "TimeHandler timePassed: $timePassed")
                val config: EaseCallKitConfig? =
                    EaseCallKit.getInstance().getCallKitConfig()
                val intervalTime = config?.callTimeOut ?: (30 * 1000)
                // On the caller side, the timeout sends a CallCancelEvent with cancel=false and
                // remoteTimeout=true, and the sendCmdMsg success path reports RemoteNoResponse. On
                // the callee side, it tears down and reports RemoteNoResponse directly.
                if (timePassed * 1000 == intervalTime.toLong()) {
                    stopTime()
                    if (!isInComingCall) {
                        val cancelEvent = CallCancelEvent()
                        cancelEvent.callId = EaseCallKit.getInstance().getCallID()
                        cancelEvent.cancel = false
                        cancelEvent.remoteTimeout = true
                        sendCmdMsg(cancelEvent, username)
                    } else {
                        exitChannel()
                        if (listener != null) {
                            listener?.onEndCallWithReason(
                                EaseCallKit.getInstance().getCallType(),
                                roomId,
                                EaseCallEndReason.EaseCallEndReasonRemoteNoResponse,
                                0
                            )
                        }
                        if (!isInComingCall) {
                            EaseCallKit.getInstance().sendCallEndMsg(
                                username,
                                "未应答",
                                0,
                                EaseCallEndReason.EaseCallEndReasonRemoteNoResponse.code,
                                EaseCallKit.getInstance().getCallType(),
                                isInComingCall
                            )
                            ToastUtils.showShort("对方可能暂时无法接听，请稍后再试")
                        }
                    }
                } else {
                    sendEmptyMessageDelayed(MSG_TIMER, 1000) //发送Timer消息
                }
            } else {
                // Messages with any other what value go to the default Handler handling.
                super.handleMessage(msg)
            }
        }

        init {
            MSG_TIMER = 0
        }
    }
}
