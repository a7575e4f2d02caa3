/*
 * Exercises the one-to-one call screen from both ends with the main looper paused, so delayed work
 * runs only when a test advances the clock with idleFor. As caller alice, startCall opens the
 * screen from the kit's intent, and signals from bob take the call through alert, answer, refuse
 * or timeout. Each ending is checked three ways: on the listener, on the kit's state, and on the
 * last custom message in bob's conversation, which lastRecord parses. As callee bob, invites
 * arrive through signal or deliver, and the screen's buttons answer or refuse. Each test calls
 * setUp itself because the signed-in user differs.
 */
package com.hyphenate.easecallkit.ui

import android.app.Application
import android.view.View
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easecallkit.CallTestSupport
import com.hyphenate.easecallkit.CallTestSupport.idle
import com.hyphenate.easecallkit.CallTestSupport.signal
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.RecordingCallListener
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import im.zego.zegoexpress.ZegoRemoteSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EaseVideoCallActivityTest {
    private lateinit var app: Application
    private val kit get() = EaseCallKit.getInstance()

    @Before
    fun setUp() {
        // Only the application is taken here. Each test signs in the user it plays.
        app = RuntimeEnvironment.getApplication()
    }

    /** Alice's call screen, opened the way the kit opens it. */
    private fun startCall(type: EaseCallType): VideoCallActivity {
        // The kit only asks for the activity. The screen is then built from the intent it started,
        // so it gets the same extras.
        kit.startSingleCall(type, "bob", null, VideoCallActivity::class.java)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
    }

    /**
     * The call record is the last message in the conversation with the peer. Its custom body's
     * event string is parsed as a JSON object with type and data fields.
     */
    private fun lastRecord(peer: String) = JsonParser.parseString(
        (EMClient.getInstance().chatManager().getConversation(peer).lastMessage.body as EMCustomMessageBody).event()
    ).asJsonObject

    // A voice call that bob answers and alice hangs up after 65 s leaves a 65 s call record.
    @Test
    fun answeredVoiceCallHungUpLeavesCallRecord() {
        CallTestSupport.setUp(app, "alice", "1001")
        val activity = startCall(EaseCallType.SINGLE_VOICE_CALL)
        // Starting the call sends exactly one invite to bob.
        assertEquals(1, RecordingCallListener.invitesSent)
        assertEquals(EaseCallState.CALL_OUTGOING, kit.callState)
        // The waiting text must match the screen's exactly.
        assertEquals("正在等待对方接受邀请", activity.binding.tvCallStateVoice.text.toString())

        val callId = kit.callID
        // Signals reuse the kit's own callID so they count as part of this call. alert comes
        // before answerCall and both name bob-phone.
        kit.onEMMessageNotify(listOf(signal("bob", "alice", "alert", callId, EaseMsgUtils.CALLED_DEVICE_ID to "bob-phone")))
        kit.onEMMessageNotify(listOf(signal("bob", "alice", "answerCall", callId,
            EaseMsgUtils.CALLED_DEVICE_ID to "bob-phone", EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_ACCEPT)))
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
        // bob's stream comes into the RTC room
        ZegoRemoteSide.publishStream(kit.channelName, "1002", "stream-bob")
        // Lets queued work run so the screen reacts to bob's stream.
        idle()
        // The ongoing controls show once bob's stream is in the room.
        assertEquals(View.VISIBLE, activity.binding.groupOngoingSettings.visibility)

        // With the looper paused, this advances the clock exactly 65 s, so the call length comes
        // out as 65 000 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        activity.binding.btnHangupCall.performClick()
        idle()

        // The listener gets the hangup reason paired with 65 000 ms, the same length the record
        // stores as callTime.
        assertEquals(EaseCallEndReason.EaseCallEndReasonHangup to 65000L, RecordingCallListener.ended.last())
        val record = lastRecord("bob")
        assertEquals("1009001", record["type"].asString)
        assertEquals(65000L, record["data"].asJsonObject["callTime"].asLong)
        // callReasonType stores the reason's code rather than its name.
        assertEquals(EaseCallEndReason.EaseCallEndReasonHangup.code, record["data"].asJsonObject["callReasonType"].asInt)
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
        assertTrue(activity.isFinishing)
    }

    // Bob refuses the video call: the screen closes and the record says refused.
    @Test
    fun refusedVideoCallClosesWithRefusedRecord() {
        CallTestSupport.setUp(app, "alice", "1001")
        val activity = startCall(EaseCallType.SINGLE_VIDEO_CALL)
        // A refuse result from bob arrives before any alert or answer.
        kit.onEMMessageNotify(listOf(signal("bob", "alice", "answerCall", kit.callID,
            EaseMsgUtils.CALLED_DEVICE_ID to "bob-phone", EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_REFUSE)))
        idle()

        // Only the reason is compared, since the length of a refused call is not checked.
        assertEquals(EaseCallEndReason.EaseCallEndReasonRefuse, RecordingCallListener.ended.last().first)
        val record = lastRecord("bob")
        assertEquals("1009002", record["type"].asString)
        // The refusal text in the record must match exactly.
        assertEquals("对方已拒绝", record["data"].asJsonObject["content"].asString)
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
        assertTrue(activity.isFinishing)
    }

    // Nobody answers within the timeout: the invite is withdrawn as no response.
    @Test
    fun unansweredCallTimesOutAsNoResponse() {
        CallTestSupport.setUp(app, "alice", "1001")
        val activity = startCall(EaseCallType.SINGLE_VOICE_CALL)
        // Advancing 30 s with no reply ends the call, so the kit's answer timeout is at most 30 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        assertEquals(EaseCallEndReason.EaseCallEndReasonRemoteNoResponse, RecordingCallListener.ended.last().first)
        assertEquals(EaseCallEndReason.EaseCallEndReasonRemoteNoResponse.code,
            lastRecord("bob")["data"].asJsonObject["callReasonType"].asInt)
        assertTrue(activity.isFinishing)
    }

    // An invite alice sends through the chat service opens the ringing screen; bob refuses and the call is over.
    @Test
    fun incomingInviteRingsAndRefuseEndsCall() {
        CallTestSupport.setUp(app, "bob", "1002")
        // deliver returns a list that goes into onEMMessageNotify the same way signal's list does.
        // The invite also names alice-phone as the caller's device.
        kit.onEMMessageNotify(CallTestSupport.deliver("alice", "bob", "invite", "call-1",
            EaseMsgUtils.CALL_TYPE to EaseCallType.SINGLE_VIDEO_CALL.code,
            EaseMsgUtils.CALL_CHANNELNAME to "room-1", EaseMsgUtils.CALL_DEVICE_ID to "alice-phone"))
        // received holds the call type the listener was told about.
        assertEquals(EaseCallType.SINGLE_VIDEO_CALL, RecordingCallListener.received)
        // The kit is ringing (alerting) before any screen is built.
        assertEquals(EaseCallState.CALL_ALERTING, kit.callState)
        val intent = shadowOf(app).nextStartedActivity
        // isComingCall and username tell the screen it is the callee's and who is calling.
        assertTrue(intent.getBooleanExtra("isComingCall", false))
        assertEquals("alice", intent.getStringExtra("username"))

        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        // The incoming-call controls are what show first on the callee's screen.
        assertEquals(View.VISIBLE, activity.binding.llComingCall.visibility)
        // The ringing text for a video invite must match exactly.
        assertEquals("邀请你视频通话", activity.binding.tvCallState.text.toString())

        activity.binding.btnRefuseCall.performClick()
        // Lets the refusal's queued work run before the state check.
        idle()
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
        assertTrue(activity.isFinishing)
    }

    // Bob answers; the caller's confirm names his device, so he joins the call.
    @Test
    fun answeredInviteJoinsOnCallersConfirm() {
        CallTestSupport.setUp(app, "bob", "1002")
        kit.onEMMessageNotify(listOf(signal("alice", "bob", "invite", "call-2",
            EaseMsgUtils.CALL_TYPE to EaseCallType.SINGLE_VOICE_CALL.code, EaseMsgUtils.CALL_CHANNELNAME to "room-2")))
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        activity.binding.btnAnswerCall.performClick()
        // CALLED_DEVICE_ID carries this phone's own EaseCallKit.deviceId, so the confirm is for
        // this device and it joins.
        kit.onEMMessageNotify(listOf(signal("alice", "bob", "confirmCallee", "call-2",
            EaseMsgUtils.CALLED_DEVICE_ID to EaseCallKit.deviceId, EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_ACCEPT)))
        idle()
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
        // The ongoing controls replace the answer buttons once joined.
        assertEquals(View.VISIBLE, activity.binding.groupOngoingSettings.visibility)
    }

    // The call was taken on bob's other phone: this one stops ringing.
    @Test
    fun confirmForAnotherDeviceEndsRinging() {
        CallTestSupport.setUp(app, "bob", "1002")
        kit.onEMMessageNotify(listOf(signal("alice", "bob", "invite", "call-3",
            EaseMsgUtils.CALL_TYPE to EaseCallType.SINGLE_VOICE_CALL.code, EaseMsgUtils.CALL_CHANNELNAME to "room-3")))
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // bob-other-phone differs from EaseCallKit.deviceId, so this phone ends the call with the
        // other-device reason.
        kit.onEMMessageNotify(listOf(signal("alice", "bob", "confirmCallee", "call-3",
            EaseMsgUtils.CALLED_DEVICE_ID to "bob-other-phone", EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_ACCEPT)))
        idle()
        // The reason tells the listener the call was handled elsewhere, not refused.
        assertEquals(EaseCallEndReason.EaseCallEndReasonHandleOnOtherDevice, RecordingCallListener.ended.last().first)
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
        assertTrue(activity.isFinishing)
    }
}
