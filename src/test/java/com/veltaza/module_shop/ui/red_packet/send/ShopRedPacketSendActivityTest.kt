package com.veltaza.module_shop.ui.red_packet.send

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.veltaza.library.common.Session
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.widget.passwordview.GridPasswordView1
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ShopTestSupport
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.util.concurrent.TimeUnit

// G11: sending a square red packet of Miaodou beans: the amount's rules, paying, the packet sent.
@RunWith(RobolectricTestRunner::class)
@Config(application = SendHiltTestApplication::class)
class ShopRedPacketSendActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        Session.loginResult.isPwd = 1
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val data = when {
                    request.path!!.contains("getByMember") -> """{"walletPeas":"50000","walletBalance":"10"}"""
                    request.path!!.contains("toSquare") -> """{"id":"rp1"}"""
                    else -> "null"
                }
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":200,"status":0,"message":"ok","rel":true,"timeStamp":"","data":$data}""")
            }
        }
        server.start()
        SendHiltTestApplication.retrofit = Retrofit.Builder().baseUrl(server.url("/"))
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

    private fun ShopRedPacketSendActivity.fill(amount: String, number: String) {
        findViewById<EditText>(R.id.edit_money)!!.setText(amount)
        findViewById<EditText>(R.id.edit_number)!!.setText(number)
        findViewById<android.view.View>(R.id.tv_btn_send)!!.performClick()
        idle()
    }

    @Test
    fun aValidPacketIsPaidWithThePayPasswordAndSent() {
        val screen = Robolectric.buildActivity(ShopRedPacketSendActivity::class.java).setup().get()
        idle()
        screen.fill("150", "1")
        assertEquals("红包金额须为100秒豆的整数倍", ShopTestSupport.toast())
        screen.fill("1000", "20")
        assertEquals("单个红包最小不能低于100秒豆", ShopTestSupport.toast())

        screen.fill("1000", "5")
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        val password = screen.supportFragmentManager.fragments.filterIsInstance<PasswordDialog>().single()
        val input = password.requireView().findViewById<GridPasswordView1>(R.id.grid_password_view)!!.inputView
        "123456".forEach { input.append(it.toString()) }
        idle()

        val sent = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }
            .first { it.path!!.contains("toSquare") }
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("1000", body.getString("amount"))
        assertEquals("5", body.getString("number"))
        idle()
        assertEquals("红包发送成功", ShopTestSupport.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutAPayPasswordItAsksToSetOneInstead() {
        Session.loginResult.isPwd = 0
        val screen = Robolectric.buildActivity(ShopRedPacketSendActivity::class.java).setup().get()
        idle()
        screen.fill("1000", "5")
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is PasswordDialog })
        assertFalse(screen.isFinishing)
    }
}
