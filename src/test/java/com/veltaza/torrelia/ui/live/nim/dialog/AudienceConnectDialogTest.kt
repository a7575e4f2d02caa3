/*
 * Opens the anchor's co-host panel in a Robolectric activity, with two viewers seeded as
 * applicants, and drives its switch, its request list and an accept tap. Before building the
 * dialog, each test records the room's seat flag through SeatStateHelper and passes the same flag
 * to the dialog. The dialog's callback appends every toggle value to a shared list. The idle
 * helper advances the main looper and real time in small steps, so background requests and posted
 * work finish before views are read. One case recreates the host activity while the panel is shown
 * and checks that no panel fragment is left.
 */
package com.veltaza.torrelia.ui.live.nim.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.nim.fragment.AudienceListFragment
import com.veltaza.torrelia.ui.live.nim.util.SeatStateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Hosting, co-hosts: the anchor's panel lists the viewers asking to join and switches asking
// on or off; while asking is switched off, accepting one is refused.
@RunWith(RobolectricTestRunner::class)
class AudienceConnectDialogTest {
    /**
     * The rule's backend answers the panel's requests. setUp seeds the applicant list before any
     * dialog opens.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Collects each value the dialog passes to its callback, in call order. JUnit makes a new test
     * instance for each test, so the list starts empty in every test.
     */
    private val asked = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        // Started before each test. The last test reads the shown toast through it.
        ShopTestSupport.start()
        server.backend().seed("webcast/app/liveRoomVoice/listApplying", listOf(
            mapOf("account" to "m1", "name" to "小明", "avatar" to "", "sex" to 1),
            mapOf("account" to "m2", "name" to "小红", "avatar" to "", "sex" to 2)))
    }

    /**
     * Thirty steps, each with 50 ms of looper time and a 10 ms real sleep. In total that is 1.5 s
     * of scheduled time and about 0.3 s of wall time for background work to deliver.
     */
    private fun idle() {
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun open(enabled: Boolean): AudienceConnectDialog {
        // The helper's flag for room r1 is set to the same value the dialog receives, so the two
        // sources agree.
        SeatStateHelper.setSeatEnable("r1", enabled)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AudienceConnectDialog(enabled) { asked += it }
        // The room id travels in the arguments under roomId. It matches the room the helper flag
        // was set for.
        dialog.arguments = Bundle().apply { putString("roomId", "r1") }
        dialog.show(screen.supportFragmentManager, "audienceConnectDialog")
        idle()
        return dialog
    }

    /**
     * The request list lives on an AudienceListFragment page among the dialog's child fragments.
     * It is measured and laid out by hand so that its view holders exist and
     * findViewHolderForAdapterPosition can return them.
     */
    private fun AudienceConnectDialog.requests(): RecyclerView {
        val page = childFragmentManager.fragments.filterIsInstance<AudienceListFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rcv_audience)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun theAnchorSeesWhoAsksAndSwitchesAskingOff() {
        val dialog = open(true)
        val view = dialog.requireView()
        // The pager has two pages. The request list holds both seeded applicants, with the first
        // seeded one at position 0.
        assertEquals(2, view.findViewById<ViewPager>(R.id.vp_audience).adapter!!.count)
        val list = dialog.requests()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("小明", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_audience_nickname).text.toString())
        assertEquals("允许观众申请连麦", view.findViewById<TextView>(R.id.tv_switch).text.toString())

        // Tapping the toggle reports false through the callback. The label is checked only after
        // setSeatEnable(false) is applied.
        view.findViewById<View>(R.id.iv_toggle).performClick()
        assertEquals(listOf(false), asked)
        dialog.setSeatEnable(false)
        assertEquals("已关闭观众申请连麦", view.findViewById<TextView>(R.id.tv_switch).text.toString())
    }

    @Test
    fun aPanelOpenWhileTheScreenIsRebuiltClosesInsteadOfCrashing() {
        SeatStateHelper.setSeatEnable("r1", true)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = AudienceConnectDialog(true) { asked += it }
        dialog.arguments = Bundle().apply { putString("roomId", "r1") }
        dialog.show(screen.get().supportFragmentManager, "audienceConnectDialog")
        idle()
        // recreate destroys and rebuilds the activity. The assertion checks that the new fragment
        // manager holds nothing under the dialog's tag.
        screen.recreate()
        idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("audienceConnectDialog"))
    }

    @Test
    fun withAskingSwitchedOffAnApplicationCannotBeAccepted() {
        val dialog = open(false)
        val row = dialog.requests().findViewHolderForAdapterPosition(0)!!.itemView
        // This accept tap happens while the flag is off. After idling, the last toast must be the
        // refusal text.
        row.findViewById<View>(R.id.tv_accept).performClick()
        idle()
        assertEquals("连麦已被禁用", ShopTestSupport.toast())
    }
}
