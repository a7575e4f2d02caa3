/*
 * Drives MessageMigration end to end. Old history is seeded into NimLocalStore for account "me",
 * the chat client is logged in as the same account, and the migration copies messages into
 * EMClient's chat store. setUp resets every shared singleton (client, preferences, session,
 * anchor, tasks and type) because MessageMigration keeps state across runs. The migrate helper
 * polls two LiveData flags on the main looper until one of them turns true. The tests cover
 * paging, resuming from a per-conversation checkpoint in SPUtils, message conversion, read state
 * and a refused login.
 */
package com.torrelia.history_messsage

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.netease.nimlib.sdk.NimLocalStore
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageMigrationTest {

    @Before
    fun setUp() {
        // The migration runs after the chat login, into the logged-in account's store.
        EMLocalService.getInstance().reset()
        // Logging out and initialising again before createAccount and login gives each test a
        // freshly logged-in client.
        EMClient.getInstance().logout(false)
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), EMOptions())
        EMClient.getInstance().createAccount("me", "pw")
        EMClient.getInstance().login("me", "pw", null)
        SPUtils.getInstance().clear()
        Session.setTorreLiaLogin(TorreliaLoginResult().apply { accid = "me"; imToken = "tk" })
        NimLocalStore.addAccount("me", "tk")
        // anchor and tasks carry progress between migration runs; clearing them keeps a previous
        // test's position from being resumed.
        MessageMigration.anchor = null
        MessageMigration.tasks.clear()
        MessageMigration.type = 0
    }

    @After
    fun tearDown() = NimLocalStore.clear()

    /**
     * Builds a P2P text message. With out=true, "me" is the sender and the direction is Out;
     * otherwise the peer sends and the direction is In, which the tests expect to come out as SEND
     * or RECEIVE.
     */
    private fun text(uuid: String, session: String, time: Long, out: Boolean, status: MsgStatusEnum = MsgStatusEnum.success) =
        IMMessage(uuid, session, SessionTypeEnum.P2P, MsgTypeEnum.text, time).apply {
            content = "hello $uuid"
            fromAccount = if (out) "me" else session
            direct = if (out) MsgDirectionEnum.Out else MsgDirectionEnum.In
            this.status = status
        }

    /** Logs in, lets the migration run and returns whether it ended (false: it failed). */
    private fun migrate(): Boolean {
        // Both flags are cleared first, so a true value left over from an earlier run is not
        // mistaken for this run's result.
        MessageMigration.isOverLiveData.value = null
        MessageMigration.isFailedLiveData.value = null
        MessageMigration.login()
        // Polls for up to 20 seconds. Each pass drains the main looper so posted LiveData updates
        // land, then sleeps 20 ms while background work proceeds.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (MessageMigration.isOverLiveData.value == true) return true
            if (MessageMigration.isFailedLiveData.value == true) return false
            Thread.sleep(20)
        }
        // Neither flag turned true in time, so the test fails instead of hanging.
        throw AssertionError("migration did not end")
    }

    /**
     * Looks up a migrated message by its uuid in the chat store; null means it was not copied.
     */
    private fun saved(id: String) = EMClient.getInstance().chatManager().getMessage(id)

    @Test
    fun copiesEveryPageOfTheOldHistoryIntoTheChatStore() {
        // 105 messages: a full page of 100, then 5 older ones.
        for (i in 1..105) NimLocalStore.addMessage("me", text("a$i", "alice", i * 1000L, out = i % 2 == 0,
            status = if (i == 105) MsgStatusEnum.unread else MsgStatusEnum.success))
        // This image is older than all 105 texts (time 500) and has an empty ImageAttachment with
        // no local file, so it must be converted rather than copied as an image.
        NimLocalStore.addMessage("me", IMMessage("img", "alice", SessionTypeEnum.P2P, MsgTypeEnum.image, 500L).apply {
            fromAccount = "alice"
            attachment = ImageAttachment()
        })
        // Session "666" holds one message that must be skipped entirely.
        NimLocalStore.addMessage("me", text("sys", "666", 1L, out = false))

        assertTrue(migrate())

        // 106 is the 105 texts plus the converted image, which proves the second page of 5 older
        // messages was read as well.
        assertEquals(106, EMClient.getInstance().chatManager().getConversation("alice").allMsgCount)
        val sent = saved("a2")
        assertEquals(EMMessage.Direct.SEND, sent.direct())
        assertEquals("hello a2", (sent.body as EMTextMessageBody).message)
        // a2 was seeded with time 2 * 1000, and that value must survive unchanged.
        assertEquals(2000L, sent.msgTime)
        val received = saved("a105")
        assertEquals(EMMessage.Direct.RECEIVE, received.direct())
        // a105 was the only message seeded with status unread, and that state must survive the
        // copy.
        assertTrue(received.isUnread)
        // An image that never reached this device becomes a custom message that keeps its uuid.
        assertTrue((saved("img").body as EMCustomMessageBody).event().contains("1009042"))
        // Conversation "666" is never migrated.
        assertNull(saved("sys"))
        // The per-account done flag is the key prefix followed by the account id "me".
        assertTrue(SPUtils.getInstance().getBoolean("isMessageMigrationme"))
    }

    @Test
    fun resumesAfterTheSavedMessageCheckpoint() {
        for (i in 1..5) NimLocalStore.addMessage("me", text("b$i", "bob", i * 1000L, out = false))
        // Messages come newest first; the first two (b5, b4) were saved by an earlier run.
        SPUtils.getInstance().put("meNowChangeMessagebob", 2)

        // With checkpoint 2 and newest-first order, the run starts after b5 and b4, so only b3, b2
        // and b1 are copied.
        assertTrue(migrate())

        assertNull(saved("b5"))
        assertNull(saved("b4"))
        assertEquals("hello b3", (saved("b3").body as EMTextMessageBody).message)
        assertEquals(4, SPUtils.getInstance().getInt("meNowChangeMessagebob"))
    }

    @Test
    fun aCustomMessageWhoseAttachmentIsNotJsonIsSavedAsUnknown() {
        NimLocalStore.addMessage("me", IMMessage("d1", "dave", SessionTypeEnum.P2P, MsgTypeEnum.custom, 1000L).apply {
            fromAccount = "dave"
            // This attachment string cannot be parsed as JSON.
            attachStr = "not json"
        })

        assertTrue(migrate())

        // The parse failure produces a custom message carrying this event marker instead of
        // aborting the run, and the done flag is still set.
        assertTrue((saved("d1").body as EMCustomMessageBody).event().contains("1009000"))
        assertTrue(SPUtils.getInstance().getBoolean("isMessageMigrationme"))
    }

    @Test
    fun aReceivedMessageAlreadyReadIsSavedAsRead() {
        // A received message flagged isRemoteRead must come out with isUnread false.
        NimLocalStore.addMessage("me", text("e1", "erin", 1000L, out = false).apply { isRemoteRead = true })

        assertTrue(migrate())

        assertFalse(saved("e1").isUnread)
    }

    @Test
    fun aWrongTokenFailsAndLeavesTheAccountUnmigrated() {
        // Registers "me" again with a token different from the "tk" the session carries, so the
        // old store refuses the login.
        NimLocalStore.addAccount("me", "other")
        NimLocalStore.addMessage("me", text("c1", "carol", 1000L, out = false))

        assertFalse(migrate())

        assertNull(saved("c1"))
        // A failed run must clear isRunning and leave the done flag unset.
        assertFalse(MessageMigration.isRunning)
        assertFalse(SPUtils.getInstance().getBoolean("isMessageMigrationme"))
    }
}
