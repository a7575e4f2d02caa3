/*
 * Keeps the panel's choice and volumes as plain indices and ints. The panel is built the first
 * time showAudioControlDialog runs and is reused on every later open, so choices and volumes carry
 * over. Taps and seek bars update these fields and pass stop and volume calls on to the live room
 * only after setLiveRoom has supplied one. Without a live room the panel still marks choices but
 * sends nothing. showMarks is the one place that draws the selected state of the four labels from
 * playingMusic and playingEffect, so every change to those two fields is followed by a call to it.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.control;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.databinding.AudioContrilDialogLayoutBinding;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCAnchorLiveRoom;

/**
 * The anchor's background music and sound effects panel: two tracks and two effects, the chosen
 * one marked, and one volume for each kind that the live room applies to what is sent and what is
 * heard. The live room offers stop and volume calls (no call that starts a track), so a tap marks
 * the choice and stops what was chosen before; tapping the marked one again clears it. The room
 * tells when a track or an effect has finished (onMixingFinished, onEffectFinish) and its mark goes.
 */
public class AudioControl {
    /**
     * Marks that nothing is chosen. It matches no array index, so showMarks selects no label.
     */
    private static final int NONE = -1;
    private final Context context;
    private RTCAnchorLiveRoom liveRoom;
    private AudioContrilDialogLayoutBinding binding;
    private Dialog dialog;
    private TextView[] musics;
    private TextView[] effects;
    /**
     * Each holds an index into musics or effects, or NONE.
     */
    private int playingMusic = NONE;
    private int playingEffect = NONE;
    /**
     * The last seek bar values, kept so that a newly chosen effect starts at the current effect
     * volume. Both start at 50 to match the seek bars set in initMusicAndEffect.
     */
    private int musicVolume = 50;
    private int effectVolume = 50;

    public AudioControl(Context context) {
        this.context = context;
    }

    /** Builds the panel once; the tracks and effects start stopped at half volume. */
    public void initMusicAndEffect() {
        // Inflated without a parent; the dialog takes this root as its content view later.
        binding = AudioContrilDialogLayoutBinding.inflate(LayoutInflater.from(context));
        musics = new TextView[]{binding.tvMusic1, binding.tvMusic2};
        effects = new TextView[]{binding.tvAudioEffect1, binding.tvAudioEffect2};
        for (int i = 0; i < musics.length; i++) {
            final int index = i;
            // Labels are numbered from 1, so index 0 shows the number 1.
            musics[i].setText("背景音乐" + (i + 1));
            musics[i].setOnClickListener(v -> onMusicClick(index));
        }
        for (int i = 0; i < effects.length; i++) {
            final int index = i;
            effects[i].setText("音效" + (i + 1));
            effects[i].setOnClickListener(v -> onEffectClick(index));
        }
        // Progress is set before the listeners are attached, so these starting values never reach
        // the live room.
        binding.musicSongVolumeControl.setProgress(musicVolume);
        binding.audioEffectVolumeControl.setProgress(effectVolume);
        binding.musicSongVolumeControl.setOnSeekBarChangeListener(new Volume(true));
        binding.audioEffectVolumeControl.setOnSeekBarChangeListener(new Volume(false));
        // Both indices are NONE at this point, so every label starts unselected.
        showMarks();
    }

    public void setLiveRoom(RTCAnchorLiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void showAudioControlDialog() {
        // The panel is built lazily on the first open. Later opens reuse the binding, which keeps
        // the choices and volumes.
        if (binding == null) {
            initMusicAndEffect();
        }
        // The dialog is made once, pinned to the bottom at full width, and shown again on later
        // calls.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.BottomSheetDialog);
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    /**
     * Carries no track id, so any finished mix clears the music mark; only one track can be marked
     * at a time.
     */
    public void onMixingFinished() {
        playingMusic = NONE;
        showMarks();
    }

    /**
     * Only the marked effect's finish clears the mark. For example, a finish for id 0 while effect
     * 1 is marked changes nothing.
     */
    public void onEffectFinish(int id) {
        if (id == playingEffect) {
            playingEffect = NONE;
            showMarks();
        }
    }

    private void onMusicClick(int index) {
        // Any marked track is stopped first, including when the same one is tapped again to clear
        // it.
        if (liveRoom != null && playingMusic != NONE) {
            liveRoom.stopAudioMixing();
        }
        // Toggle rule: tapping 1 while 1 is marked gives NONE; tapping 0 while 1 is marked gives
        // 0.
        playingMusic = playingMusic == index ? NONE : index;
        showMarks();
    }

    private void onEffectClick(int index) {
        // The previous effect is stopped using its index as the effect id.
        if (liveRoom != null && playingEffect != NONE) {
            liveRoom.stopEffect(playingEffect);
        }
        playingEffect = playingEffect == index ? NONE : index;
        // A newly marked effect gets the stored effect volume on both the send path and the
        // playback path, so it matches the seek bar.
        if (liveRoom != null && playingEffect != NONE) {
            liveRoom.setEffectSendVolume(playingEffect, effectVolume);
            liveRoom.setEffectPlaybackVolume(playingEffect, effectVolume);
        }
        showMarks();
    }

    private void showMarks() {
        for (int i = 0; i < musics.length; i++) {
            musics[i].setSelected(i == playingMusic);
        }
        for (int i = 0; i < effects.length; i++) {
            effects[i].setSelected(i == playingEffect);
        }
    }

    /**
     * One listener class serves both seek bars; the flag decides which volume field and which live
     * room calls a change goes to.
     */
    private class Volume implements SeekBar.OnSeekBarChangeListener {
        private final boolean music;

        Volume(boolean music) {
            this.music = music;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Music volume is sent whether or not a track is marked, because the mixing volume
            // calls take no track id.
            if (music) {
                musicVolume = progress;
                if (liveRoom != null) {
                    liveRoom.setAudioMixingSendVolume(progress);
                    liveRoom.setAudioMixingPlaybackVolume(progress);
                }
            } else {
                effectVolume = progress;
                // Effect volume is always stored but is sent only for a marked effect. An effect
                // marked later picks up the stored value in onEffectClick.
                if (liveRoom != null && playingEffect != NONE) {
                    liveRoom.setEffectSendVolume(playingEffect, progress);
                    liveRoom.setEffectPlaybackVolume(playingEffect, progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
