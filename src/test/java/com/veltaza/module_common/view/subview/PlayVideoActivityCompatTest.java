/*
 * Checks that PlayVideoActivityCompat takes audio focus when started with a playUrl and gives it
 * back once the user leaves. ShadowAudioManager records the last focus request and the last
 * abandoned listener. The abandoned listener must therefore be null while playing and set after
 * the back tap and the pause and stop callbacks.
 */
package com.veltaza.module_common.view.subview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityCompatTest {

    @Test
    public void leavingThePlayerGivesTheAudioFocusBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivityCompat.class)
                .putExtra("playUrl", "https://vod.example/d1.mp4");
        ActivityController<PlayVideoActivityCompat> controller = Robolectric.buildActivity(PlayVideoActivityCompat.class, intent).setup();
        // The focus records are read from the audio service of ContextUtils' context.
        ShadowAudioManager audio = shadowOf((AudioManager) ContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE));
        assertNotNull(audio.getLastAudioFocusRequest());
        assertNull(audio.getLastAbandonedAudioFocusListener());

        controller.get().findViewById(R.id.iv_back).performClick();
        // Pause and stop follow the back click, as they do when a screen is left; the abandon is
        // checked only after both have run.
        controller.pause().stop();

        assertNotNull(audio.getLastAbandonedAudioFocusListener());
    }
}
