/*
 * Runs EaseImHelper against EMLocalService, an in-process service behind the EMClient singleton,
 * so logins, contacts, groups and messages need no network. setUp resets the service and the
 * helper's static lists, gives bob a profile, and logs bob in and out once so he exists for the
 * other account. Each test logs in through login(), which opens the per-user database and loads
 * user info in the success callback, as the app does. The callbacks run before loginWithToken
 * returns, so login can return the code at once. tearDown closes the database and drops sticky
 * EventBus events so no state leaks into the next test.
 */
package com.selrilio.ease_im_kit

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.hyphenate.EMCallBack
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMUserInfo
import com.selrilio.ease_im_kit.common.db.EaseDbHelper
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent
import com.selrilio.ease_im_kit.common.event.MYSystemEvent
import com.selrilio.ease_im_kit.common.event.SystemMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseImHelperTest {
    /**
     * Process-wide singleton; reset() in setUp is what keeps tests apart.
     */
    private val service = EMLocalService.getInstance()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        service.reset()
        // Logged out before init so the helper starts with no current user.
        EMClient.getInstance().logout(true)
        EaseImHelper.init(app)
        with(EaseImHelper) {
            // These lists are static state on the helper, so leftovers from an earlier test would
            // make friend and group checks pass wrongly.
            friends.clear(); emContact.clear(); emContactMap.clear(); blackList.clear(); groups.clear()
            friendsIsInit = false
        }
        // Bob's nickname is set before any login so the friend test can find "Bob" stored after
        // syncing.
        service.setUserInfo(EMUserInfo("bob").apply { nickname = "Bob" })
        // One login registers bob with the service, so alice can add or message him later.
        login("bob", "bob-token")
        EMClient.getInstance().logout(true)
    }

    @After
    fun tearDown() {
        EaseDbHelper.getInstance(app).closeDb()
        EventBus.getDefault().removeAllStickyEvents()
        EMClient.getInstance().logout(true)
    }

    /** Logs in as the app does after its server login; returns the SDK's error code or 0. */
    private fun login(user: String, token: String): Int {
        // Stays -1 only if neither callback ran before loginWithToken returned.
        var code = -1
        EMClient.getInstance().loginWithToken(user, token, object : EMCallBack {
            override fun onSuccess() {
                code = 0
                // The database is opened per user, after login, so the current user id is already
                // set.
                EaseDbHelper.getInstance(app).initDb(EaseImHelper.getCurrentUserID())
                EaseImHelper.initUserInfo()
            }

            override fun onError(c: Int, error: String?) {
                code = c
            }
        })
        return code
    }

    @Test
    fun acceptedFriendRequestIsSyncedIntoTheDatabaseAndFriendLists() {
        assertEquals(0, login("alice", "alice-token"))
        // Alice asks bob, and acceptInvitation then plays out bob's acceptance, which the helper's
        // contact handling picks up.
        EMClient.getInstance().contactManager().addContact("bob", "hi")

        service.acceptInvitation("bob", "alice")

        assertTrue(EaseImHelper.isFriends("bob"))
        // Keyed by username so bob's row is found whatever order the rows load in.
        val stored = EaseDbHelper.getInstance(app).userDao.loadAllEaseUsers().associateBy { it.username }
        assertEquals("Bob", stored["bob"]?.nickname)
        // The greeting and the anti-fraud notice are filed as local tips in bob's chat.
        assertEquals(2, EaseImHelper.chatManager.getConversation("bob").allMsgCount)
    }

    @Test
    fun joinedGroupsAreListedWithoutDisabledOnes() {
        // Alice is a member of both groups; one is disabled before she logs in, so her group load
        // already sees it disabled.
        val open = service.createGroup("bob", "open", listOf("alice"))
        val closed = service.createGroup("bob", "closed", listOf("alice"))
        service.setGroupDisabled(closed.groupId, true)

        login("alice", "alice-token")

        assertTrue(EaseImHelper.isInGroupList(open.groupId))
        assertFalse(EaseImHelper.isInGroupList(closed.groupId))
        // Removing the item drops it from the helper's list, so the lookup returns null.
        EaseImHelper.removeGroupItem(open.groupId)
        assertNull(EaseImHelper.findGroupItem(open.groupId))
    }

    @Test
    fun wrongTokenOrEmptyIdIsRefusedAndLeavesTheUserLoggedOut() {
        // Only this token is accepted for alice.
        service.issueToken("alice", "alice-token")

        // Each refusal comes back through onError with the SDK's error code.
        assertEquals(EMError.USER_AUTHENTICATION_FAILED, login("alice", "stolen-token"))
        assertEquals(EMError.INVALID_USER_NAME, login("", "alice-token"))
        assertFalse(EaseImHelper.isLoggedIn())
        // When logged out, the current id is an empty string rather than null.
        assertEquals("", EaseImHelper.getCurrentUserID())

        // Logged out, the friend list can't be fetched: the caller gets an empty list.
        var friends: List<String>? = null
        // The callback runs before getFriendsAsync returns, with an empty list rather than null.
        EaseImHelper.getFriendsAsync { friends = it }
        assertEquals(emptyList<String>(), friends)
    }

    @Test
    fun customTipIsSavedButNotSent() {
        login("alice", "alice-token")
        // The tip is stored in alice's local conversation with bob.
        com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
            .createTipsMessage("bob", EMMessage.ChatType.Chat, "tip")
        val tip = EaseImHelper.chatManager.getConversation("bob").lastMessage
        // The custom body's event JSON carries the tip text in its msg field.
        assertTrue((tip.body as EMCustomMessageBody).event().contains("\"msg\":\"tip\""))
        EMClient.getInstance().logout(true)
        login("bob", "bob-token")
        // Bob has no conversation with alice, so the tip never went through the service.
        assertNull(EaseImHelper.chatManager.getConversation("alice"))
    }

    @Test
    fun incomingEventsAreHandedOnByKind() {
        val events = mutableListOf<Any>()
        // One handler per event kind, each recording a telling field, so the list shows both kind
        // and order.
        val subscriber = object {
            @Subscribe fun on(e: SystemMessageEvent) { events.add(e.attachment.type) }
            @Subscribe fun on(e: IMLiveMessageEvent) { events.add(e.message.to) }
            @Subscribe fun on(e: MYSystemEvent) { events.add(e.key) }
        }
        login("bob", "bob-token")
        // Bob joins the room and sends alice a custom message while she is logged out.
        EMClient.getInstance().chatroomManager().joinChatRoom("room", null)
        EaseImHelper.sendMessage(EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            body = EMCustomMessageBody("{\"type\":\"3000003\",\"msg\":\"bonus\"}")
            to = "alice"
        })
        EMClient.getInstance().logout(true)
        // Registered only after bob logs out, so every recorded event comes from alice's session.
        EventBus.getDefault().register(subscriber)
        try {
            login("alice", "alice-token")
            // Alice joins the room so the room message reaches her as a live message addressed to
            // "room".
            EMClient.getInstance().chatroomManager().joinChatRoom("room", null)
            service.send("bob", EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
                body = EMCustomMessageBody("{}")
                to = "room"
                chatType = EMMessage.ChatType.ChatRoom
            })
            // The server puts alice out when she logs in on another phone.
            service.loginOnAnotherDevice("alice")
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        // Order expected: bob's custom message typed 3000003 when alice logs in, then the room
        // message, then the reLogin key when she is put out.
        assertEquals(listOf<Any>("3000003", "room", "reLogin"), events)
        // Being logged in on another device leaves alice logged out here.
        assertFalse(EaseImHelper.isLoggedIn())
    }
}
