package com.veltaza.torrelia.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.AppHiltTestApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// D12: a video watched past the threshold is reported once as watched; a seek near the end of an
// original video reports it as finished.
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHiltTestApplication::class)
class VideoPlayTimeStatOrCompleteCollectorTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setHeader("Content-Type", "application/json")
                .setBody("""{"code":200,"status":0,"message":"ok","data":null}""")
        }
        server.start()
        AppHiltTestApplication.retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun tearDown() {
        server.shutdown()
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    private fun collector(vodId: String, durationMillis: Long = 60_000L) =
        VideoPlayTimeStatOrCompleteCollector(200L, { durationMillis }, { vodId }, { true })

    private fun next(): RecordedRequest? = server.takeRequest(1, TimeUnit.SECONDS)

    @Test
    fun playingPastTheThresholdReportsTheWatchOnce() {
        val c = collector("v7")
        c.onStateChanged(3) // started
        Thread.sleep(80)
        c.onStateChanged(4) // paused before the threshold: nothing yet
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        c.onStateChanged(3) // the rest of the threshold is waited for
        assertEquals("/vod-comment/app/like/vodWatchMomentOrComplete?vodId=v7", next()!!.path)
        c.onStateChanged(4)
        c.onStateChanged(3)
        Thread.sleep(300)
        assertEquals(1, server.requestCount)

        c.onStateChanged(1) // a new video starts over
        c.onStateChanged(3)
        assertEquals("/vod-comment/app/like/vodWatchMomentOrComplete?vodId=v7", next()!!.path)
    }

    @Test
    fun aSeekNearTheEndReportsTheVideoFinished() {
        val c = collector("v8", durationMillis = 4_000L)
        c.onStateChanged(3)
        c.onSeekComplete()
        val paths = listOf(next()!!.path!!, next()!!.path!!).sorted()
        assertEquals(listOf("/live/app/vod/setVodLookFinishNum?vodId=v8",
            "/vod-comment/app/like/vodWatchMomentOrComplete?vodId=v8"), paths)

        val longer = collector("v9")
        longer.onStateChanged(3)
        longer.onSeekComplete() // far from the end: watched, not finished
        assertEquals("/vod-comment/app/like/vodWatchMomentOrComplete?vodId=v9", next()!!.path)
        assertNull(next())
    }

    @Test
    fun noVideoIdOrNoSignedInUserSendsNoReport() {
        collector("").apply { onStateChanged(3); onSeekComplete() }
        EMClient.getInstance().logout(true)
        collector("v7").apply { onStateChanged(3); onSeekComplete() }
        Thread.sleep(400)
        assertEquals(0, server.requestCount)
    }
}
