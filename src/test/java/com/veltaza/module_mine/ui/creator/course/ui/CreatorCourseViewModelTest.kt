/*
 * Tests the course view models on a real CourseRepo, whose Retrofit client talks to a local
 * MockWebServer. The dispatcher records every request in asked and answers with the same success
 * envelope. It picks the rows by query: categoryId c1 gives two courses, title 剪辑 gives one, and
 * anything else gives none. Each test polls with await until a model value reaches the expected
 * state. It then checks the loaded rows, the query sent and the search history kept through the
 * repository.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.Utils
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel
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

// Creator courses: a category's videos, a search by title and the search history it keeps.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatorCourseViewModelTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds requests from the server's thread while the test thread reads them,
     * hence a CopyOnWriteArrayList.
     */
    private val asked = CopyOnWriteArrayList<RecordedRequest>()
    private lateinit var repo: CourseRepo

    @Before
    fun setUp() {
        // The blankj utilities need the application set with Utils.init before they are used.
        Utils.init(RuntimeEnvironment.getApplication())
        // A logged-in member is set because the history is kept per account, as the last search
        // test relies on.
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001"; accid = "a1001" }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked.add(request)
                // The !! asserts that the recorded request has a parsed URL before its query
                // parameters are read.
                val url = request.requestUrl!!
                val title = url.queryParameter("title").orEmpty()
                val rows = when {
                    url.queryParameter("categoryId") == "c1" -> """[{"vodId":"1","title":"剪辑入门"},{"vodId":"2","title":"调色"}]"""
                    title == "剪辑" -> """[{"vodId":"1","title":"剪辑入门"}]"""
                    else -> "[]"
                }
                // Every answer is code 200 with one page (pageNum 1 of pages 1). Only the rows
                // inside it differ.
                return MockResponse().setBody(
                    """{"code":200,"status":0,"message":"ok","rel":true,"timeStamp":"1","data":{"pageNum":1,"pages":1,"rows":$rows}}""")
            }
        }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repo = CourseRepo(retrofit.create(CreatorCourseApi::class.java), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun await(done: () -> Boolean) {
        // Polls up to 300 times, each round moving the main looper on by 20 ms and sleeping 5 ms.
        // That is 6 s of looper time and at least 1.5 s of sleep. On timeout it returns quietly,
        // leaving the asserts to fail.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun aCategoryListsItsCourses() {
        val category = CourseCategory("剪辑", "c1", 1, 1)
        // The category reaches the model through SavedStateHandle under arg_course_category, as a
        // navigation argument would.
        val model = CreatorCourseCategoryViewModel(repo, SavedStateHandle(mapOf("arg_course_category" to category)))
        await { model.dataList.value.state == LoadState.Complete }

        assertEquals(listOf("1", "2"), model.dataList.value.allData.map { it.vodId })
        // asked.last() is the newest request. Its categoryId shows that the model sent the
        // category's id.
        assertEquals("c1", asked.last().requestUrl!!.queryParameter("categoryId"))
    }

    @Test
    fun aCategoryWithoutAnIdAsksNothing() {
        // With an empty id the model ends in Error, and the empty asked list shows no request was
        // sent.
        val model = CreatorCourseCategoryViewModel(repo, SavedStateHandle(mapOf("arg_course_category" to CourseCategory("空", "", 1, 1))))
        await { model.dataList.value.state == LoadState.Error }

        assertEquals(LoadState.Error, model.dataList.value.state)
        assertTrue(asked.isEmpty())
    }

    @Test
    fun aSearchFindsCoursesByTitleAndIsRemembered() {
        val model = CreatorCourseSearchViewModel(repo, SavedStateHandle())
        // A fresh search model starts on the history view before any search.
        assertEquals(CreatorCourseSearchViewModel.UIMode.History, model.uiMode.value)

        model.searchKeyword.value = "剪辑"
        model.search()
        await { model.uiMode.value == CreatorCourseSearchViewModel.UIMode.Content && model.dataList.value.allData.isNotEmpty() }
        assertEquals("剪辑入门", model.dataList.value.allData.single().title)
        // The history gets its own wait, as it can change after the results show.
        await { model.searchHistory.value.isNotEmpty() }
        assertEquals("剪辑", model.searchHistory.value.first().keyword)

        // a title nothing matches shows the empty page
        model.searchKeyword.value = "不存在"
        model.search()
        await { model.uiMode.value == CreatorCourseSearchViewModel.UIMode.Empty }
        assertEquals(CreatorCourseSearchViewModel.UIMode.Empty, model.uiMode.value)
        // Two entries: each keyword searched counts, including one that found nothing.
        await { model.searchHistory.value.size == 2 }

        // the history is kept for this account and read back by the next search page
        repo.restoreHistory(model.searchHistory.value)
        assertEquals(setOf("剪辑", "不存在"), repo.searchHistory().map { it.keyword }.toSet())
    }

    @Test
    fun aBlankKeywordSearchesNothing() {
        val model = CreatorCourseSearchViewModel(repo, SavedStateHandle())
        model.searchKeyword.value = "   "
        model.search()
        // await { false } never succeeds, so it runs all 300 rounds. Any request the blank search
        // might send has time to arrive before the empty checks.
        await { false }
        assertTrue(asked.isEmpty())
        assertTrue(model.searchHistory.value.isEmpty())
    }
}
