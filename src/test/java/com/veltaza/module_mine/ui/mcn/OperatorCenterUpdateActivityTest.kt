/*
 * Opens the operator centre picker with an empty CenterBean against a stub list of three centres:
 * two with category 0 and one, 星光MCN, with category 1. The tests check the listed rows, how the
 * search box filters them and what the tapped row returns as the activity result. setUp writes the
 * session directly instead of logging in, and await polls the main looper until the rows arrive.
 */
package com.veltaza.module_mine.ui.mcn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.module_common.ui.mvp.modle.CenterBean
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_mine.R
import com.veltaza.stubserver.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Binding an operator centre: the centres the server offers, sorted by pinyin, found by name,
// and the one tapped handed back to the centre page.
@RunWith(RobolectricTestRunner::class)
class OperatorCenterUpdateActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        // memberId is set on the session directly, so no login request is made.
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001" }
        server.backend().seed("member/app/subsidiary/querySubsidiaryList", mapOf("list" to listOf(
            centre("上海运营中心", 0), centre("北京运营中心", 0), centre("星光MCN", 1))))
    }

    /**
     * subsidiaryId is the name's hashCode as a string, which gives each seeded centre its own id.
     */
    private fun centre(name: String, category: Int) = mapOf(
        "subsidiaryName" to name, "subsidiaryCategory" to category, "subsidiaryId" to name.hashCode().toString())

    /**
     * Up to 400 rounds, each advancing the main looper by 50 ms of fake time and sleeping 10 ms of
     * real time for the background answer. On timeout it returns silently, and the asserts after
     * it report the failure.
     */
    private fun await(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun open(): OperatorCenterUpdateActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OperatorCenterUpdateActivity::class.java)
            .putExtra("data", CenterBean())
        return Robolectric.buildActivity(OperatorCenterUpdateActivity::class.java, intent).setup().get()
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rv_select)

    @Test
    fun theOrdinaryCentresAreListedFoundByNameAndTheTappedOneIsHandedBack() {
        val screen = open()
        // Two rows, not three: the category 1 centre is left out of this list.
        await { rows(screen)?.adapter?.itemCount == 2 }
        val list = rows(screen)
        // only ordinary centres on this tab, 北京 (B) before 上海 (S)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("北京运营中心", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.widget.TextView>(R.id.tv_name).text.toString())

        // typing part of a name keeps only the matching centres
        val search = screen.findViewById<EditText>(R.id.phone_code_edit_search)
        LoginFlow.tapOn(search)
        assertTrue(search.isFocused)
        // The filter applies on setText itself, since the count is asserted with no looper idle in
        // between.
        search.setText("上海")
        assertEquals(1, list.adapter!!.itemCount)
        // Idling lets the filtered list lay out, so position 0 has a holder to tap.
        shadowOf(Looper.getMainLooper()).idle()
        LoginFlow.tapOn(list.findViewHolderForAdapterPosition(0)!!.itemView)

        val result = shadowOf(screen).resultIntent
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("上海运营中心", (result.getSerializableExtra("data") as OperatorCenterBean.ListBean).subsidiaryName)
        // key_operation_type comes back as 0, the same value as the category the listed centres
        // carry.
        assertEquals(0, result.getIntExtra("key_operation_type", -1))
    }

    @Test
    fun typingANameWhenNoCentreIsOfferedShowsNone() {
        // With an empty list seeded, 0 rows holds whether or not the answer has arrived, so no
        // await is needed.
        server.backend().seed("member/app/subsidiary/querySubsidiaryList", mapOf("list" to emptyList<Any>()))
        val screen = open()
        screen.findViewById<EditText>(R.id.phone_code_edit_search).setText("上海")
        assertEquals(0, rows(screen).adapter!!.itemCount)
    }

    @Test
    fun aNameThatMatchesNoCentreEmptiesTheListAndClearingItBringsThemBack() {
        val screen = open()
        await { rows(screen)?.adapter?.itemCount == 2 }
        val search = screen.findViewById<EditText>(R.id.phone_code_edit_search)
        search.setText("广州")
        assertEquals(0, rows(screen).adapter!!.itemCount)
        // Clearing the search brings back both centres, so filtering does not discard the loaded
        // list.
        search.setText("")
        assertEquals(2, rows(screen).adapter!!.itemCount)
    }
}
