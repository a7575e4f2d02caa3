/*
 * Opens the group red-packet screen for group g1 as member me1 and works on its random-amount
 * page. That page is found among the fragment manager's fragments by its type and by being
 * resumed. One test sends an oversized amount and checks the toast. The other recreates the
 * activity and checks that the resumed page still carries the group's conversation id.
 */
package com.veltaza.torrelia.im.component.redPacket.group

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.veltaza.library.common.Session
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.redPacket.group.fragment.RandomRedPacketFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A group's red packet: an amount too long for a number is refused by the pay limit, the screen stays;
// rebuilt by the system, the screen keeps its pages.
@RunWith(RobolectricTestRunner::class)
class SendGroupRedPacketActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun anAmountOfElevenDigitsIsRefusedByThePayLimit() {
        ShopTestSupport.start()
        Session.loginResult.accid = "me1"
        val intent = Intent(RuntimeEnvironment.getApplication(), SendGroupRedPacketActivity::class.java).putExtra("conversationId", "g1")
        val screen = Robolectric.buildActivity(SendGroupRedPacketActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RandomRedPacketFragment>().first { it.isResumed }.requireView()
        // 99999999999 is above both the 200,000,000 pay limit named in the expected toast and the
        // Int maximum of 2,147,483,647. Even so, the expected refusal is the limit message, not a
        // failure to read the number.
        page.findViewById<EditText>(R.id.et_red_money).setText("99999999999")
        page.findViewById<EditText>(R.id.et_red_num).setText("1")
        page.findViewById<android.view.View>(R.id.tv_send_red).performClick()
        assertEquals("单次支付总金额不能超过2亿秒豆", ShopTestSupport.toast())
    }

    // The screen rebuilt by the system (turned, or its process restored) brings its pages back.
    @Test
    fun aRebuiltScreenKeepsThePagesOfItsGroup() {
        ShopTestSupport.start()
        Session.loginResult.accid = "me1"
        val intent = Intent(RuntimeEnvironment.getApplication(), SendGroupRedPacketActivity::class.java).putExtra("conversationId", "g1")
        val controller = Robolectric.buildActivity(SendGroupRedPacketActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity and its fragments as a configuration change does. The
        // page found afterwards is a new resumed instance, so g1 must have reached it again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<RandomRedPacketFragment>().first { it.isResumed }
        assertEquals("g1", page.conversationId)
    }
}
