/*
 * Checks sending a square red packet paid in beans. setUp marks the signed-in user as having a pay
 * password and seeds the wallet and the send endpoint. Each fill enters an amount and a count,
 * taps send and lets the screen settle. The first test walks through the two amount rules, then
 * the pay dialog, the six-digit password, the posted body, the success toast and the screen
 * finishing. The other tests cover a decimal amount and a user with no pay password.
 */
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
import com.veltaza.stubserver.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Sending a square red packet of Miaodou beans: the amount's rules, paying, the packet sent.
@RunWith(RobolectricTestRunner::class)
class ShopRedPacketSendActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // The password dialog that the first test waits for depends on this flag; the last test
        // sets it to 0.
        Session.loginResult.isPwd = 1
        // The wallet holds 50000 beans, far more than the 1000 sent.
        server.backend().seed("member/app/tMemberWallet/getByMember", mapOf("walletPeas" to "50000", "walletBalance" to "10"))
        server.backend().seed("social/app/RedEnvelopes/v2/toSquare", mapOf("id" to "rp1"))
    }

    /**
     * Advances the main looper in 20 steps, 55 ms each by default. A real 10 ms pause between
     * steps gives replies from other threads time to post back before the next step.
     */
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
        // Settling after the tap lets the toast or the pay dialog appear before the caller checks
        // for it.
        idle()
    }

    @Test
    fun aValidPacketIsPaidWithThePayPasswordAndSent() {
        val screen = Robolectric.buildActivity(ShopRedPacketSendActivity::class.java).setup().get()
        idle()
        // 150 is not a whole multiple of 100, so the hundreds rule refuses it.
        screen.fill("150", "1")
        assertEquals("红包金额须为100秒豆的整数倍", ShopTestSupport.toast())
        // 1000 split over 20 packets gives 50 each, which is under the minimum of 100 per packet.
        screen.fill("1000", "20")
        assertEquals("单个红包最小不能低于100秒豆", ShopTestSupport.toast())

        // 1000 over 5 packets gives 200 each, which passes both rules and opens the pay dialog.
        screen.fill("1000", "5")
        // single() fails if the pay dialog is missing or shows more than once.
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        val password = screen.supportFragmentManager.fragments.filterIsInstance<PasswordDialog>().single()
        val input = password.requireView().findViewById<GridPasswordView1>(R.id.grid_password_view)!!.inputView
        "123456".forEach { input.append(it.toString()) }
        idle()

        val body = server.backend().lastPosted("social/app/RedEnvelopes/v2/toSquare")
        // The values are compared as strings, so the check holds whether the body stores numbers
        // or text.
        assertEquals("1000", body["amount"].toString())
        assertEquals("5", body["number"].toString())
        // A further idle lets the send reply arrive, raise the toast and close the screen.
        idle()
        assertEquals("红包发送成功", ShopTestSupport.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anAmountWithDecimalsIsRefusedWithTheHundredsRule() {
        val screen = Robolectric.buildActivity(ShopRedPacketSendActivity::class.java).setup().get()
        idle()
        screen.fill("1000.5", "5")
        assertEquals("红包金额须为100秒豆的整数倍", ShopTestSupport.toast())
        // The refused amount never opens the pay dialog.
        assertTrue(screen.supportFragmentManager.fragments.none { it is MiaodouPayDialog })
    }

    @Test
    fun withoutAPayPasswordItAsksToSetOneInstead() {
        // This is set before the screen is built, so the screen sees a user without a pay
        // password.
        Session.loginResult.isPwd = 0
        val screen = Robolectric.buildActivity(ShopRedPacketSendActivity::class.java).setup().get()
        idle()
        screen.fill("1000", "5")
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is PasswordDialog })
        // Without a password, nothing is sent and the screen stays open.
        assertFalse(screen.isFinishing)
    }
}
