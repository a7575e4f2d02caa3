/*
 * Wraps an item layout with a RelativeLayout root and exposes ten of its children as typed final
 * fields. Callers inflate R.layout.item_my_live_log through inflate, or pass an existing view to
 * bind, which both paths end in. bind checks each child in turn and throws on the first one not
 * found, so a binding is never returned with an absent view.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemMyLiveLogBinding implements ViewBinding {
  /**
   * getRoot returns this with its RelativeLayout type, so no cast is needed by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLive;

  /**
   * Declared as a RelativeLayout, so the ll_bottom view must be a RelativeLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Declared as a LinearLayout, so the view with id ll_right must be one.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvForbiddenNum;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvNewFansNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  private ItemMyLiveLogBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivLive,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvForbiddenNum, @NonNull TextView tvLiveTime, @NonNull TextView tvNewFansNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.rlLeft = rlLeft;
    this.tvForbiddenNum = tvForbiddenNum;
    this.tvLiveTime = tvLiveTime;
    this.tvNewFansNum = tvNewFansNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params reach the root while the
    // attach step stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_my_live_log, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveLogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the child being sought, so a break carries that id out of
    // the block. If iv_live, ll_bottom and ll_right are found but rl_left is not, id ends as
    // R.id.rl_left and the six later ids are skipped.
    missingId: {
      id = R.id.iv_live;
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_num;
      TextView tvForbiddenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenNum == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_new_fans_num;
      TextView tvNewFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFansNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The bound view must itself be a RelativeLayout, otherwise this cast throws
      // ClassCastException after all ten lookups have passed.
      return new ItemMyLiveLogBinding((RelativeLayout) rootView, ivLive, llBottom, llRight, rlLeft,
          tvForbiddenNum, tvLiveTime, tvNewFansNum, tvTime, tvTitle, tvWatchNum);
    }
    // Reached only on a break, and the missing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
