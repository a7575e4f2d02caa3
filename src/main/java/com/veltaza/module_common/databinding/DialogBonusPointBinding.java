/*
 * Holds typed references to the views of the dialog_bonus_point layout: two ImageViews, a nested
 * RelativeLayout and three TextViews, all under a RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up iv_back, iv_close, rl_container, tv_bound_point_title1,
 * tv_bound_point_title2 and tv_btn_know in that order. It returns a binding only if all six exist;
 * otherwise it throws naming the first one missing.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogBonusPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout found by id inside the root, so it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBoundPointTitle1;

  @NonNull
  public final TextView tvBoundPointTitle2;

  @NonNull
  public final TextView tvBtnKnow;

  private DialogBonusPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvBoundPointTitle1, @NonNull TextView tvBoundPointTitle2,
      @NonNull TextView tvBtnKnow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.tvBoundPointTitle1 = tvBoundPointTitle1;
    this.tvBoundPointTitle2 = tvBoundPointTitle2;
    this.tvBtnKnow = tvBtnKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The root is added to
    // parent by hand only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bonus_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusPointBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id left at that view. For example, if rl_container is
    // absent, id stays R.id.rl_container, the three title and button ids after it are skipped, and
    // the message names rl_container.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_bound_point_title1;
      TextView tvBoundPointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPointTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_bound_point_title2;
      TextView tvBoundPointTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPointTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_know;
      TextView tvBtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnKnow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // view is not a RelativeLayout.
      return new DialogBonusPointBinding((RelativeLayout) rootView, ivBack, ivClose, rlContainer,
          tvBoundPointTitle1, tvBoundPointTitle2, tvBtnKnow);
    }
    // The int id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
