/*
 * Gives typed access to the views of the floating call window layout, so each child is looked up
 * once and not on every use. Both inflate methods build the view tree and pass its root to bind.
 * bind checks every required child in a fixed order and either returns a fully filled binding or
 * throws. Every field is final and set only in the private constructor, so a binding that exists
 * never holds a missing view.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.widget.MyChronometer;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;

/**
 * A binding can only be obtained through inflate or bind, because the constructor is private.
 */
public final class ActivityFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureView callVideo;

  @NonNull
  public final TextureView callVideoSmall;

  @NonNull
  public final MyChronometer chronometer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final UIShapeRelativeLayout layoutCallVideo;

  @NonNull
  public final CardView layoutCallVoice;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootFloatWindow;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWaitVideo;

  /**
   * Receives views that bind has already checked, in the same order as the fields.
   */
  private ActivityFloatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureView callVideo, @NonNull TextureView callVideoSmall,
      @NonNull MyChronometer chronometer, @NonNull ImageView ivAvatar,
      @NonNull UIShapeRelativeLayout layoutCallVideo, @NonNull CardView layoutCallVoice,
      @NonNull RelativeLayout rootFloatWindow, @NonNull TextView tvWait,
      @NonNull TextView tvWaitVideo) {
    this.rootView = rootView;
    this.callVideo = callVideo;
    this.callVideoSmall = callVideoSmall;
    this.chronometer = chronometer;
    this.ivAvatar = ivAvatar;
    this.layoutCallVideo = layoutCallVideo;
    this.layoutCallVoice = layoutCallVoice;
    this.rootFloatWindow = rootFloatWindow;
    this.tvWait = tvWait;
    this.tvWaitVideo = tvWaitVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and it stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off still lets a non-null parent supply layout parameters, and it
    // returns the inflated root rather than the parent. The root is then attached by hand, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_float_window, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the earliest one is
      // named.
      id = R.id.call_video;
      TextureView callVideo = ViewBindings.findChildViewById(rootView, id);
      if (callVideo == null) {
        break missingId;
      }

      id = R.id.call_video_small;
      TextureView callVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (callVideoSmall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      MyChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_call_video;
      UIShapeRelativeLayout layoutCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVideo == null) {
        break missingId;
      }

      id = R.id.layout_call_voice;
      CardView layoutCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallVoice == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for among the children. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootFloatWindow = (RelativeLayout) rootView;

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_wait_video;
      TextView tvWaitVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitVideo == null) {
        break missingId;
      }

      return new ActivityFloatWindowBinding((RelativeLayout) rootView, callVideo, callVideoSmall,
          chronometer, ivAvatar, layoutCallVideo, layoutCallVoice, rootFloatWindow, tvWait,
          tvWaitVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing chronometer is reported with a name ending in id/chronometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
