/*
 * Gives typed access to the eleven views of the audio_contril_dialog_layout layout, whose root is
 * a RelativeLayout. These are two seek bars, two LinearLayout containers, a title RelativeLayout
 * and six text views. The inflate methods build the tree and hand its root to bind. bind finds
 * each view by id and passes all of them to the private constructor in a single call. As a result,
 * a binding exists only when every view was found, and each field then refers into that one tree.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class AudioContrilDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar audioEffectVolumeControl;

  @NonNull
  public final LinearLayout llAudioEffectContainer;

  @NonNull
  public final LinearLayout llMusicContainer;

  @NonNull
  public final SeekBar musicSongVolumeControl;

  @NonNull
  public final RelativeLayout rlyTitle;

  @NonNull
  public final TextView tvAudioEffect;

  @NonNull
  public final TextView tvAudioEffect1;

  @NonNull
  public final TextView tvAudioEffect2;

  @NonNull
  public final TextView tvBackgroundMusic;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * can be null.
   */
  private AudioContrilDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar audioEffectVolumeControl, @NonNull LinearLayout llAudioEffectContainer,
      @NonNull LinearLayout llMusicContainer, @NonNull SeekBar musicSongVolumeControl,
      @NonNull RelativeLayout rlyTitle, @NonNull TextView tvAudioEffect,
      @NonNull TextView tvAudioEffect1, @NonNull TextView tvAudioEffect2,
      @NonNull TextView tvBackgroundMusic, @NonNull TextView tvMusic1, @NonNull TextView tvMusic2) {
    this.rootView = rootView;
    this.audioEffectVolumeControl = audioEffectVolumeControl;
    this.llAudioEffectContainer = llAudioEffectContainer;
    this.llMusicContainer = llMusicContainer;
    this.musicSongVolumeControl = musicSongVolumeControl;
    this.rlyTitle = rlyTitle;
    this.tvAudioEffect = tvAudioEffect;
    this.tvAudioEffect1 = tvAudioEffect1;
    this.tvAudioEffect2 = tvAudioEffect2;
    this.tvBackgroundMusic = tvBackgroundMusic;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root, not the
    // parent. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.audio_contril_dialog_layout, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioContrilDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The ids are tried in a fixed order, starting with audio_effect_volume_control and ending
    // with tv_music_2. When several views are missing, only the earliest one in this order is
    // reported.
    missingId: {
      id = R.id.audio_effect_volume_control;
      SeekBar audioEffectVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (audioEffectVolumeControl == null) {
        break missingId;
      }

      id = R.id.ll_audio_effect_container;
      LinearLayout llAudioEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAudioEffectContainer == null) {
        break missingId;
      }

      id = R.id.ll_music_container;
      LinearLayout llMusicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMusicContainer == null) {
        break missingId;
      }

      id = R.id.music_song_volume_control;
      SeekBar musicSongVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (musicSongVolumeControl == null) {
        break missingId;
      }

      id = R.id.rly_title;
      RelativeLayout rlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_effect;
      TextView tvAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEffect == null) {
        break missingId;
      }

      // tv_audio_effect_1 and tv_audio_effect_2 are separate ids from tv_audio_effect, and each
      // must be present for the binding to be built.
      id = R.id.tv_audio_effect_1;
      TextView tvAudioEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEffect1 == null) {
        break missingId;
      }

      id = R.id.tv_audio_effect_2;
      TextView tvAudioEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEffect2 == null) {
        break missingId;
      }

      id = R.id.tv_background_music;
      TextView tvBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_1;
      TextView tvMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music_2;
      TextView tvMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException before a binding is made.
      return new AudioContrilDialogLayoutBinding((RelativeLayout) rootView, audioEffectVolumeControl,
          llAudioEffectContainer, llMusicContainer, musicSongVolumeControl, rlyTitle, tvAudioEffect,
          tvAudioEffect1, tvAudioEffect2, tvBackgroundMusic, tvMusic1, tvMusic2);
    }
    // For example, suppose the first eight views are found but tv_background_music is missing.
    // Then id was last set to R.id.tv_background_music, and the message names
    // package:id/tv_background_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
