/*
 * Exercises WatchMultiRetweetActivity, which opens a merged-forward record: a custom message whose
 * attachment points at a file to download. The test encodes that file in the form the activity
 * reads, serves it from MockWebServer, stores the referencing message as "m1" and launches the
 * activity with that id. waitFor polls the main looper until the list fills or the state text
 * changes, and then the views are checked. One case renders a text message and a file message; the
 * other supplies a wrong md5 and expects the broken-file text with an empty list.
 */
package com.torrelia.history_messsage.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.netease.nimlib.sdk.NimLocalStore
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.torrelia.history_messsage.R
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class WatchMultiRetweetActivityTest {

    /**
     * Each test instance gets its own server, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        Session.setTorreLiaLogin(TorreliaLoginResult().apply { accid = "me"; imToken = "tk" })
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        NimLocalStore.clear()
    }

    /** The merged-forward file as the old client wrote it: a header line, one message per line, gzip, then RC4. */
    private fun file(vararg messages: IMMessage): ByteArray {
        // The first line is a header whose message_count equals the number of messages, and each
        // following line is one message serialised by NimLocalStore.toJson. Two messages therefore
        // give three lines.
        val text = (listOf("{\"version\":0,\"message_count\":${messages.size}}") + messages.map { NimLocalStore.toJson(it) })
            .joinToString("\n")
        // Gzip runs before encryption. The use block closes the gzip stream, which writes its
        // trailer before toByteArray reads the buffer.
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        // The key is built from the same "pw" bytes sent as password in the attachment data, so
        // the activity can decrypt the file with it.
        val cipher = Cipher.getInstance("RC4").apply { init(Cipher.ENCRYPT_MODE, RC4SecretKey("pw".toByteArray())) }
        return cipher.doFinal(zipped)
    }

    private fun open(body: ByteArray, md5: String): WatchMultiRetweetActivity {
        // The response body is exactly the encrypted bytes passed in.
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        // The url points at the mock server. compressed and encrypted being true tells the reader
        // to reverse both steps, and the md5 is compared against the downloaded bytes.
        val data = "{\"sessionID\":\"alice\",\"sessionName\":\"Alice\",\"url\":\"${server.url("/merged")}\",\"md5\":\"$md5\"," +
            "\"compressed\":true,\"encrypted\":true,\"password\":\"pw\",\"sender1\":\"Alice\",\"message1\":\"hi\"}"
        NimLocalStore.addMessage("me", IMMessage("m1", "bob", SessionTypeEnum.P2P, MsgTypeEnum.custom, 1L).apply {
            // Type 15 wraps the data object, and the activity finds this message through the msgID
            // extra "m1".
            attachStr = "{\"type\":15,\"data\":$data}"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), WatchMultiRetweetActivity::class.java)
            .putExtra("msgID", "m1").putExtra("title", "Alice")
        return Robolectric.buildActivity(WatchMultiRetweetActivity::class.java, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        // Waits up to 10 seconds, draining the main looper every 20 ms. On timeout it returns
        // silently, so the asserts that follow report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheMessagesOfTheMergedRecord() {
        val hi = IMMessage("x1", "alice", SessionTypeEnum.P2P, MsgTypeEnum.text, 1_000L).apply { fromAccount = "alice"; content = "hi" }
        val doc = IMMessage("x2", "alice", SessionTypeEnum.P2P, MsgTypeEnum.file, 2_000L).apply {
            fromAccount = "alice"
            attachment = FileAttachment().apply { displayName = "plan.pdf"; size = 2048; url = "http://files/plan.pdf" }
        }
        val body = file(hi, doc)
        // The md5 is taken over the encrypted bytes as served, so the checksum matches.
        val activity = open(body, EncryptUtils.encryptMD5ToString(body))
        val list = activity.requireViewById<RecyclerView>(R.id.rv_messages)
        waitFor { list.adapter!!.itemCount == 2 }
        // The RecyclerView only creates child views once it is measured and laid out; without
        // this, getChildAt would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // The title combines the name "Alice" with a fixed suffix.
        assertEquals("Alice的聊天记录", activity.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("hi", list.getChildAt(0).requireViewById<TextView>(R.id.tv_details).text.toString())
        assertEquals("plan.pdf", list.getChildAt(1).requireViewById<TextView>(R.id.txt_content).text.toString())
    }

    @Test
    fun aFileThatFailsItsChecksumIsReportedBroken() {
        // An empty record is paired with a fixed md5 that is unrelated to its bytes.
        val activity = open(file(), "0123456789abcdef0123456789abcdef")
        val state = activity.requireViewById<TextView>(R.id.tv_state)
        waitFor { state.text.toString() == "聊天记录文件已损坏" }

        assertEquals("聊天记录文件已损坏", state.text.toString())
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.rv_messages).adapter!!.itemCount)
    }
}
