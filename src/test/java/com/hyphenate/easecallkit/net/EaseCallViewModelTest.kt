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

// F2: the group voice chat requests of the group call screen.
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

    private fun reply(status: Int, code: Int, data: String) = server.enqueue(MockResponse().setBody(
        """{"code":$code,"status":$status,"message":"m$code","rel":true,"timeStamp":"1","data":$data}"""))

    /** Lets the request run on its IO thread and its result reach the main thread. */
    private fun <T> await(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun acceptingInviteDeliversGroupChat() {
        reply(0, 0, """{"groupId":"g1","groupChatId":"gc1","imRoomId":"room-g1",
            "groupChatMemberVo":[{"memberId":"1001","rtcId":"r1","state":1}]}""")
        viewModel.postGroupChatAcceptInvite("gc1", "log-7")

        val bean = await { viewModel.groupChatInfoLiveData.value }!!
        assertEquals("room-g1", bean.imRoomId)
        assertEquals("r1", bean.groupChatMemberVo[0].rtcId)
        val request = server.takeRequest()
        assertEquals("/webcast/app/group/chat/acceptInvite", request.path)
        assertEquals("groupChatId=gc1&logId=log-7", request.body.readUtf8())
    }

    @Test
    fun refusingInviteReportsDone() {
        reply(0, 0, "true")
        viewModel.postGroupChatRefuseInvite("gc1")
        assertEquals(true, await { viewModel.groupChatRefuseLiveData.value })
        assertEquals("/webcast/app/group/chat/refuseInvite", server.takeRequest().path)
    }

    // An expired login (401) still lets the screen leave the call, 300 ms later.
    @Test
    fun quitWithExpiredLoginStillLeaves() {
        reply(1, 401, "null")
        viewModel.postGroupChatQuit("gc1")
        server.takeRequest()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(false, viewModel.groupChatQuitLiveData.value)
    }
}
