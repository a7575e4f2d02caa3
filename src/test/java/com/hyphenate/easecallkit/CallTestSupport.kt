/*
 * Shared set-up for call kit tests. RecordingCallListener is installed as the kit's listener and
 * keeps the ends, errors, sent invitations and received call types the kit reports. setUp brings
 * the chat client, session and call kit to an idle, logged-in state and clears those records, so
 * tests call it first. deliver sends a signalling message through EMLocalService and collects the
 * messages passed on by EventBus, while signal only builds an incoming message. Both builders
 * share build, which stamps the call attributes.
 */
package com.hyphenate.easecallkit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.hyphenate.easecallkit.base.EaseCallKitConfig
import com.hyphenate.easecallkit.base.EaseCallKitListener
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback
import com.hyphenate.easecallkit.manager.EaseMultipleCallManager
import com.hyphenate.easecallkit.manager.EaseSingleCallManager
import com.hyphenate.easecallkit.ui.MultipleVideoCallActivity
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.IMVideoCallEvent
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import im.zego.zegoexpress.ZegoRemoteSide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's call kit listener as the tests see it: it answers tokens at once and records what
 * the kit reports. One object for the whole run, because the call managers keep the listener
 * they first saw.
 */
object RecordingCallListener : EaseCallKitListener {
    /**
     * Each ended call as its reason and call time, in the order reported.
     */
    val ended = mutableListOf<Pair<EaseCallEndReason, Long>>()
    val errors = mutableListOf<EaseCallKit.EaseCallError>()
    var invitesSent = 0
    /**
     * The latest received call type; null until a call arrives.
     */
    var received: EaseCallType? = null

    /**
     * Called by setUp, since this object outlives each test.
     */
    fun clear() {
        ended.clear(); errors.clear(); invitesSent = 0; received = null
    }

    override fun onInviteUsers(context: Context, userIds: Array<String>, ext: JSONObject?, roomId: String) {}
    override fun onEndCallWithReason(callType: EaseCallType?, channelName: String?, reason: EaseCallEndReason, callTime: Long) {
        ended += reason to callTime
    }

    override fun onGenerateToken(userId: String, channelName: String, zegoAppId: String?, callback: EaseCallKitTokenCallback) {
        // Answers synchronously with a fixed token, so the kit never waits on a token.
        callback.onSetToken("token", 0)
    }

    override fun onReceivedCall(callType: EaseCallType, fromUserId: String, ext: JSONObject?) {
        received = callType
    }

    override fun onCallError(type: EaseCallKit.EaseCallError, errorCode: Int, description: String?) {
        // Only the error type is kept; the code and description are dropped.
        errors += type
    }

    override fun onInViteCallMessageSent() {
        invitesSent++
    }

    override fun onRemoteUserJoinChannel(channelName: String, userName: String?, uid: String, callback: EaseGetUserAccountCallback) {}
}

object CallTestSupport {
    /** Fresh chat service with alice and bob, logged in as user, and an idle call kit. */
    fun setUp(app: Application, user: String, memberId: String) {
        // The helpers set up here assume an application in plain static holders; the handler
        // reports no top or main activity.
        Utils.init(app)
        ApplicationWrapper.setHandler(object : ApplicationWrapper.ApplicationWrapperHandler {
            override fun getApplicationId() = app.packageName
            override fun getApplication() = app
            override fun getAppViewModelProvider(): ViewModelProvider? = null
            override fun getTopActivity(): Activity? = null
            override fun getMainActivity(): FragmentActivity? = null
            override fun exitApp() {}
        })
        // Resets the local service, then logs alice and bob in and out once each; user logs in
        // last and stays logged in.
        EMLocalService.getInstance().reset()
        EMClient.getInstance().logout(true)
        EMClient.getInstance().init(app, null)
        for (name in listOf("alice", "bob")) {
            EMClient.getInstance().loginWithToken(name, "$name-token", null)
            EMClient.getInstance().logout(true)
        }
        EMClient.getInstance().loginWithToken(user, "$user-token", null)
        // The session's member id and account come from the test's arguments.
        Session.loginResult = TorreliaLoginResult().apply { this.memberId = memberId; accid = user }
        RecordingCallListener.clear()
        val kit = EaseCallKit.getInstance()
        kit.setCallKitListener(RecordingCallListener)
        // the call managers read the kit's listener once, when first used (perhaps by another test's screens)
        for (manager in listOf(EaseSingleCallManager, EaseMultipleCallManager)) {
            // Overwrites each manager's private listener field by reflection.
            manager.javaClass.getDeclaredField("listener").apply { isAccessible = true }.set(manager, RecordingCallListener)
        }
        // another test may have destroyed the RTC engine the publish kit still holds: start it afresh
        com.torrelia.publish_stream_kit.MYOpenLiveEngine.unInit()
        kit.init(app, EaseCallKitConfig().apply { isEnableRTCToken = true })
        kit.registerVideoCallClass(VideoCallActivity::class.java)
        kit.registerMultipleVideoClass(MultipleVideoCallActivity::class.java)
        // Clears leftover call state: idle, no call id, and any call hung up.
        kit.callState = EaseCallState.CALL_IDLE
        kit.callID = null
        kit.logoutHangUp()
        EaseSingleCallManager.mConfirm_ring = false
        ZegoRemoteSide.reset()
        // Clears the float window's static instance, so the next use starts without a window left
        // from an earlier test.
        val floatWindow = EaseCallFloatWindow::class.java.getDeclaredField("instance")
        floatWindow.isAccessible = true
        floatWindow.set(null, null)
        // Runs main-looper work posted during the reset before the test begins.
        idle()
    }

