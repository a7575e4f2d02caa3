/*
 * Holds typed references to the views of the activity_comming_call layout: a RelativeLayout root
 * and fourteen child views found by id. Callers get an instance through inflate, which inflates
 * the layout and passes its root on to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up each child in a fixed order and builds the binding only when every
 * lookup succeeds. Because of this, every public field of a returned instance is non-null and is
 * never reassigned.
 */
package com.selrilio.ease_call_kit.databinding;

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

import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.widget.EaseImageView;

public final class ActivityCommingCallBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnFloat;

  @NonNull
  public final ImageView btnPickup;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final LinearLayout llExtraPeople1;

  @NonNull
  public final LinearLayout llExtraPeople2;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvExtraPeople;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView waitRecive;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityCommingCallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnFloat, @NonNull ImageView btnPickup, @NonNull ImageView btnReject,
      @NonNull EaseImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull LinearLayout llExtraPeople1, @NonNull LinearLayout llExtraPeople2,
      @NonNull TextView tvCallState, @NonNull TextView tvExtraPeople, @NonNull TextView tvNick,
      @NonNull TextView tvPickup, @NonNull TextView tvRefuse, @NonNull TextView waitRecive) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnFloat = btnFloat;
    this.btnPickup = btnPickup;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.llExtraPeople1 = llExtraPeople1;
    this.llExtraPeople2 = llExtraPeople2;
    this.tvCallState = tvCallState;
    this.tvExtraPeople = tvExtraPeople;
    this.tvNick = tvNick;
    this.tvPickup = tvPickup;
    this.tvRefuse = tvRefuse;
    this.waitRecive = waitRecive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; the
    // caller must supply layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, because with true the inflater
    // would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_comming_call, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommingCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break leaves the block before the return, so control lands on the throw with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.bottom;
      // The generic result takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException rather than null.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_float;
      ImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      ImageView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ll_extra_people1;
      LinearLayout llExtraPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (llExtraPeople1 == null) {
        break missingId;
      }

      id = R.id.ll_extra_people2;
      LinearLayout llExtraPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (llExtraPeople2 == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_extra_people;
      TextView tvExtraPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPeople == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.wait_recive;
      TextView waitRecive = ViewBindings.findChildViewById(rootView, id);
      if (waitRecive == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityCommingCallBinding((RelativeLayout) rootView, bottom, btnFloat, btnPickup,
          btnReject, ivAvatar, ivAvatarBg, llExtraPeople1, llExtraPeople2, tvCallState,
          tvExtraPeople, tvNick, tvPickup, tvRefuse, waitRecive);
    }
    // Turns the numeric id into its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
