/*
 * Tests the replay player screen under Robolectric with a stub server. Each test first calls
 * CircleTestSupport.start and opens the screen for room r1 and member 9. One test seeds a room
 * record with a video key and waits for the total time. It then drags the seek bar and checks the
 * current time label. The other finishes the screen and checks that the audio focus listener is
 * given up.
 */
package com.veltaza.module_live.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_live.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoPlayerActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** A viewer drags the replay's bar to the middle: the time shown follows the new position. */
    @Test
    public void afterADragTheTimeFollowsThePlayer() {
        CircleTestSupport.start("7");
        Map<String, Object> record = new HashMap<>();
        record.put("origVideoKey", "https://video.test/r1.mp4");
        Map<String, Object> room = new HashMap<>();
        room.put("roomId", "r1");
        room.put("memberId", "9");
        // The replay's video key travels in the room's roomRecord list.
        room.put("roomRecord", List.of(record));
        server.backend().seed("webcast/app/room/getRoomInfo", room);
        LiveVideoPlayerActivity screen = Robolectric.buildActivity(LiveVideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveVideoPlayerActivity.class)
                        .putExtra("roomId", "r1").putExtra("memberId", "9")).setup().get();
        TextView total = screen.findViewById(R.id.tv_total_time);
        // Waiting for the total time of 00:00:30 makes sure the player knows the video's length
        // before the drag.
        CircleTestSupport.waitFor(() -> "00:00:30".contentEquals(total.getText()));

        SeekBar bar = screen.findViewById(R.id.seek_bar_progress);
        // The listener comes from the shadow so the test can fire the start and stop tracking
        // calls that a real touch makes around setProgress.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // The expected 00:00:15 is half of the 00:00:30 total, so 50 is read as halfway along the
        // bar.
        bar.setProgress(50);
        drag.onStopTrackingTouch(bar);
        // Two seconds of looper time let the seek finish and the time label refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("00:00:15", ((TextView) screen.findViewById(R.id.tv_current_time)).getText().toString());
    }

    /** The viewer leaves the replay: the audio focus the player took is given back. */
    @Test
    public void leavingTheReplayGivesTheAudioFocusBack() {
        CircleTestSupport.start("7");
        ActivityController<LiveVideoPlayerActivity> controller = Robolectric.buildActivity(LiveVideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveVideoPlayerActivity.class)
                        .putExtra("roomId", "r1").putExtra("memberId", "9")).setup();
        ShadowAudioManager audio = shadowOf((AudioManager) ContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE));
        // While the screen is shown, no focus listener has been given up yet.
        assertNull(audio.getLastAbandonedAudioFocusListener());

        controller.get().finish();
        // Going through finish, pause and stop drives the part of the lifecycle that gives the
        // focus back.
        controller.pause().stop();

        assertNotNull(audio.getLastAbandonedAudioFocusListener());
    }
}
