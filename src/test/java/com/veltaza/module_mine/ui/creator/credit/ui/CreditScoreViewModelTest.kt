/*
 * Drives the credit screen's view models against a MockWebServer through the real CreditRepo and
 * Retrofit API, so each test checks both the request bodies the models send and the state they
 * expose. The dispatcher answers each path from the replies map and records every request body in
 * bodies. Any path a test has not set gets a code-500 envelope. The score model starts loading
 * both the score and the list when it is built, so tests set replies first, build the model, and
 * then call await until its state settles.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItemComplaintStatus
import com.veltaza.module_mine.ui.creator.credit.net.CreditApi
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.util.concurrent.TimeUnit

// The creator's credit score and violations, filtered by state, and an appeal against one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditScoreViewModelTest {
    private val server = MockWebServer()
    /**
     * Pairs of request path, with the query removed, and raw body. The list is written on
     * MockWebServer's serving thread while the test thread reads it, hence the copy-on-write list.
     */
    private val bodies = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * One reply per path in the form code|data, for example 200|{"score":92,...}, which gives code
     * 200 and that JSON as data.
     */
    private val replies = mutableMapOf<String, String>()
    private lateinit var repo: CreditRepo
    /**
     * Unconfined runs a launched collector at once on the calling thread, up to its first
     * suspension, so it is already subscribed before the action it should observe.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Replies are keyed by path alone, so a query string never hides a match.
                val path = request.path!!.substringBefore('?')
                bodies.add(path to request.body.readUtf8())
                // limit = 2 splits only at the first bar, which keeps any bar inside the JSON data
                // intact; an unset path answers code 500 with null data.
                val (code, data) = (replies[path] ?: "500|null").split("|", limit = 2)
                // Every reply shares one envelope whose message is m plus the code, for example
                // m500, so a failure's text can be predicted.
                return MockResponse().setBody(
                    """{"code":$code,"status":0,"message":"m$code","rel":true,"timeStamp":"1","data":$data}""")
            }
        }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repo = CreditRepo(retrofit.create(CreditApi::class.java))
    }

    @After
    fun tearDown() {
        // Cancelling first stops the collectors before the server goes away.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Polls for up to 300 rounds. Each round idles the paused main looper by 20 ms of clock time
     * and sleeps 5 ms of real time so OkHttp's threads can answer. When the rounds run out it
     * returns without failing, so the assertions after it carry the check.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * One violation row: appealStatus is sent as a string and violationImages as a comma-separated
     * list.
     */
    private fun violation(id: String, status: Int) =
        """{"complaintsId":"$id","vodId":"v$id","title":"作品$id","appealStatus":"$status","violationImages":"a.jpg,b.jpg"}"""

    /**
     * Parses the body of the latest list request, so it reflects whichever filter the model sent
     * last.
     */
    private fun listBody() = bodies.last { it.first.endsWith("getOriginalVodViolationRecordList") }.second
        .let { JsonParser.parseString(it).asJsonObject }

    @Test
    fun theScoreAndTheViolationsShowAndAFilterAsksAgain() {
        replies["/live/app/originalVodCreditLog/getMemberOriginalVodCreditScore"] = """200|{"score":92,"desc":"良好"}"""
        replies["/live/app/originalVodViolation/getOriginalVodViolationRecordList"] =
            """200|{"pageNum":1,"pages":1,"rows":[${violation("1", 0)},${violation("2", 3)}]}"""
        val model = CreditScoreViewModel(repo)
        await { model.creditScoreUiState.value != null && model.dataList.value.state == LoadState.Complete }

        assertEquals(2, model.dataList.value.allData.size)
        // Row 2 was sent with appealStatus "3", which arrives as ComplainFail.
        assertEquals(ArtworkViolationItemComplaintStatus.ComplainFail, model.dataList.value.allData[1].appealStatus)
        assertEquals(false, model.emptyVisible.value)
        // The initial filter sends an empty status, so the filter change below shows as status
        // going from empty to 1.
        assertEquals("", listBody().get("status").asString)
        assertEquals("1", listBody().get("datefilter").asString)

        // only the appeals under way: the server answers none
        replies["/live/app/originalVodViolation/getOriginalVodViolationRecordList"] = """200|{"pageNum":1,"pages":1,"rows":[]}"""
        // The filter is set before refresh so that the new request carries it.
        model.videoCategoryFilter.value = ViolationCategoryFilter.ComplaintIng
        model.refresh()
        // An empty rows array completes with no items, and that turns the empty view on.
        await { model.dataList.value.state == LoadState.Complete && model.dataList.value.allData.isEmpty() }
        assertEquals("1", listBody().get("status").asString)
        assertEquals(true, model.emptyVisible.value)
    }

    @Test
    fun aFilterChangedWhileTheListLoadsIsAskedFor() {
        replies["/live/app/originalVodViolation/getOriginalVodViolationRecordList"] =
            """200|{"pageNum":1,"pages":1,"rows":[${violation("1", 0)}]}"""
        val answer = server.dispatcher
        // Wraps the setUp dispatcher, so replies and recording stay the same and only the delay is
        // added.
        server.dispatcher = object : Dispatcher() {
            // the first list is slow to come, so the filter changes while it loads
            override fun dispatch(request: RecordedRequest): MockResponse = answer.dispatch(request).apply {
                // answer.dispatch has already recorded this request, so a count of 1 means this is
                // the first list request; later list requests are not delayed.
                if (bodies.count { it.first.endsWith("getOriginalVodViolationRecordList") } == 1
                    && request.path!!.contains("getOriginalVodViolationRecordList")) setHeadersDelay(1, TimeUnit.SECONDS)
            }
        }
        val model = CreditScoreViewModel(repo)
        // Waiting for Loading makes the filter change land while the delayed first request is
        // still in flight.
        await { model.dataList.value.state == LoadState.Loading }

        model.videoCategoryFilter.value = ViolationCategoryFilter.ComplaintIng
        model.refresh()
        await { model.dataList.value.state == LoadState.Complete }
        // The latest list request carries status 1, so the changed filter was asked for and not
        // lost behind the slow first load.
        assertEquals("1", listBody().get("status").asString)
    }

    @Test
    fun aFailedListShowsTheEmptyViewAndNoScore() {
        // No replies are set, so both the score and the list endpoints answer code 500.
        val model = CreditScoreViewModel(repo)
        await { model.dataList.value.state == LoadState.Error }

        assertEquals(LoadState.Error, model.dataList.value.state)
        assertEquals(true, model.emptyVisible.value)
        assertEquals(null, model.creditScoreUiState.value)
    }

    @Test
    fun onlyAFreshViolationOrAFailedAppealOffersItsButton() {
        val fresh = ArtworkViolationItem(appealStatus = ArtworkViolationItemComplaintStatus.Fresh)
        assertTrue(fresh.opBtnEnable)
        // copy changes only appealStatus, so the flag here depends on that field alone.
        assertTrue(fresh.copy(appealStatus = ArtworkViolationItemComplaintStatus.ComplainFail).opBtnEnable)
        assertEquals(false, fresh.copy(appealStatus = ArtworkViolationItemComplaintStatus.Complaining).opBtnEnable)
        assertEquals(false, fresh.copy(appealStatus = ArtworkViolationItemComplaintStatus.ComplainSuccess).opBtnEnable)
    }

    @Test
    fun anAppealWithoutPicturesSendsTheReasonAndTheServerSaysItIsUnderWay() {
        replies["/live/app/originalVodViolation/addOriginalVodAppeal"] =
            """200|{"complaintsId":"7","appealStatus":"1","statusDesc":"申诉中"}"""
        val item = ArtworkViolationItem(complaintsId = "7", vodId = "v7", title = "作品7")
        // The violation under appeal reaches the model through a SavedStateHandle under the key
        // violation_complaint.
        val model = ArtworkViolationComplaintViewModel(repo, SavedStateHandle(mapOf("violation_complaint" to item)))
        val events = mutableListOf<ApiStatus<*>>()
        // Collection starts before submit, so no event that submit emits is missed.
        scope.launch { model.submitEvent.collect { events.add(it) } }
        var loading = 0

        model.reason.value = "这是原创"
        model.submit(RuntimeEnvironment.getApplication(), { loading++ }, { loading-- })
        await { events.any { it is ApiStatus.Success } }

        // The latest recorded body is the appeal's own request body.
        val sent = JsonParser.parseString(bodies.last().second).asJsonObject
        assertEquals("这是原创", sent.get("appealContent").asString)
        assertEquals("7", sent.get("complaintsId").asString)
        assertEquals("v7", sent.get("vodId").asString)
        // No pictures were added, so appealImages is sent as an empty string rather than left out.
        assertEquals("", sent.get("appealImages").asString)
        val resp = (events.last { it is ApiStatus.Success } as ApiStatus.Success).data.data as com.veltaza.module_mine.ui.creator.credit.model.ViolationComplaintSubmitResp
        // The reply's appealStatus "1" arrives as Complaining.
        assertEquals(ArtworkViolationItemComplaintStatus.Complaining, resp.appealStatus)

        // the host list takes the new state of that violation
        val update = ViolationStatusUpdateViewModel()
        update.updateStatus(resp)
        assertEquals("申诉中", update.localStatus.value["7"]?.statusDesc)
        // a reply without an id changes nothing
        update.updateStatus(resp.copy(complaintsId = ""))
        assertEquals(1, update.localStatus.value.size)
    }
}
