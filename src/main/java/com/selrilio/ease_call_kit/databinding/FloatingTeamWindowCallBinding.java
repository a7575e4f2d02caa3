/*
 * Gives typed access to the views of the floating team-call window, with a FrameLayout as its
 * root. The inflate methods create the layout and route its root through bind. bind checks that
 * all required children exist and stops at the first one that does not. Callers then reach each
 * child through a final public field, and reach the root through getRoot.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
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

import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.widget.EaseImageView;

/**
 * Instances are immutable holders, and none of the eight child references can be null after
 * construction.
 */
public final class FloatingTeamWindowCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout layoutExtraPeople;

  @NonNull
  public final LinearLayout llExtraPeople;

  @NonNull
  public final TextView tvExtraPeople;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private FloatingTeamWindowCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAccept,
      @NonNull EaseImageView ivAvatar, @NonNull ImageView ivCancel,
      @NonNull LinearLayout layoutExtraPeople, @NonNull LinearLayout llExtraPeople,
      @NonNull TextView tvExtraPeople, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.layoutExtraPeople = layoutExtraPeople;
    this.llExtraPeople = llExtraPeople;
    this.tvExtraPeople = tvExtraPeople;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingTeamWindowCallBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with attachment off, so the caller must place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingTeamWindowCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root while still using
    // the parent's layout parameters when a parent is given.
    View root = inflater.inflate(R.layout.floating_team_window_call, parent, false);
    // Adding by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingTeamWindowCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Children are checked in this order. The first absent id is what the exception reports,
      // even if later ones are also absent.
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup result is cast to EaseImageView on assignment, so a view with this id of
      // another class throws ClassCastException.
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_extra_people;
      LinearLayout layoutExtraPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraPeople == null) {
        break missingId;
      }

      id = R.id.ll_extra_people;
      LinearLayout llExtraPeople = ViewBindings.findChildViewById(rootView, id);
      if (llExtraPeople == null) {
        break missingId;
      }

      id = R.id.tv_extra_people;
      TextView tvExtraPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPeople == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FloatingTeamWindowCallBinding((FrameLayout) rootView, ivAccept, ivAvatar, ivCancel,
          layoutExtraPeople, llExtraPeople, tvExtraPeople, tvInfo, tvName);
    }
    // The id is turned into its package:type/entry resource name, so for example a missing name
    // label is reported as ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
