package com.veltaza.torrelia.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServer
import com.veltaza.stubserver.StubServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A video watched past the threshold is reported once as watched; a seek near the end of an
// original video reports it as finished.
@RunWith(RobolectricTestRunner::class)
class VideoPlayTimeStatOrCompleteCollectorTest {
    @get:Rule
    val server = StubServerRule()
    private val watch = "vod-comment/app/like/vodWatchMomentOrComplete"
    private val finish = "live/app/vod/setVodLookFinishNum"

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
    }

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    private fun collector(vodId: String, durationMillis: Long = 60_000L) =
        VideoPlayTimeStatOrCompleteCollector(200L, { durationMillis }, { vodId }, { true })

    /** The video of the report on each path within a second (null where none came); the server then starts over. */
    private fun reports(vararg paths: String): List<String?> {
        for (i in 0 until 100) {
            if (paths.all { server.backend().lastPosted(it) != null }) break
            Thread.sleep(10)
        }
        return paths.map { server.backend().lastPosted(it)?.get("vodId") as String? }
            .also { StubServer.stop(); StubServer.start() }
    }

    @Test
    fun playingPastTheThresholdReportsTheWatchOnce() {
        val c = collector("v7")
        c.onStateChanged(3) // started
        Thread.sleep(80)
        c.onStateChanged(4) // paused before the threshold: nothing yet
        assertEquals(listOf(null), reports(watch))
        c.onStateChanged(3) // the rest of the threshold is waited for
        assertEquals(listOf("v7"), reports(watch))
        c.onStateChanged(4)
        c.onStateChanged(3)
        Thread.sleep(300)
        assertEquals(listOf(null), reports(watch))

        c.onStateChanged(1) // a new video starts over
        c.onStateChanged(3)
        assertEquals(listOf("v7"), reports(watch))
    }

    @Test
    fun aSeekNearTheEndReportsTheVideoFinished() {
        val c = collector("v8", durationMillis = 4_000L)
        c.onStateChanged(3)
        c.onSeekComplete()
        assertEquals(listOf("v8", "v8"), reports(finish, watch))

        val longer = collector("v9")
        longer.onStateChanged(3)
        longer.onSeekComplete() // far from the end: watched, not finished
        assertEquals(listOf(null, "v9"), reports(finish, watch))
    }

    @Test
    fun noVideoIdOrNoSignedInUserSendsNoReport() {
        collector("").apply { onStateChanged(3); onSeekComplete() }
        EMClient.getInstance().logout(true)
        collector("v7").apply { onStateChanged(3); onSeekComplete() }
        Thread.sleep(400)
        assertEquals(listOf(null, null), reports(finish, watch))
    }
}
