/*
 * Binds a RelativeLayout-rooted player screen made up of back, play/pause and right icons, a top
 * bar, a tool bar, a seek bar, current and total time labels, and an AdvanceTextureView video
 * surface. inflate creates the tree and passes its root to bind. bind looks up every child by id
 * in a fixed order and builds the binding. Otherwise it throws with the resource name of the first
 * id that returned null.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.veltaza.module_common.R;

public final class ActivityPlayVideoCusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivRightNew;

  /**
   * Same object as rootView, because bind sets it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPlayerTool;

  @NonNull
  public final SeekBar seekBarProgress;

  /**
   * Video surface type from the player library, used in place of a plain TextureView.
   */
  @NonNull
  public final AdvanceTextureView textureView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityPlayVideoCusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlayPause, @NonNull ImageView ivRightNew,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlPlayerTool,
      @NonNull SeekBar seekBarProgress, @NonNull AdvanceTextureView textureView,
      @NonNull RelativeLayout top, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlayPause = ivPlayPause;
    this.ivRightNew = ivRightNew;
    this.rlContainer = rlContainer;
    this.rlPlayerTool = rlPlayerTool;
    this.seekBarProgress = seekBarProgress;
    this.textureView = textureView;
    this.top = top;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. If attachToParent is
    // true, the root is added to parent next, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_play_video_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoCusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message after the block.
    // For example, if iv_back and iv_play_pause are found but iv_right_new is not, the block exits
    // with id equal to R.id.iv_right_new and no further views are searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_right_new;
      ImageView ivRightNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNew == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be the missing view.
      // The root must be a RelativeLayout, or this cast throws.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_player_tool;
      RelativeLayout rlPlayerTool = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerTool == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.texture_view;
      AdvanceTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView and rlContainer are passed the same object.
      return new ActivityPlayVideoCusBinding((RelativeLayout) rootView, ivBack, ivPlayPause,
          ivRightNew, rlContainer, rlPlayerTool, seekBarProgress, textureView, top, tvCurrentTime,
          tvTotalTime);
    }
    // Only reached through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
