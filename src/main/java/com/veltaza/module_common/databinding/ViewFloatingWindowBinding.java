/*
 * Collects the views of the view_floating_window layout, including a TextureView, image and text
 * views and three LinearLayout groups, into final typed fields. inflate creates the layout and
 * hands its root to bind; bind resolves ten children by id in a fixed order and returns a binding
 * only when all of them exist, otherwise it throws naming the first missing id. rlFloat is the
 * root itself, not a child, so it and getRoot always return the same view.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ViewFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgTip;

  @NonNull
  public final ImageView closeFloatingView;

  @NonNull
  public final ImageView icTip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final LinearLayout llLiveFreeEnd;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Filled from the root view in bind rather than by id lookup, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout rlFloat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as TextureView, so the view under video_view must be a TextureView or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextureView videoView;

  private ViewFloatingWindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgTip,
      @NonNull ImageView closeFloatingView, @NonNull ImageView icTip, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLastTime, @NonNull LinearLayout llLiveFreeEnd,
      @NonNull LinearLayout llTip, @NonNull FrameLayout rlFloat, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.bgTip = bgTip;
    this.closeFloatingView = closeFloatingView;
    this.icTip = icTip;
    this.ivCover = ivCover;
    this.llLastTime = llLastTime;
    this.llLiveFreeEnd = llLiveFreeEnd;
    this.llTip = llTip;
    this.rlFloat = rlFloat;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_floating_window, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null, leaving that lookup's id in id
    // for the message.
    missingId: {
      id = R.id.bg_tip;
      ImageView bgTip = ViewBindings.findChildViewById(rootView, id);
      if (bgTip == null) {
        break missingId;
      }

      id = R.id.close_floating_view;
      ImageView closeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatingView == null) {
        break missingId;
      }

      id = R.id.ic_tip;
      ImageView icTip = ViewBindings.findChildViewById(rootView, id);
      if (icTip == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llLastTime;
      LinearLayout llLastTime = ViewBindings.findChildViewById(rootView, id);
      if (llLastTime == null) {
        break missingId;
      }

      id = R.id.llLiveFreeEnd;
      LinearLayout llLiveFreeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLiveFreeEnd == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The root cast sits between lookups: with a non-FrameLayout root, a missing tvTime, tv_tip
      // or video_view is never reported because this cast throws first.
      FrameLayout rlFloat = (FrameLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewFloatingWindowBinding((FrameLayout) rootView, bgTip, closeFloatingView, icTip,
          ivCover, llLastTime, llLiveFreeEnd, llTip, rlFloat, tvTime, tvTip, videoView);
    }
    // id still holds the constant that failed, which getResourceName turns into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
