/*
 * Drives the call kit's entry points directly and checks the resulting call state, what
 * RecordingCallListener recorded, and which activity the application was asked to start. Those
 * entry points are single and group call starts, incoming signalling messages, and the group chat
 * registry. Before each test, setUp signs in as alice with member id 1001. groupChat builds a
 * two-member chat: alice is in state 1, bob in state 0, each has a distinct rtc id, and the chat
 * carries four distinct ids. Started activities are read off the application's Robolectric shadow,
 * which hands each intent out once. A test therefore drains the first intent before checking that
 * no second one was started.
 */
package com.hyphenate.easecallkit

import android.app.Application
import com.hyphenate.easecallkit.CallTestSupport.signal
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO
import com.hyphenate.easecallkit.ui.EaseTeamCallFloatingView
import com.hyphenate.easecallkit.ui.MultipleVideoCallActivity
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseCallKitTest {
    private lateinit var app: Application
    /**
     * A getter, so each use goes through getInstance. The kit is a singleton whose state carries
     * from one call to the next within a test.
     */
    private val kit get() = EaseCallKit.getInstance()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        CallTestSupport.setUp(app, "alice", "1001")
    }

    /**
     * Every id field differs (im-g1, room-g1, g1, gc1), so a lookup under one of them can only
     * match that field. invOperator 1001 is alice herself.
     */
    private fun groupChat() = GroupChatInfoBean(
        groupId = "g1", groupImId = "im-g1", groupChatId = "gc1", imRoomId = "room-g1", invOperator = "1001",
        groupChatMemberVo = mutableListOf(
            GroupChatMemberVoDTO().apply { memberId = "1001"; accid = "alice"; rtcId = "r-alice"; state = 1 },
            GroupChatMemberVoDTO().apply { memberId = "1002"; accid = "bob"; rtcId = "r-bob"; state = 0 },
        )
    )

    // A second call while one is on is refused, and no screen opens.
    @Test
    fun secondCallWhileCallingIsRefused() {
        kit.startSingleCall(EaseCallType.SINGLE_VOICE_CALL, "bob", null, VideoCallActivity::class.java)
        // Consumes the first call's intent so the null check below sees only what the second start
        // opened.
        shadowOf(app).nextStartedActivity
        kit.startSingleCall(EaseCallType.SINGLE_VIDEO_CALL, "bob", null, VideoCallActivity::class.java)
        // Exactly one error is recorded, the process error, for the refused second start.
        assertEquals(listOf(EaseCallKit.EaseCallError.PROCESS_ERROR), RecordingCallListener.errors)
        assertNull(shadowOf(app).nextStartedActivity)
        // The call type is still the first call's voice type, so the refused video start changed
        // nothing.
        assertEquals(EaseCallType.SINGLE_VOICE_CALL, kit.callType)
    }

    // An invite during a call is answered busy; the running call is kept.
    @Test
    fun inviteDuringCallKeepsRunningCall() {
        kit.startSingleCall(EaseCallType.SINGLE_VOICE_CALL, "bob", null, VideoCallActivity::class.java)
        shadowOf(app).nextStartedActivity
        // Kept to show that the busy answer did not replace the running call's id.
        val callId = kit.callID
        // The invite carries its own call id, other-call, and its own channel, room-x, so it is
        // distinct from every message of the running call.
        kit.onEMMessageNotify(listOf(signal("bob", "alice", "invite", "other-call",
            EaseMsgUtils.CALL_TYPE to EaseCallType.SINGLE_VIDEO_CALL.code, EaseMsgUtils.CALL_CHANNELNAME to "room-x")))
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(callId, kit.callID)
        assertEquals(EaseCallState.CALL_OUTGOING, kit.callState)
    }

    // Starting a group voice chat invites the other members and opens the group call screen.
    @Test
    fun groupCallInvitesOtherMembers() {
        val bean = groupChat()
        kit.addGroupChatInfoBean(bean)
        // Set to the chat's imRoomId, which is the channelName the screen receives below.
        kit.fromRoomId = bean.imRoomId
        // Two member ids are passed, alice's own 1001 among them, yet the listener records a
        // single invite.
        kit.startInviteMultipleCall(arrayOf("1001", "1002"), mutableMapOf<String, Any>(EaseMsgUtils.GROUP_ID to "g1"))

        assertEquals(1, RecordingCallListener.invitesSent)
        assertEquals(EaseCallType.CONFERENCE_CALL, kit.callType)
        assertEquals(EaseCallState.CALL_OUTGOING, kit.callState)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MultipleVideoCallActivity::class.java.name, intent.component!!.className)
        assertEquals("room-g1", intent.getStringExtra("channelName"))
        assertEquals("g1", intent.getStringExtra(EaseMsgUtils.GROUP_ID))
    }

    // Joining a running group chat sends no invites and counts as answered.
    @Test
    fun joiningGroupCallSendsNoInvites() {
        kit.addGroupChatInfoBean(groupChat())
        // With multiple-accept calling set, the same start call joins instead of inviting.
        kit.setMultipleAcceptCalling(true)
        kit.fromRoomId = "room-g1"
        kit.startInviteMultipleCall(arrayOf("1001", "1002"), mutableMapOf<String, Any>(EaseMsgUtils.GROUP_ID to "g1"))
        assertEquals(0, RecordingCallListener.invitesSent)
        // Joining lands in the answered state, not in the outgoing state that the invite path
        // reaches.
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
    }

    // A group chat the user is invited to shows as a floating invite; accepting opens the call.
    @Test
    fun floatingGroupInviteOpensCallOnAccept() {
        val bean = groupChat().apply {
            // Invited by bob, and alice's own state is set to 0 like bob's was, so she is an
            // invitee who has not joined.
            invOperator = "1002"
            groupChatMemberVo[0].state = 0
        }
        kit.startSendEvent(bean)
        // Lets queued main-thread work run so the floating invite view gets added.
        CallTestSupport.idle()
        val windowManager = app.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
        // single() fails unless exactly one floating team-call view was added to the window
        // manager.
        val invite = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.filterIsInstance<EaseTeamCallFloatingView>().single()

        invite.binding.ivAccept.performClick()
        CallTestSupport.idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MultipleVideoCallActivity::class.java.name, intent.component!!.className)
        // The accept path marks the intent with isAccept set to true.
        assertEquals(true, intent.getBooleanExtra("isAccept", false))
        assertEquals(EaseCallType.CONFERENCE_CALL, kit.callType)
    }

    // A group chat is found under its conversation, room, group or chat id.
    @Test
    fun groupChatFoundUnderEachOfItsIds() {
        val bean = groupChat()
        kit.addGroupChatInfoBean(bean)
        for (key in listOf("im-g1", "room-g1", "g1", "gc1")) {
            assertSame(bean, kit.getCurrentGroupChatInfoBean(key))
        }
        // The rtc id lookup goes through the chat found by its room id. r-bob resolves to member
        // 1002.
        assertEquals("1002", kit.getGroupChatMemberByRtcId("room-g1", "r-bob").memberId)
        // An id under which no chat was added returns null rather than throwing.
        assertNull(kit.getCurrentGroupChatInfoBean("unknown"))
    }
}
