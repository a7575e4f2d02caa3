/*
 * Drives the one-to-one red-packet screen for peer7 against a stub backend, with me1 signed in,
 * isPwd set to 1 and the send endpoint seeded to answer with id rp1. Each test seeds the wallet or
 * type list it needs before the screen opens, then sends through send(), which types an amount,
 * taps send and idles. A paid send goes through the pay dialog, then the password dialog, whose
 * six digits complete the request. The other tests cover the refusals, the top-up offer, the kept
 * amount and the default type.
 */
package com.veltaza.torrelia.im.component.redPacket.single

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.veltaza.library.common.Session
import com.veltaza.module_common.bean.RedEnvelopesType
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.widget.passwordview.GridPasswordView1
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// A one-to-one red packet of Miaodou beans: the amount's rules, paying with the pay password,
// the packet sent to the chat's peer.
@RunWith(RobolectricTestRunner::class)
class SendSingleRedPacketActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        Session.loginResult.accid = "me1"
        Session.loginResult.isPwd = 1
        server.backend().seed("social/app/RedEnvelopes/v2/toPerson", mapOf("id" to "rp1"))
    }

    /**
     * Splits ms of looper time into 20 equal steps, 55 ms each for the default 1100, with a 10 ms
     * real sleep between steps so that background work can answer.
     */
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
        server.backend().seed("member/app/tMemberWallet/getByMember", mapOf("walletPeas" to "50000", "walletBalance" to "10"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val screen = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup().get()
        idle()
        screen.send("250")
        // 250 is not a whole number of hundreds, so the toast refuses it and no pay dialog is
        // added; 300 in the next step passes this rule.
        assertEquals("红包金额须为100秒豆的整数倍", ShopTestSupport.toast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is MiaodouPayDialog })

        screen.send("300")
        val pay = screen.supportFragmentManager.fragments.filterIsInstance<MiaodouPayDialog>().single()
        pay.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        idle()
        val password = screen.supportFragmentManager.fragments.filterIsInstance<PasswordDialog>().single()
        // The digits are appended to the input one at a time, as typing would, and the posted body
        // is checked only after all six are in.
        val input = password.requireView().findViewById<GridPasswordView1>(R.id.grid_password_view)!!.inputView
        "123456".forEach { input.append(it.toString()) }
        idle()

        val body = server.backend().lastPosted("social/app/RedEnvelopes/v2/toPerson")
        // sendAmount is compared through toString, so either a numeric or a text value matches.
        // The target comes from the conversationId extra, and the sender from the session's accid.
        assertEquals("300", body["sendAmount"].toString())
        assertEquals("peer7", body["targetAccid"])
        assertEquals("me1", body["sendAccid"])
        // The screen closes only after a delay: not within the 1.1 s idled after the password, but
        // within the further 1.5 s.
        assertFalse(screen.isFinishing)
        idle(1500)
        assertTrue(screen.isFinishing)
    }

    // Leaving the screen (the pay password set-up, the screen turned off) and coming
    // back keeps the amount typed.
    @Test
    fun theAmountStaysWhenTheScreenStopsAndStartsAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val controller = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup()
        idle()
        controller.get().binding.etRedMoney.setText("300")
        // Runs the same instance through a full stop and restart, not a recreate. The amount must
        // survive onStop and onStart, and the send button must stay enabled for 300.
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals("300", controller.get().binding.etRedMoney.text.toString())
        assertTrue(controller.get().binding.tvSendRed.isEnabled)
    }

    // A bonus point amount past what the send can carry is refused before the wallet is asked.
    @Test
    fun aBonusPointAmountTooLargeToSendIsRefused() {
        server.backend().seed("member/app/tMemberWallet/getByMember", mapOf("walletPeas" to "50000", "walletBalance" to "10"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val screen = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup().get()
        idle()
        // The type is switched directly on the view model, not through the screen's picker.
        // 3000000000 is above the Int maximum of 2,147,483,647 by 852,516,353, and far above the
        // seeded balance of 10. The test only checks the balance toast and that no pay dialog
        // opens.
        screen.viewModel.selectedType.value = RedEnvelopesType.BonusPoint
        idle()
        screen.send("3000000000")
        assertEquals("积分余额不足", ShopTestSupport.toast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is MiaodouPayDialog })
    }

    @Test
    fun aNewMemberWithNoBeansIsOfferedATopUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val screen = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup().get()
        // No wallet answer is seeded in this test. Sending 300 must show the top-up dialog instead
        // of the pay dialog and post nothing to the send endpoint.
        idle()
        screen.send("300")
        assertTrue(screen.supportFragmentManager.fragments.none { it is MiaodouPayDialog })
        val topUp = ShadowDialog.getLatestDialog()
        assertTrue(topUp.isShowing)
        assertEquals("您的秒豆不足，红包无法发出！", topUp.findViewById<TextView>(R.id.tv_dialog_content)?.text.toString())
        assertEquals(null, server.backend().lastPosted("social/app/RedEnvelopes/v2/toPerson"))
    }

    // The type the server marks as the default (def 1) is the one the screen starts with.
    @Test
    fun theTypeTheServerMarksAsDefaultIsShown() {
        // The default is the second entry, so the choice follows def being 1, not the list's
        // order. It is expected to map to BonusPoint and put its name in the currency field.
        server.backend().seed("social/app/RedEnvelopes/v2/listAllowPersonalSendRedEnvelopesType", listOf(
            mapOf("accountType" to "3", "def" to 0, "name" to "秒豆"),
            mapOf("accountType" to "4", "def" to 1, "name" to "分红点")))
        val intent = Intent(RuntimeEnvironment.getApplication(), SendSingleRedPacketActivity::class.java).putExtra("conversationId", "peer7")
        val screen = Robolectric.buildActivity(SendSingleRedPacketActivity::class.java, intent).setup().get()
        idle()
        assertEquals(RedEnvelopesType.BonusPoint, screen.viewModel.currentType.value)
        assertEquals("分红点", screen.binding.edCurrency.text.toString())
    }
}
