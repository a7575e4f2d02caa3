/*
 * Wraps the item_video_center_violation layout in a typed holder for its LinearLayout root and
 * eight descendants, two of them ImageViews under the iv_warn and iv_warn_cover ids. Callers
 * either inflate fresh views or pass an existing root to bind. Either way, bind finds each child
 * in a fixed order and builds the instance only when none is missing. Its references are final and
 * never reassigned.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

/**
 * Holds views only; the binding keeps no data, and setting content on the views is left to its
 * callers.
 */
public final class ItemVideoCenterViolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivOriginalLogo;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWarnCover;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only after bind has confirmed all eight children exist, so no field can
   * start out null.
   */
  private ItemVideoCenterViolationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivOriginalLogo, @NonNull ImageView ivWarn,
      @NonNull ImageView ivWarnCover, @NonNull RelativeLayout rlReason,
      @NonNull TextView tvLiveTime, @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivOriginalLogo = ivOriginalLogo;
    this.ivWarn = ivWarn;
    this.ivWarnCover = ivWarnCover;
    this.rlReason = rlReason;
    this.tvLiveTime = tvLiveTime;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is unparented.
   */
  @NonNull
  public static ItemVideoCenterViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCenterViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the detached tree. When attachToParent is true,
    // addView then adds it, and parent must not be null.
    View root = inflater.inflate(R.layout.item_video_center_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCenterViolationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id first, so breaking out leaves id at the first missing view; if
    // only iv_warn_cover is absent, the error names iv_warn_cover.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      // Needs an ImageView or subclass under this id; another view class throws ClassCastException
      // on assignment rather than taking the missing-id path.
      id = R.id.iv_warn_cover;
      ImageView ivWarnCover = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnCover == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ItemVideoCenterViolationBinding((LinearLayout) rootView, ivCover, ivOriginalLogo,
          ivWarn, ivWarnCover, rlReason, tvLiveTime, tvReason, tvTitle);
    }
    // Converted to the package:type/entry name so the exception states which id was absent, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
