package com.veltaza.torrelia.im.component.contact_child.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonParser
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Forwarding from a chat picks the friends to send to; the chat forwards only when the
// picker returns their names with their accounts.
@RunWith(RobolectricTestRunner::class)
class EMContactSelectActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        server.backend().seed("social/app/friends/listMyFriend", JsonParser.parseString(
            """[{"accid":"a1","nickName":"Alice"},{"accid":"b2","nickName":"Bert"},{"accid":"c3","nickName":"Cleo"}]"""))
    }

    /** The picker's row that shows this name, scrolled into view. */
    private fun RecyclerView.rowNamed(name: String): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            await()
            val row = findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.tv_nickname).text.toString() == name) return row
        }
        throw AssertionError("no row shows $name")
    }

    /** Runs the main looper, its clock moving on so that lists lay out, until the condition holds. */
    private fun await(done: () -> Boolean = { true }) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @Test
    fun theForwardPickReturnsTheAccountsWithTheirNames() {
        // the picker as the chat's "forward to a person" opens it
        val option = EMContactSelectActivity.Option().apply {
            title = "转发到个人"
            type = EMContactSelectActivity.ContactSelectType.BUDDY
            maxSelectNum = Int.MAX_VALUE
            isMulti = true
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), EMContactSelectActivity::class.java)
            .putExtra(EMContactSelectActivity.EXTRA_DATA, option)
        val picker = Robolectric.buildActivity(EMContactSelectActivity::class.java, intent).setup().get()
        await { picker.binding.contactListView.adapter!!.itemCount == 3 }
        assertEquals("转发到个人", picker.binding.titleView.text.toString())
        fun row(name: String) = picker.binding.contactListView.rowNamed(name)

        row("Cleo").performClick()
        row("Alice").performClick()
        // a friend picked by mistake is tapped again and left out
        row("Bert").performClick()
        row("Bert").performClick()
        assertEquals("确定(2)", picker.binding.btnSelect.text.toString())
        picker.binding.btnSelect.performClick()

        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.extras!!
        assertEquals(listOf("c3", "a1"), extras.getStringArrayList("RESULT_DATA"))
        assertEquals(listOf("Cleo", "Alice"), extras.getStringArrayList("RESULT_NAME"))
    }
}
