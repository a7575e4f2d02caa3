/*
 * Plays bob, member 1002, through the group call screen against a StubServerRule backend.
 * invitedScreen delivers alice's conference invite, with the group chat as JSON in its extension,
 * and builds the screen from the intent the kit started. Each test seeds a backend reply, presses
 * accept, reject or hang up, polls the main looper until the screen reaches the expected state,
 * and reads back what was posted. ZegoRemoteSide drives the RTC room from the other members' side,
 * and the engine's event handler receives the quality reports.
 * EaseMultipleCallManager.placeholderList holds the member tiles across calls.
 */
package com.hyphenate.easecallkit.ui

import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.hyphenate.easecallkit.CallTestSupport
import com.hyphenate.easecallkit.CallTestSupport.signal
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.manager.EaseMultipleCallManager
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoRemoteSide
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import com.veltaza.stubserver.StubServerRule

// Bob is invited to alice's group voice chat, accepts, talks and hangs up.
@RunWith(RobolectricTestRunner::class)
class EaseMultipleVideoActivityTest {
    @get:Rule
    val server = StubServerRule()
    private val kit get() = EaseCallKit.getInstance()

    @Before
    fun setUp() {
        CallTestSupport.setUp(RuntimeEnvironment.getApplication(), "bob", "1002")
    }

    /**
     * rtcId and logId are built from the member id, so member 1003 gets r1003 and log1003. The
     * stream and posted-body checks match on these values.
     */
    private fun member(id: String, accid: String, nick: String, state: Int) =
        GroupChatMemberVoDTO().apply { memberId = id; this.accid = accid; nickName = nick; rtcId = "r$id"; this.state = state; logId = "log$id" }

    /**
     * Only bob's state varies: 0 in the invite, and 1 in the chat the acceptInvite reply returns.
     * Alice is state 1 and carol state 0.
     */
    private fun groupChat(bobState: Int) = GroupChatInfoBean(
        groupId = "g1", groupImId = "im-g1", groupChatId = "gc1", imRoomId = "room-g1", invOperator = "1001",
        groupChatMemberVo = mutableListOf(member("1001", "alice", "Alice", 1), member("1002", "bob", "Bob", bobState),
            member("1003", "carol", "Carol", 0))
    )

    /**
     * Seeds the backend's reply for one endpoint under webcast/app/group/chat/.
     */
    private fun reply(path: String, data: Any) = server.backend().seed("webcast/app/group/chat/$path", data)

    /**
     * Reads back the last body the backend received on that endpoint. The accept test compares it
     * as a map.
     */
    private fun posted(path: String) = server.backend().lastPosted("webcast/app/group/chat/$path")

