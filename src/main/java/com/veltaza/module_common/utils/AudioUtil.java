/*
 * Asks the system audio service for lasting focus on the music stream and gives it back again;
 * both calls go through one shared listener that ignores focus changes.
 */
package com.veltaza.module_common.utils;

import android.content.Context;
import android.media.AudioManager;

import com.veltaza.library.util.ContextUtils;

/**
 * Audio focus for the app's players: taking it pauses other apps' music.
 */
public class AudioUtil {
    /**
     * The same listener object must go to abandonAudioFocus as went to requestAudioFocus, because
     * the audio service matches the holder by it.
     */
    private static final AudioManager.OnAudioFocusChangeListener LISTENER = focusChange -> {
    };

    public static void requestAudioFocus() {
        AudioManager am = audioManager();
        if (am != null) {
            am.requestAudioFocus(LISTENER, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public static void abandonAudioFocus() {
        AudioManager am = audioManager();
        if (am != null) {
            am.abandonAudioFocus(LISTENER);
        }
    }

    /**
     * Uses the context that ContextUtils supplies, so callers pass none; a null service turns both
     * public methods into no-ops.
     */
    private static AudioManager audioManager() {
        return (AudioManager) ContextUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
