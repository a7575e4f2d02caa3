/*
 * Runs the dashboard's overview and artwork-analysis view models against a MockWebServer through
 * the real CreatorDashboardRepo. The dispatcher records every request and answers each path from
 * replies, with a code-500 envelope as the default. These endpoints take their filters as query
 * parameters, so tests read them back from the last request to a path. Both models load when they
 * are built. Changing a filter on the overview model reloads it with no further call, while the
 * artwork model is reloaded through loadMore and refresh.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

// The creator dashboard: the overview under its date and length filters, and the artworks
// sorted by date, page after page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatorDashboardViewModelTest {
    private val server = MockWebServer()
    /**
     * Whole requests are kept because the tests read their query parameters back.
     */
    private val asked = CopyOnWriteArrayList<RecordedRequest>()
    private val replies = mutableMapOf<String, String>()
    private lateinit var repo: CreatorDashboardRepo

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // A signed-in member is put in the session before the repository is built or any request
        // is made.
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001"; accid = "a1001" }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked.add(request)
                // encodedPath excludes the query, so replies match whatever filters are sent.
                val path = request.requestUrl!!.encodedPath
                val (code, data) = (replies[path] ?: "500|null").split("|", limit = 2)
                return MockResponse().setBody(
                    """{"code":$code,"status":0,"message":"m$code","rel":true,"timeStamp":"1","data":$data}""")
            }
        }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repo = CreatorDashboardRepo(retrofit.create(CreatorDashboardApi::class.java), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Up to 300 rounds of 20 ms looper time plus 5 ms real sleep. It returns quietly when the
     * condition never holds.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * URL of the most recent request to that exact path.
     */
    private fun last(path: String) = asked.last { it.requestUrl!!.encodedPath == path }.requestUrl!!

    /**
     * A JSON array of artwork rows whose vodId and title derive from each id.
     */
    private fun artworks(vararg ids: String) = ids.joinToString(",", "[", "]") { """{"vodId":"$it","title":"t$it"}""" }

    @Test
    fun theOverviewFollowsItsFiltersAndKeepsTheLastGoodSummary() {
        val summary = "/live/app/originalCenter/getSummary"
        replies[summary] = """200|{"lookNum":"120","likesNum":"8"}"""
        val model = CreatorDashBoardOverViewViewModel(repo)
        await { model.overViewData.value != null }
        assertEquals("120", model.overViewData.value!!.lookNum)
        // Before any filter changes, the defaults go out as timeType 1 and vodType 0.
        assertEquals("1", last(summary).queryParameter("timeType"))
        assertEquals("0", last(summary).queryParameter("vodType"))

        replies[summary] = """200|{"lookNum":"3000","likesNum":"90"}"""
        // Both filters change before the wait, and the last request carries both: Last30Days as
        // timeType 2 and Long as vodType 3.
        model.dateFilter.value = DateFilter.Last30Days
        model.categoryFilter.value = CategoryFilter.Long
        await { model.overViewData.value?.lookNum == "3000" }
        assertEquals("2", last(summary).queryParameter("timeType"))
        assertEquals("3", last(summary).queryParameter("vodType"))

        // the server refuses the next filter: the figures shown stay the last good ones
        replies[summary] = "500|null"
        model.categoryFilter.value = CategoryFilter.Short
        // Waits until the refused request with vodType 1 has been sent.
        await { last(summary).queryParameter("vodType") == "1" }
        // The condition is never true, so this runs all 300 rounds (about 6 s of looper time),
        // letting the 500 reply be handled before the figures are checked.
        await { false }
        assertEquals("3000", model.overViewData.value!!.lookNum)
    }

    @Test
    fun artworksAreSortedAsChosenAndPagedUntilTheLastPage() {
        val analysis = "/live/app/originalCenter/data/vod/analysis"
        // Ids "0" to "19" fill page 1 of 2.
        replies[analysis] = """200|{"pageNum":1,"pages":2,"rows":${artworks(*Array(20) { "$it" })}}"""
        val model = CreatorDashBoardArtworkAnalyzeViewModel(repo)
        // Loaded means a page arrived with more to come; after the final page the state is
        // Complete.
        await { model.dataList.value.state == LoadState.Loaded }
        assertEquals("desc", last(analysis).queryParameter("sort"))
        assertEquals(20, model.dataList.value.allData.size)

        replies[analysis] = """200|{"pageNum":2,"pages":2,"rows":${artworks("20", "21")}}"""
        model.loadMore()
        await { model.dataList.value.state == LoadState.Complete }
        // loadMore asks for the next page, and its 2 rows bring the total from 20 to 22.
        assertEquals("2", last(analysis).queryParameter("pageNum"))
        assertEquals(22, model.dataList.value.allData.size)

        // oldest first, only short videos: a new first page
        replies[analysis] = """200|{"pageNum":1,"pages":1,"rows":${artworks("9")}}"""
        model.dateSorter.value = DateSorter.Acc
        model.categoryFilter.value = CategoryFilter.Short
        model.refresh()
        await { model.dataList.value.allData.size == 1 }
        assertEquals("asc", last(analysis).queryParameter("sort"))
        assertEquals("1", last(analysis).queryParameter("vodType"))
        // refresh starts again from page 1, and the single row replaces the 22 earlier rows.
        assertEquals("1", last(analysis).queryParameter("pageNum"))
    }
}
