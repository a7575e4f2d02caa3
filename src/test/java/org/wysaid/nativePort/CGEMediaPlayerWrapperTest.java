/*
 * Builds CGEMediaPlayerWrapper instances on paths that Robolectric's ShadowMediaPlayer has been
 * told how to treat, then checks init and playing state for both a good file and a failing one.
 */
package org.wysaid.nativePort;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The media player the renderers ask for plays a file once it is prepared; a file it can't
 * open leaves it unplayable.
 */
@RunWith(RobolectricTestRunner.class)
public class CGEMediaPlayerWrapperTest {

    @Test
    public void videoPlayer_playsOnceThePlayerIsPrepared() {
        String path = "/sdcard/effect/bg.mp4";
        // The file reports a 3000 ms duration and takes 50 ms to prepare, so play has to wait out
        // that delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 50));
        CGEMediaPlayerWrapper player = new CGEMediaPlayerWrapper(CGEMediaPlayerInterface.TYPE_VIDEO, path);

        assertTrue(player.init());
        player.play();
        assertFalse("play waits for preparation", player.isPlaying());

        // 100 ms of looper time passes the 50 ms preparation delay, after which the requested play
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(player.isPlaying());
        player.release();
    }

    @Test
    public void fileThatCannotBeOpened_failsInit() {
        String path = "/sdcard/effect/missing.mp4";
        // Setting this path as the data source throws the IOException, so init must return false.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new java.io.IOException("no such file"));
        CGEMediaPlayerWrapper player = new CGEMediaPlayerWrapper(CGEMediaPlayerInterface.TYPE_AUDIO, path);
        assertFalse(player.init());
        // play on a player whose init failed must neither throw nor start playback.
        player.play();
        assertFalse(player.isPlaying());
    }
}
