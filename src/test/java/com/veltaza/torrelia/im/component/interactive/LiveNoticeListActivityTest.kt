package com.veltaza.torrelia.im.component.interactive

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.im.ImHiltTestApplication
import com.veltaza.torrelia.im.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

// E23: a notice list (new fans) shows the server's rows through its refresh layout; pulling up
// loads the next page below them, pulling down reloads the first page.
@RunWith(RobolectricTestRunner::class)
@Config(application = ImHiltTestApplication::class)
class LiveNoticeListActivityTest {
    private val server = MockWebServer()
    private var secondPageRefused = false
    private val pagesAsked = mutableListOf<String>()

    private fun fan(name: String, follow: Int) =
        """{"type":4,"memberId":"m-$name","nickName":"$name","isFollow":$follow,"title":"关注了你"}"""

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // the pull-down header and pull-up footer every refresh layout of the app gets
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                if (path.contains("getMemberMsgList")) pagesAsked += request.requestUrl!!.query!!
                val body = when {
                    path.contains("getMemberMsgList") && path.contains("page=2") ->
                        if (secondPageRefused) """{"code":200,"status":1,"message":"busy","data":null}"""
                        else """{"code":200,"status":0,"message":"ok","data":{"pageNum":2,"data":[${fan("Carol", 0)}]}}"""
                    path.contains("getMemberMsgList") ->
                        """{"code":200,"status":0,"message":"ok","data":{"pageNum":1,"data":[${fan("Alice", 1)},${fan("Bob", 0)}]}}"""
                    else -> """{"code":200,"status":0,"message":"ok","data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        ImHiltTestApplication.retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun tearDown() {
        // later test classes in this process start with no default header or footer again
        for (field in listOf("sHeaderCreator", "sFooterCreator")) {
            SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        server.shutdown()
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
        val row = findViewHolderForAdapterPosition(it)!!.itemView
        row.findViewById<TextView>(R.id.tv_name).text.toString() + "/" +
            row.findViewById<TextView>(R.id.tv_action).text
    }

    @Test
    fun fansAreShownAndPagedThroughTheRefreshLayout() {
        val screen = open()
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val list = screen.findViewById<RecyclerView>(R.id.rv_interactive)
        assertSame(refresh, list.parent)
        await { screen.liveNoticeAdapter.data.size == 2 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())
        assertEquals("type=4&page=1&limit=20", pagesAsked[0])

        refresh.autoLoadMore()
        await { screen.liveNoticeAdapter.data.size == 3 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关", "Carol/回关"), list.rowsShown())

        await { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        await { screen.liveNoticeAdapter.data.size == 2 }
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())
    }

    @Test
    fun aRefusedNextPageKeepsTheRowsShown() {
        secondPageRefused = true
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_interactive)
        await { screen.liveNoticeAdapter.data.size == 2 }
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        await { pagesAsked.size == 2 }
        assertEquals("type=4&page=2&limit=20", pagesAsked[1])
        assertEquals(listOf("Alice/互相关注", "Bob/回关"), list.rowsShown())
    }
}
