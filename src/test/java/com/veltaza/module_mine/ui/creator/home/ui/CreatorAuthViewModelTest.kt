/*
 * Checks the creator authentication model and the creator home model against a MockWebServer fed
 * through enqueue, so responses go out in the order they were queued and takeRequest returns
 * requests in the order they were sent. The auth model asks for the authentication status when it
 * is built and turns the server's flags into fansStatus, vodStatus and contractStatus. The tests
 * show ready as true with all three met, and false when the fan check fails or the status never
 * arrived. The home model's apply and confirm calls report through event flows collected on an
 * unconfined scope.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

// The creator centre's authentication: the server's checks (fans, videos, contract), agreeing
// to the contract, applying and confirming the contract on the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatorAuthViewModelTest {
    private val server = MockWebServer()
    private lateinit var repo: CreatorDashboardRepo
    /**
     * Unconfined starts each collector at once, before the call whose events it records.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        Session.loginResult = TorreliaLoginResult().apply { memberId = "1001"; accid = "a1001" }
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repo = CreatorDashboardRepo(retrofit.create(CreatorDashboardApi::class.java), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Each call queues exactly one response, which goes to the next request whatever its path, so
     * tests check the path through takeRequest.
     */
    private fun reply(code: Int, data: String) = server.enqueue(MockResponse().setBody(
        """{"code":$code,"status":0,"message":"m$code","rel":true,"timeStamp":"1","data":$data}"""))

    /**
     * Up to 300 rounds of looper idling and short real sleeps, returning without failing if the
     * condition never holds.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun enoughFansAndVideosThenAgreeingToTheContractMakesTheCreatorReady() {
        reply(200, """{"isFansNumFinish":1,"isPublishVideoNumFinish":1,"isRead":0,"fansNum":120,"publishVideoNum":6}""")
        val model = CreatorAuthViewModel(repo)
        await { model.authStatusApi.value is ApiStatus.Success }

        assertEquals("/live/app/originalCenter/getAuthenticationStatus", server.takeRequest().path)
        assertEquals(true, model.fansStatus.value)
        assertEquals(true, model.vodStatus.value)
        // isRead 0 leaves contractStatus false, so ready stays false even though the fan and video
        // checks are met.
        assertEquals(false, model.contractStatus.value)
        assertEquals(false, model.ready.value)

        // Agreeing sets contractStatus locally, so all three checks now hold.
        model.onAgreeContractEvent()
        await { model.ready.value }
        assertEquals(true, model.ready.value)
    }

    @Test
    fun tooFewFansKeepTheCreatorFromAuthenticatingEvenWithTheContractRead() {
        // Fans not met, videos met, contract read.
        reply(200, """{"isFansNumFinish":0,"isPublishVideoNumFinish":1,"isRead":1}""")
        val model = CreatorAuthViewModel(repo)
        await { model.authStatusApi.value is ApiStatus.Success }

        assertEquals(false, model.fansStatus.value)
        assertEquals(true, model.contractStatus.value)
        assertEquals(false, model.ready.value)
    }

    @Test
    fun aRefusedStatusRequestLeavesOnlyTheLocalAgreement() {
        // A code-500 envelope makes the status request fail.
        reply(500, "null")
        val model = CreatorAuthViewModel(repo)
        await { model.authStatusApi.value is ApiStatus.Fail }

        assertTrue(model.authStatusApi.value is ApiStatus.Fail)
        // The agreement is recorded even though no status came from the server.
        model.onAgreeContractEvent()
        await { model.contractStatus.value == true }
        assertEquals(true, model.contractStatus.value)
        // Without the server's fan and video checks, ready stays false.
        assertEquals(false, model.ready.value)
    }

    @Test
    fun applyingAndConfirmingTheContractReachTheServer() {
        val model = CreatorHomeActModel(repo)
        val auth = mutableListOf<ApiStatus<Any?>>()
        val confirm = mutableListOf<ApiStatus<Any?>>()
        // Both flows are collected before any call, so no emission is missed.
        scope.launch { model.authRequestEvent.collect { auth.add(it) } }
        scope.launch { model.confirmAgreementEvent.collect { confirm.add(it) } }

        reply(200, "null")
        model.applyAuth()
        // Loading events may come first; the wait ends at the first outcome.
        await { auth.any { it !is ApiStatus.Loading } }
        assertEquals("/live/app/originalCenter/authentication", server.takeRequest().path)
        // Code 200 with null data still counts as Success.
        assertTrue(auth.last() is ApiStatus.Success)

        // the server refuses the confirmation: the page hears a failure with the server's message
        reply(403, "null")
        model.confirmContract()
        await { confirm.any { it !is ApiStatus.Loading } }
        assertEquals("/live/app/originalCenter/readAgreement", server.takeRequest().path)
        // The failure carries the envelope's message, which reply builds as m plus the code.
        assertEquals("m403", (confirm.last() as ApiStatus.Fail).msg)
    }

    @Test
    fun theContractCountdownFinishesAtZero() {
        val model = CreatorHomeActModel(repo)
        model.newCountDown(5)
        // The condition is true at its first check, so await returns without idling, and finish is
        // read straight after newCountDown(5).
        await { true }
        assertEquals(false, model.finish.value)
        model.newCountDown(0)
        // A count of 0 sets finish to true.
        await { model.finish.value }
        assertEquals(true, model.finish.value)
    }
}
