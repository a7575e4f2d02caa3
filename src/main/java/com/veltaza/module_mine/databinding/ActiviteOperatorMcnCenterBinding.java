/*
 * Gives typed access to eleven views of the activite_operator_mcn_center layout, whose root is a
 * ConstraintLayout. Control always ends in bind: the one-argument inflate delegates to the
 * three-argument one, which inflates and passes the root on. bind checks the IDs in a fixed order,
 * keeping the current one in a local so a failure can report it, and builds the instance only
 * after every check passes. Instances are immutable: all fields are final and set once in the
 * private constructor.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

/**
 * Every public field is guaranteed non-null, because bind returns an instance only after each
 * lookup has returned a view.
 */
public final class ActiviteOperatorMcnCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlNavigationBar;

  @NonNull
  public final TextView tvNoMcn;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorTip;

  @NonNull
  public final TextView tvRemainUpdateCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Arguments are positional and several share the TextView type, so swapping two of them at the
   * call in bind would still compile but bind the wrong views.
   */
  private ActiviteOperatorMcnCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlNavigationBar,
      @NonNull TextView tvNoMcn, @NonNull TextView tvOperatorName, @NonNull TextView tvOperatorTip,
      @NonNull TextView tvRemainUpdateCount, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.rlCenter = rlCenter;
    this.rlNavigationBar = rlNavigationBar;
    this.tvNoMcn = tvNoMcn;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorTip = tvOperatorTip;
    this.tvRemainUpdateCount = tvRemainUpdateCount;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteOperatorMcnCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteOperatorMcnCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done below by addView, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activite_operator_mcn_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters when several IDs are missing. For example, if both tv_rule and tv_update are
   * absent, the tv_rule check runs first and breaks out with id still set to it. The tv_update
   * lookup never runs, and the message names tv_rule.
   */
  @NonNull
  public static ActiviteOperatorMcnCenterBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // findChildViewById returns a generic view type, so the cast to ConstraintLayout happens at
      // this assignment. A view with this ID but another class throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this mixed-case ID must match the layout exactly, or
      // the lookup returns null.
      id = R.id.rl_NavigationBar;
      RelativeLayout rlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_no_mcn;
      TextView tvNoMcn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMcn == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_operator_tip;
      TextView tvOperatorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTip == null) {
        break missingId;
      }

      id = R.id.tv_remain_update_count;
      TextView tvRemainUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainUpdateCount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when no break occurred, so none of these arguments can be null.
      return new ActiviteOperatorMcnCenterBinding((ConstraintLayout) rootView, ivBack,
          layoutContent, rlCenter, rlNavigationBar, tvNoMcn, tvOperatorName, tvOperatorTip,
          tvRemainUpdateCount, tvRule, tvTitle, tvUpdate);
    }
    // getResourceName converts the numeric ID held in id into its full package:type/entry name,
    // for example one ending in id/tv_update, so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
