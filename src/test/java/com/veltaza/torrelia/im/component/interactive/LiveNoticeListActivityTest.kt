/*
 * Opens the notice list for type 4 the way another screen does: startActivity is called from a
 * plain activity, and the screen is built from the intent that call started. Each page() call
 * seeds the notice endpoint's answer, and the test reseeds before every pull so each load gets the
 * intended page. Rows are read back as the name plus the follow-button text, which depends on
 * isFollow: 1 gives one label, 0 the other.
 */
package com.veltaza.torrelia.im.component.interactive

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.google.gson.JsonParser
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServer
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A notice list (new fans) shows the server's rows through its refresh layout; pulling up
// loads the next page below them, pulling down reloads the first page.
@RunWith(RobolectricTestRunner::class)
class LiveNoticeListActivityTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * One row of the notice endpoint. Type 4 matches the type the screen is opened with, memberId
     * is "m-" plus the name, and follow is written as a bare number for isFollow.
     */
    private fun fan(name: String, follow: Int) =
        """{"type":4,"memberId":"m-$name","nickName":"$name","isFollow":$follow,"title":"关注了你"}"""

    /** The page the server answers next. */
    private fun page(num: Int, vararg fans: String) = server.backend().seed("webcast/app/member/msg/getMemberMsgList",
        JsonParser.parseString("""{"pageNum":$num,"data":[${fans.joinToString(",")}]}"""))

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // Every test starts with page 1 holding Alice with isFollow 1 and Bob with isFollow 0.
        page(1, fan("Alice", 1), fan("Bob", 0))
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun open(): LiveNoticeListActivity {
        // as the interactive notices page opens it, from its own screen
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveNoticeListActivity.startActivity(from, 4)
        return Robolectric.buildActivity(LiveNoticeListActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
    }

    /** Name and follow button of each row shown. */
    private fun RecyclerView.rowsShown(): List<String> = (0 until adapter!!.itemCount).map {
        // The !! needs every row laid out, so this is only read after waiting for the adapter's
        // data.
        val row = findViewHolderForAdapterPosition(it)!!.itemView
        row.findViewById<TextView>(R.id.tv_name).text.toString() + "/" +
            row.findViewById<TextView>(R.id.tv_action).text
    }

    @Test
    fun fansAreShownAndPagedThroughTheRefreshLayout() {
        val screen = open()
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val list = screen.findViewById<RecyclerView>(R.id.rv_interactive)
        // Paging below is driven through this refresh layout, so it is first checked to be the
        // list's direct parent.
        assertSame(refresh, list.parent)
        await { screen.liveNoticeAdapter.data.size == 2 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())

        page(2, fan("Carol", 0))
        refresh.autoLoadMore()
        await { screen.liveNoticeAdapter.data.size == 3 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关", "Carol/回关"), list.rowsShown())

        // SmartRefreshLayout starts an automatic refresh only from the None state, so the
        // load-more must finish first. The reseeded page 1 then replaces the three rows with two
        // instead of adding to them.
        await { refresh.state == RefreshState.None }
        page(1, fan("Alice", 1), fan("Bob", 0))
        refresh.autoRefresh()
        await { screen.liveNoticeAdapter.data.size == 2 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())
    }

    @Test
    fun aRefusedNextPageKeepsTheRowsShown() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_interactive)
        await { screen.liveNoticeAdapter.data.size == 2 }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // With the stub server stopped, the next-page request fails. The layout still returns to
        // None, and the two rows already shown stay.
        StubServer.stop()
        refresh.autoLoadMore()
        await { refresh.state == RefreshState.None }
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())
    }
}
