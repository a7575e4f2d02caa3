/*
 * Tests EMChatManagerRepository against EMLocalService with the same login set-up as the helper
 * test, plus removing screens left on EventBus by earlier tests. Messages are sent from one
 * account, the SDK logs out, and the other account logs in to read the stored conversation.
 * tearDown waits for the repository's background work before closing the database. Other tests
 * cover null results for unknown ids, group members loaded in pages, and the file size extensions.
 */
package com.selrilio.ease_im_kit.common.repositories

import com.selrilio.ease_im_kit.EaseImHelper

import android.app.Activity
import android.app.Application
import android.app.Dialog
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMUserInfo
import com.selrilio.ease_im_kit.common.db.EaseDbHelper
import com.selrilio.ease_im_kit.common.event.IMChatMessageEvent
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EMChatManagerRepositoryTest {
    private val service = EMLocalService.getInstance()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Done first, so no leftover screen handles events that this test's logins produce.
        unregisterLeftoverScreens()
        Utils.init(app)
        service.reset()
        EMClient.getInstance().logout(true)
        EaseImHelper.init(app)
        with(EaseImHelper) {
            friends.clear(); emContact.clear(); emContactMap.clear(); blackList.clear(); groups.clear()
            friendsIsInit = false
        }
        service.setUserInfo(EMUserInfo("bob").apply { nickname = "Bob" })
        login("bob", "bob-token")
        EMClient.getInstance().logout(true)
    }

    @After
    fun tearDown() {
        // Each repository loads its users on a background coroutine; closing the database under
        // it would hang, so wait (bounded) until that load is over.
        val deadline = System.currentTimeMillis() + 5000
        // Frames of the repository class, or of its classes named with a "$" suffix, mark threads
        // still running repository code.
        val repository = EMChatManagerRepository::class.java.name
        // Scans every thread's stack and stops once no frame belongs to the repository, or after 5
        // seconds; the database is closed either way.
        while (System.currentTimeMillis() < deadline && Thread.getAllStackTraces().values.any { stack ->
                stack.any { it.className == repository || it.className.startsWith("$repository$") } }) {
            Thread.sleep(10)
        }
        EaseDbHelper.getInstance(app).closeDb()
        EMClient.getInstance().logout(true)
    }

    /**
     * Screens earlier tests opened and never destroyed stay on the EventBus (a static): a chat
     * screen still open on alice would mark the messages bob gets from her as read.
     */
    private fun unregisterLeftoverScreens() {
        val bus = EventBus.getDefault()
        // EventBus keeps its subscribers in this private map with no public way to list them, so
        // it is read by reflection.
        val field = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        // Keys are copied under the bus's lock so the later unregister calls do not change the map
        // while it is being read.
        val subscribers = synchronized(bus) { (field.get(bus) as Map<*, *>).keys.toList() }
        // Only activities, fragments and dialogs are removed; other subscribers stay registered.
        subscribers.filter { it is Activity || it is Fragment || it is Dialog }.forEach { bus.unregister(it) }
    }

    /** Logs in as the app does after its server login; returns the SDK's error code or 0. */
    private fun login(user: String, token: String): Int {
        var code = -1
        EMClient.getInstance().loginWithToken(user, token, object : EMCallBack {
            override fun onSuccess() {
                code = 0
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
    fun textSentThroughTheRepositoryReachesTheOtherAccount() {
        login("alice", "alice-token")
        val received = mutableListOf<EMMessage>()
        val subscriber = object {
            @Subscribe
            fun on(event: IMChatMessageEvent) {
                received.add(event.message)
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            // Alice sends to bob through the repository.
            EMChatManagerRepository().sendTextMessage("hello bob", "bob", EMMessage.ChatType.Chat)
            // bob answers from his own device: alice's listeners hear it.
            service.send("bob", EMMessage.createTextSendMessage("hi alice", "alice").apply { from = "bob" })
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        // single() also asserts that alice heard only bob's reply, not her own send.
        assertEquals("hi alice", (received.single().body as EMTextMessageBody).message)
        EMClient.getInstance().logout(true)

        login("bob", "bob-token")
        // loadConversations may return null, hence !!; single() asserts bob has only the
        // conversation with alice.
        val conversation = EMChatManagerRepository().loadConversations()!!.single()
        assertEquals("alice", conversation.conversationId())
        // Both directions are stored in the order they were sent.
        assertEquals(listOf("hello bob", "hi alice"), conversation.allMessages.map { (it.body as EMTextMessageBody).message })
        // The count is 1 because nothing open on alice marked her message read.
        assertEquals(1, conversation.unreadMsgCount)
    }

    @Test
    fun unknownIdsGiveNothingRatherThanErrors() = runBlocking {
        login("alice", "alice-token")
        val repository = EMChatManagerRepository()

        // Each unknown id gives null rather than throwing.
        assertNull(repository.asyncfetchUserInfoByUserId("nobody"))
        assertNull(repository.asyncGetGroupFromServer("no-such-group"))
        assertNull(repository.loadConversation("nobody"))
        assertNull(repository.loadConversation("nobody", EMConversation.EMConversationType.Chat))
        // An empty id is ignored, so the blacklist stays empty.
        EaseImHelper.addBlackList("")
        assertTrue(EaseImHelper.blackList.isEmpty())
        // An unknown id gets an empty remark, not null.
        assertEquals("", EaseImHelper.getFriendRemark("nobody"))
    }

    @Test
    fun groupMembersArePagedTwentyAtATime() = runBlocking {
        // 44 numbered members plus alice, with bob as owner, make 46.
        val group = service.createGroup("bob", "big", (1..44).map { "m$it" } + "alice")
        login("alice", "alice-token")

        // All pages are gathered: with 20 at a time, 46 members take three pages of 20, 20 and 6.
        val members = EMChatManagerRepository().loadTeamMemberList(group.groupId)

        assertEquals(46, members.size)
        // The owner comes first.
        assertEquals("bob", members.first())
    }

    @Test
    fun fileSizesParseAndFormat() {
        // 1024-based and case-insensitive: 1.5 × 1024 = 1536, and "2mb" = 2 × 1024 × 1024.
        assertEquals(1536L, "1.5KB".parseFileSize())
        assertEquals(2L * 1024 * 1024, "2mb".parseFileSize())
        assertEquals(12L, "12B".parseFileSize())
        // A non-numeric amount gives null.
        assertNull("abcKB".parseFileSize())
        // Zero is written as "0B" with no decimals. Other values get two decimals: 512 stays in
        // bytes, and 1536 / 1024 = 1.50KB.
        assertEquals("0B", 0L.formatFileSize())
        assertEquals("512.00B", 512L.formatFileSize())
        assertEquals("1.50KB", 1536L.formatFileSize())
    }
}