    /**
     * Up to 200 rounds of idling the main looper and then sleeping 10 ms, about 2 s of real time.
     * It returns early once done holds; otherwise it just falls through and the caller's asserts
     * report the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Alice's invite arrives and opens the group call screen. */
    private fun invitedScreen(): MultipleVideoCallActivity {
        // The chat goes in as a JSON string inside the JSON extension, with bob in state 0.
        val ext = JSONObject().put(EaseMsgUtils.GROUP_ID, "g1").put(EaseMsgUtils.GROUP_CHAT_INFO, GsonUtils.toJson(groupChat(0)))
        kit.onEMMessageNotify(listOf(signal("alice", "bob", "invite", "gcall-1",
            EaseMsgUtils.CALL_TYPE to EaseCallType.CONFERENCE_CALL.code, EaseMsgUtils.CALL_CHANNELNAME to "room-g1",
            EaseMsgUtils.CALL_INVITE_EXT to ext)))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MultipleVideoCallActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MultipleVideoCallActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptedInviteJoinsAndHangUpQuits() {
        val activity = invitedScreen()
        assertEquals(View.VISIBLE, activity.binding.incomingCallView.visibility)
        // Alice is the nick of member 1001, the chat's invOperator.
        assertEquals("Alice", activity.binding.incomingCallView.binding.tvNick.text.toString())

        // Seeded before the click so the accept request finds its reply.
        reply("acceptInvite", groupChat(1))
        activity.binding.incomingCallView.binding.btnPickup.performClick()
        // The incoming view hides once the accept reply has been handled.
        awaitUntil { activity.binding.incomingCallView.visibility == View.GONE }
        // The accept body holds the chat id and bob's own logId, log1002.
        assertEquals(mapOf("groupChatId" to "gc1", "logId" to "log1002"), posted("acceptInvite"))
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
        // bob's own tile and carol's waiting tile
        assertEquals(2, activity.binding.callConferenceViewGroup.childCount)

        reply("quit", true)
        activity.binding.btnHangup.performClick()
        // Quitting is asynchronous, so the test waits for the screen to finish before checking
        // what was posted.
        awaitUntil { activity.isFinishing }
        assertNotNull(posted("quit"))
        assertTrue(activity.isFinishing)
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
    }

    @Test
    fun aMemberWhoAnswersIsPlayedAndShown() {
        val activity = invitedScreen()
        reply("acceptInvite", groupChat(1))
        activity.binding.incomingCallView.binding.btnPickup.performClick()
        awaitUntil { activity.binding.incomingCallView.visibility == View.GONE }
        // Carol, still in state 0, has an entry in placeholderList that starts out loading.
        val carol = EaseMultipleCallManager.placeholderList["1003"]!!
        assertTrue(carol.isLoading)

        // carol answers: she comes into the room and publishes under her rtcId
        ZegoRemoteSide.publishStream("room-g1", "1003", "r1003")
        // Both conditions must hold: her tile stops loading and the engine plays her stream r1003.
        awaitUntil { !carol.isLoading && ZegoRemoteSide.playingStreams().contains("r1003") }
        assertFalse(carol.isLoading)
        assertTrue(ZegoRemoteSide.playingStreams().contains("r1003"))
        // The count stays at two, so carol's arrival added no tile beside her existing one.
        assertEquals(2, activity.binding.callConferenceViewGroup.childCount)

        // the call ends, so no tile of it stays for the next one
        reply("quit", true)
        activity.binding.btnHangup.performClick()
        awaitUntil { activity.isFinishing }
        // Checked once the screen is finishing, because the map is held by the manager object
        // rather than by the screen.
        assertTrue(EaseMultipleCallManager.placeholderList.isEmpty())
    }

    /** A quality report on bob's own stream, as the RTC engine sends one every few seconds. */
    private fun weakPublishReport() {
        // The report is for r1002, bob's own rtc id, so it concerns his publishing stream.
        val engine = ZegoExpressEngine.getEngine()
        // Reflection reads the engine's private eventHandler field so the report can be delivered
        // through the same handler the engine calls.
        val handler = ZegoExpressEngine::class.java.getDeclaredField("eventHandler").apply { isAccessible = true }.get(engine)
        (handler as IZegoEventHandler).onPublisherQualityUpdate("r1002", ZegoPublishStreamQuality())
    }

    @Test
    fun aCallEndedByAWeakNetworkDoesNotEndTheNextOnItsFirstWeakReport() {
        val first = invitedScreen()
        reply("acceptInvite", groupChat(1))
        first.binding.incomingCallView.binding.btnPickup.performClick()
        // Waits on the kit's state rather than the view before the reports are sent.
        awaitUntil { kit.callState == EaseCallState.CALL_ANSWERED }
        // ten reports in a row with nothing sent end the call
        repeat(10) { weakPublishReport() }
        // After the ten reports, the wait ends once the screen is finishing.
        awaitUntil { first.isFinishing }
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)

        // nothing gets out in the next call either: with the microphone off (the camera is off in
        // a group call) the engine's first report on bob's stream shows 0 kbps
        val second = invitedScreen()
        // Muted before accepting, so the first report on the new stream shows nothing sent.
        ZegoExpressEngine.getEngine().muteMicrophone(true)
        second.binding.incomingCallView.binding.btnPickup.performClick()
        // Waits until bob's stream is published, so the engine's report on it has had its chance
        // to arrive.
        awaitUntil { second.binding.incomingCallView.visibility == View.GONE && ZegoRemoteSide.publishingStream() != null }
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
        // A single weak report leaves the new call running, so the count from the first call did
        // not carry over.
        assertFalse(second.isFinishing)
    }

    @Test
    fun refusedInviteClosesScreen() {
        val activity = invitedScreen()
        // Seeded before the reject click so its request finds a reply.
        reply("refuseInvite", true)
        activity.binding.incomingCallView.binding.btnReject.performClick()
        awaitUntil { activity.isFinishing }
        // The refuse request was posted before the screen closed.
        assertNotNull(posted("refuseInvite"))
        assertEquals(EaseCallState.CALL_IDLE, kit.callState)
    }
}
