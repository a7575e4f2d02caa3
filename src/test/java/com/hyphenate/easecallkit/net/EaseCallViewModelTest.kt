/*
 * Runs EaseCallViewModel against a MockWebServer through a real Retrofit with a Gson converter, so
 * requests and replies travel over a local socket. Utils is initialised with the application
 * before the view model is built. reply queues one JSON envelope with status, code, message, rel,
 * timeStamp and data fields, served to the next request.
 */
package com.hyphenate.easecallkit.net

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

// The quit request of the group call screen (accept and refuse run through the screen's test).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseCallViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: EaseCallViewModel

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        viewModel = EaseCallViewModel(retrofit)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The message is "m" plus the code, for example "m401". data is inserted raw, so "null" yields
     * a JSON null.
     */
    private fun reply(status: Int, code: Int, data: String) = server.enqueue(MockResponse().setBody(
        """{"code":$code,"status":$status,"message":"m$code","rel":true,"timeStamp":"1","data":$data}"""))

    // An expired login (401) still lets the screen leave the call, 300 ms later.
    @Test
    fun quitWithExpiredLoginStillLeaves() {
        reply(1, 401, "null")
        viewModel.postGroupChatQuit("gc1")
        // takeRequest blocks until the quit request reaches the server, so the wait below starts
        // only after it was sent.
        server.takeRequest()
        // Each of the 50 rounds advances the main looper 50 ms and sleeps 10 ms so other threads
        // can progress. That gives 2.5 s of looper time, well past the 300 ms delay.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // false rather than null: the live data was set even though the server answered 401.
        assertEquals(false, viewModel.groupChatQuitLiveData.value)
    }
}