    /**
     * Runs every task now queued on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends a call signalling message as user from through the chat service stand-in, and returns
     * what the chat kit hands on for the call kit (MainActivity passes it to onEMMessageNotify).
     */
    fun deliver(from: String, to: String, action: String, callId: String?, vararg attrs: Pair<String, Any>): List<EMMessage> {
        EaseImHelper.init(RuntimeEnvironment.getApplication())
        val message = build(EMMessage.createSendMessage(EMMessage.Type.CMD), from, to, action, callId, *attrs)
        // taken first here: a main screen another test left open would take the sticky copy away
        val handedOn = HandedOn()
        // The capture relies on the event being posted during send, since the subscriber is
        // unregistered right after.
        EventBus.getDefault().register(handedOn)
        EMLocalService.getInstance().send(from, message)
        EventBus.getDefault().unregister(handedOn)
        // Removing the sticky copy keeps a later subscriber from receiving this message again.
        EventBus.getDefault().removeStickyEvent(IMVideoCallEvent::class.java)
        return handedOn.messages
    }

    /**
     * Gathers the messages of every event it receives, across events.
     */
    class HandedOn {
        val messages = mutableListOf<EMMessage>()

        @Subscribe(priority = 100)
        fun on(event: IMVideoCallEvent) {
            messages += event.messages
        }
    }

    /** A call signalling message as it reaches this device from user. */
    fun signal(from: String, to: String, action: String, callId: String?, vararg attrs: Pair<String, Any>): EMMessage =
        build(EMMessage.createReceiveMessage(EMMessage.Type.CMD), from, to, action, callId, *attrs)

    private fun build(message: EMMessage, from: String, to: String, action: String, callId: String?, vararg attrs: Pair<String, Any>): EMMessage {
        message.from = from
        message.to = to
        message.addBody(EMCmdMessageBody(action))
        // The action goes into both the command body and CALL_ACTION, and CALL_ID is set even
        // without a callId.
        message.setAttribute(EaseMsgUtils.CALL_MSG_TYPE, EaseMsgUtils.CALL_MSG_INFO)
        message.setAttribute(EaseMsgUtils.CALL_ACTION, action)
        message.setAttribute(EaseMsgUtils.CALL_ID, callId ?: "")
        // Values other than String, Int, Boolean and JSONObject are skipped without notice: a pair
        // "x" to 1L adds nothing.
        for ((key, value) in attrs) {
            when (value) {
                is String -> message.setAttribute(key, value)
                is Int -> message.setAttribute(key, value)
                is Boolean -> message.setAttribute(key, value)
                is JSONObject -> message.setAttribute(key, value)
            }
        }
        return message
    }

    /**
     * A callback that ignores every outcome, for calls whose result a test does not check.
     */
    val ignore = object : EMCallBack {
        override fun onSuccess() {}
        override fun onError(code: Int, error: String?) {}
        override fun onProgress(progress: Int, status: String?) {}
    }
}
