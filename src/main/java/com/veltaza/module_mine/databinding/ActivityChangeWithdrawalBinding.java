/*
 * Provides typed access to the activity_change_withdrawal layout: a LinearLayout root holding two
 * plain Views, a RelativeLayout, a TitleView and fifteen TextViews that come in value and label
 * pairs plus progress titles and descriptions. Both inflate overloads end in bind, which looks up
 * all eighteen ids one after another and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityChangeWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the circle_bottom_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View circleBottomView;

  @NonNull
  public final View circleTopView;

  /**
   * Typed as RelativeLayout, so the view with the fl_progress id must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout flProgress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateLabel;

  @NonNull
  public final TextView tvChangeWithdrawalTarget;

  @NonNull
  public final TextView tvChangeWithdrawalTargetLabel;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvProgressDesc1;

  @NonNull
  public final TextView tvProgressDesc3;

  @NonNull
  public final TextView tvProgressTitle1;

  @NonNull
  public final TextView tvProgressTitle2;

  @NonNull
  public final TextView tvProgressTitle3;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeLabel;

  /**
   * Takes the eighteen children in the same order bind resolves them; the argument order must
   * match the call at the end of bind.
   */
  private ActivityChangeWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull View circleBottomView, @NonNull View circleTopView,
      @NonNull RelativeLayout flProgress, @NonNull TitleView titleView,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyDateLabel,
      @NonNull TextView tvChangeWithdrawalTarget,
      @NonNull TextView tvChangeWithdrawalTargetLabel, @NonNull TextView tvFinished,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvProgressDesc1, @NonNull TextView tvProgressDesc3,
      @NonNull TextView tvProgressTitle1, @NonNull TextView tvProgressTitle2,
      @NonNull TextView tvProgressTitle3, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeLabel) {
    this.rootView = rootView;
    this.circleBottomView = circleBottomView;
    this.circleTopView = circleTopView;
    this.flProgress = flProgress;
    this.titleView = titleView;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateLabel = tvApplyDateLabel;
    this.tvChangeWithdrawalTarget = tvChangeWithdrawalTarget;
    this.tvChangeWithdrawalTargetLabel = tvChangeWithdrawalTargetLabel;
    this.tvFinished = tvFinished;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvProgressDesc1 = tvProgressDesc1;
    this.tvProgressDesc3 = tvProgressDesc3;
    this.tvProgressTitle1 = tvProgressTitle1;
    this.tvProgressTitle2 = tvProgressTitle2;
    this.tvProgressTitle3 = tvProgressTitle3;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeLabel = tvServiceChargeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while bind still runs on a detached root; the explicit addView follows only when requested.
    View root = inflater.inflate(R.layout.activity_change_withdrawal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.circle_bottom_view;
      // findChildViewById searches inside rootView, so rootView must be the inflated layout's
      // root, not an ancestor with the same ids elsewhere.
      View circleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (circleBottomView == null) {
        break missingId;
      }

      id = R.id.circle_top_view;
      View circleTopView = ViewBindings.findChildViewById(rootView, id);
      if (circleTopView == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      RelativeLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_label;
      TextView tvApplyDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_withdrawal_target;
      TextView tvChangeWithdrawalTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWithdrawalTarget == null) {
        break missingId;
      }

      id = R.id.tv_change_withdrawal_target_label;
      TextView tvChangeWithdrawalTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWithdrawalTargetLabel == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc1;
      TextView tvProgressDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc3;
      TextView tvProgressDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_title1;
      TextView tvProgressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_title2;
      TextView tvProgressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_title3;
      TextView tvProgressTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_label;
      TextView tvServiceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the root is some other view group.
      return new ActivityChangeWithdrawalBinding((LinearLayout) rootView, circleBottomView,
          circleTopView, flProgress, titleView, tvApplyDate, tvApplyDateLabel,
          tvChangeWithdrawalTarget, tvChangeWithdrawalTargetLabel, tvFinished, tvMoney,
          tvMoneyLabel, tvProgressDesc1, tvProgressDesc3, tvProgressTitle1, tvProgressTitle2,
          tvProgressTitle3, tvServiceCharge, tvServiceChargeLabel);
    }
    // id holds the failed lookup's value, since nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
