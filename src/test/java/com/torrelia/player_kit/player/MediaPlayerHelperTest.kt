/*
 * Tests MediaPlayerHelper against the ZegoRemoteSide test double. The helper creates its media
 * player in the field initialiser, and the handler records each callback into events as a string.
 * ZegoRemoteSide registers media resources and counts players, so the tests can assert start,
 * size, seek, pause, error and release. tearDown releases the player and both engines and resets
 * the double, so the player count starts fresh for each test.
 */
package com.torrelia.player_kit.player

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.torrelia.live_engine.MYLiveEngine
import com.torrelia.player_kit.MYMediaEngine
import com.torrelia.player_kit.callback.IMYMediaPlayerSeekToCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerVideoHandler
import com.torrelia.player_kit.constants.ErrorCode
import im.zego.zegoexpress.ZegoRemoteSide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaPlayerHelperTest {

    private val events = mutableListOf<String>()
    /**
     * The helper is created per test instance; calling createMediaPlayer here is what makes the
     * player count 1 in releasedPlayerFreesItsEngineSlot.
     */
    private val helper = MediaPlayerHelper(RuntimeEnvironment.getApplication()).apply {
        createMediaPlayer()
        setPlayerVideoHandler(object : IMYMediaPlayerVideoHandler() {
            override fun onPlayStart() { events += "start" }
            override fun onVideoSizeChange(height: Int, width: Int) { events += "size ${height}x$width" }
            override fun onPlayerError(errorCode: Int) { events += "error $errorCode" }
        })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        helper.releasePlayer()
        MYMediaEngine.destroyEngine()
        MYLiveEngine.destroyEngine()
        ZegoRemoteSide.reset()
    }

    @Test
    fun playsAUrlAndSeeksWithinIt() {
        // Registers the url with a duration of 90 000 ms and a size of 1280x720; an unregistered
        // path fails, as aMissingFileReportsAPlayerError shows.
        ZegoRemoteSide.mediaResource("https://cdn.test/replay.mp4", 90_000, 1280, 720)
        helper.startPlay("https://cdn.test/replay.mp4")
        idle()

        // The helper hands the size on as width, then height.
        assertEquals(listOf("start", "size 1280x720"), events)
        assertTrue(helper.isPlaying())
        assertEquals(90_000L, helper.getDuration())

        var seek = -1
        helper.seekTo(45_000, object : IMYMediaPlayerSeekToCallback {
            override fun onSeekToTimeCallback(errorCode: Int) { seek = errorCode }
        })
        idle()
        // The seek callback must report 0, and the progress must land exactly at 45 000 ms.
        assertEquals(0, seek)
        assertEquals(45_000L, helper.getCurrentProgress())

        helper.pause()
        idle()
        assertFalse(helper.isPlaying())
    }

    @Test
    fun aMissingFileReportsAPlayerError() {
        helper.startPlay("/no/such/file.mp3")
        idle()
        // Only the error event arrives, with no start or size event for an unknown path.
        assertEquals(listOf("error 1008001"), events)
        assertFalse(helper.isPlaying())
    }

    @Test
    fun releasedPlayerFreesItsEngineSlot() {
        assertEquals(1, ZegoRemoteSide.mediaPlayerCount())
        helper.releasePlayer()
        assertEquals(0, ZegoRemoteSide.mediaPlayerCount())
        assertFalse(helper.isPlaying())
    }

    @Test
    fun pkSizeAndPlayerErrorRanges() {
        // 720x720 counts as a PK size, while 720x1280 and a zero second dimension do not; 1008001
        // falls inside the media-player error range and 1008100 does not.
        assertTrue(MediaPlayerHelper.isPKSize(720, 720))
        assertFalse(MediaPlayerHelper.isPKSize(720, 1280))
        assertFalse(MediaPlayerHelper.isPKSize(720, 0))
        assertTrue(ErrorCode.isMediaPlayerError(1008001))
        assertFalse(ErrorCode.isMediaPlayerError(1008100))
    }
}
