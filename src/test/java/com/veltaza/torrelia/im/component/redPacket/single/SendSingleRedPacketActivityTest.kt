package com.veltaza.torrelia.im.component.redPacket.single

import android.content.Intent
import android.os.Looper
import com.veltaza.library.common.Session
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.widget.passwordview.GridPasswordView1
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.im.ImHiltTestApplication
import com.veltaza.torrelia.im.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.util.concurrent.TimeUnit

// E7: a one-to-one red packet of Miaodou beans: the amount's rules, paying with the pay password,
// the packet sent to the chat's peer.
@RunWith(RobolectricTestRunner::class)
@Config(application = ImHiltTestApplication::class)
class SendSingleRedPacketActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        Session.loginResult.accid = "me1"
        Session.loginResult.isPwd = 1
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val data = when {
                    request.path!!.contains("getByMember") -> """{"walletPeas":"50000","walletBalance":"10"}"""
                    request.path!!.contains("toPerson") -> """{"id":"rp1"}"""
                    else -> "null"
                }
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":200,"status":0,"message":"ok","rel":true,"timeStamp":"","data":$data}""")
            }
        }
        server.start()
        ImHiltTestApplication.retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idle(ms: Long = 1100) {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 20))
            Thread.sleep(10)
        }
    }

    private fun SendSingleRedPacketActivity.send(amount: String) {
        binding.etRedMoney.setText(amount)
        binding.tvSendRed.performClick()
        idle()
    }

    @Test
    fun aPacketOfWholeHundredsIsPaidAndSentToThePeer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val screen = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup().get()
        idle()
        screen.send("250")
        assertEquals("红包金额须为100秒豆的整数倍", ShopTestSupport.toast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is MiaodouPayDialog })

        screen.send("300")
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        val password = screen.supportFragmentManager.fragments.filterIsInstance<PasswordDialog>().single()
        val input = password.requireView().findViewById<GridPasswordView1>(R.id.grid_password_view)!!.inputView
        "123456".forEach { input.append(it.toString()) }
        idle()

        val sent = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }
            .first { it.path!!.contains("toPerson") }
        val body = JSONObject(sent.body.readUtf8())
        assertEquals(300, body.getInt("sendAmount"))
        assertEquals("peer7", body.getString("targetAccid"))
        assertEquals("me1", body.getString("sendAccid"))
        assertFalse(screen.isFinishing)
        idle(1500)
        assertTrue(screen.isFinishing)
    }
}
