/*
 * Binds the withdraw_details layout, a LinearLayout root holding 23 required views: a TitleView
 * from the library package, sixteen text views, four image views and two nested layouts. The
 * inflate overloads create the tree and pass its root to bind, which resolves every child by id in
 * a fixed sequence and only then calls the private constructor, so an instance exists only when
 * all 23 references are non-null. The public final fields give direct access to each view, and
 * because they never change after construction, a different view tree needs a new instance.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class WithdrawDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView withdrawTitle;

  @NonNull
  public final TextView withdrawalApplyTime;

  @NonNull
  public final TextView withdrawalBottomMoney;

  @NonNull
  public final TextView withdrawalBottomTv1;

  @NonNull
  public final TextView withdrawalBottomTv2;

  @NonNull
  public final TextView withdrawalBottomTv3;

  @NonNull
  public final ImageView withdrawalDoing;

  @NonNull
  public final ImageView withdrawalEnd;

  @NonNull
  public final ImageView withdrawalEndLine;

  /**
   * Typed as LinearLayout, so the view under withdrawal_linear must be one; a different class
   * there fails in bind with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout withdrawalLinear;

  @NonNull
  public final TextView withdrawalRefundAndAccount;

  @NonNull
  public final TextView withdrawalRefundAndAccountTime;

  @NonNull
  public final RelativeLayout withdrawalRelative;

  @NonNull
  public final TextView withdrawalServiceCharge;

  @NonNull
  public final ImageView withdrawalStartLine;

  @NonNull
  public final TextView withdrawalTopMoney;

  @NonNull
  public final TextView withdrawalTv1;

  @NonNull
  public final TextView withdrawalTvDoing;

  @NonNull
  public final TextView withdrawalTvEnd;

  @NonNull
  public final TextView withdrawalTvEndTime;

  @NonNull
  public final TextView withdrawalTvName;

  @NonNull
  public final TextView withdrawalTvStart;

  @NonNull
  public final TextView withdrawalTvStartTime;

  /**
   * Private and called only from bind, with arguments in field order; swapping two same-typed
   * parameters, such as any of the sixteen TextViews, would still compile yet wire fields to the
   * wrong views.
   */
  private WithdrawDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView withdrawTitle, @NonNull TextView withdrawalApplyTime,
      @NonNull TextView withdrawalBottomMoney, @NonNull TextView withdrawalBottomTv1,
      @NonNull TextView withdrawalBottomTv2, @NonNull TextView withdrawalBottomTv3,
      @NonNull ImageView withdrawalDoing, @NonNull ImageView withdrawalEnd,
      @NonNull ImageView withdrawalEndLine, @NonNull LinearLayout withdrawalLinear,
      @NonNull TextView withdrawalRefundAndAccount,
      @NonNull TextView withdrawalRefundAndAccountTime,
      @NonNull RelativeLayout withdrawalRelative, @NonNull TextView withdrawalServiceCharge,
      @NonNull ImageView withdrawalStartLine, @NonNull TextView withdrawalTopMoney,
      @NonNull TextView withdrawalTv1, @NonNull TextView withdrawalTvDoing,
      @NonNull TextView withdrawalTvEnd, @NonNull TextView withdrawalTvEndTime,
      @NonNull TextView withdrawalTvName, @NonNull TextView withdrawalTvStart,
      @NonNull TextView withdrawalTvStartTime) {
    // Each field is final and set once here, so a binding stays tied to the one view tree it was
    // built from.
    this.rootView = rootView;
    this.withdrawTitle = withdrawTitle;
    this.withdrawalApplyTime = withdrawalApplyTime;
    this.withdrawalBottomMoney = withdrawalBottomMoney;
    this.withdrawalBottomTv1 = withdrawalBottomTv1;
    this.withdrawalBottomTv2 = withdrawalBottomTv2;
    this.withdrawalBottomTv3 = withdrawalBottomTv3;
    this.withdrawalDoing = withdrawalDoing;
    this.withdrawalEnd = withdrawalEnd;
    this.withdrawalEndLine = withdrawalEndLine;
    this.withdrawalLinear = withdrawalLinear;
    this.withdrawalRefundAndAccount = withdrawalRefundAndAccount;
    this.withdrawalRefundAndAccountTime = withdrawalRefundAndAccountTime;
    this.withdrawalRelative = withdrawalRelative;
    this.withdrawalServiceCharge = withdrawalServiceCharge;
    this.withdrawalStartLine = withdrawalStartLine;
    this.withdrawalTopMoney = withdrawalTopMoney;
    this.withdrawalTv1 = withdrawalTv1;
    this.withdrawalTvDoing = withdrawalTvDoing;
    this.withdrawalTvEnd = withdrawalTvEnd;
    this.withdrawalTvEndTime = withdrawalTvEndTime;
    this.withdrawalTvName = withdrawalTvName;
    this.withdrawalTvStart = withdrawalTvStart;
    this.withdrawalTvStartTime = withdrawalTvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes are
    // ignored; pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated LinearLayout rather than parent; the
    // explicit addView then attaches it, and fails with NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, each assigning id first, so a break leaves
      // id at the missing view. Example: if the first six, withdraw_title through
      // withdrawal_bottom_tv3, are found but withdrawal_doing is absent, the block exits at that
      // seventh step, the remaining sixteen ids are never searched, and the exception names
      // withdrawal_doing.
      id = R.id.withdraw_title;
      // Assigning the generic result to TitleView casts it, so a view of another class under
      // withdraw_title throws ClassCastException here instead of yielding null.
      TitleView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_apply_time;
      TextView withdrawalApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalApplyTime == null) {
        break missingId;
      }

      id = R.id.withdrawal_bottom_money;
      TextView withdrawalBottomMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBottomMoney == null) {
        break missingId;
      }

      id = R.id.withdrawal_bottom_tv1;
      TextView withdrawalBottomTv1 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBottomTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawal_bottom_tv2;
      TextView withdrawalBottomTv2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBottomTv2 == null) {
        break missingId;
      }

      id = R.id.withdrawal_bottom_tv3;
      TextView withdrawalBottomTv3 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBottomTv3 == null) {
        break missingId;
      }

      id = R.id.withdrawal_doing;
      ImageView withdrawalDoing = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalDoing == null) {
        break missingId;
      }

      id = R.id.withdrawal_end;
      ImageView withdrawalEnd = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEnd == null) {
        break missingId;
      }

      id = R.id.withdrawal_end_line;
      ImageView withdrawalEndLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEndLine == null) {
        break missingId;
      }

      id = R.id.withdrawal_linear;
      LinearLayout withdrawalLinear = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLinear == null) {
        break missingId;
      }

      id = R.id.withdrawal_refund_and_account;
      TextView withdrawalRefundAndAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRefundAndAccount == null) {
        break missingId;
      }

      id = R.id.withdrawal_refund_and_account_time;
      TextView withdrawalRefundAndAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRefundAndAccountTime == null) {
        break missingId;
      }

      id = R.id.withdrawal_relative;
      // Like withdrawalLinear, this lookup also requires the matching class; only a truly absent
      // id reaches the error path below.
      RelativeLayout withdrawalRelative = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRelative == null) {
        break missingId;
      }

      id = R.id.withdrawal_service_charge;
      TextView withdrawalServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalServiceCharge == null) {
        break missingId;
      }

      id = R.id.withdrawal_start_line;
      ImageView withdrawalStartLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalStartLine == null) {
        break missingId;
      }

      id = R.id.withdrawal_top_money;
      TextView withdrawalTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTopMoney == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv1;
      TextView withdrawalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTv1 == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_doing;
      TextView withdrawalTvDoing = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvDoing == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_end;
      TextView withdrawalTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvEnd == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_end_time;
      TextView withdrawalTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvEndTime == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_name;
      TextView withdrawalTvName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvName == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv_start;
      TextView withdrawalTvStart = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvStart == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means none of the 23 ids broke out of the
      // block.
      id = R.id.withdrawal_tv_start_time;
      TextView withdrawalTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTvStartTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout and runs only after
      // all 23 lookups succeed.
      return new WithdrawDetailsBinding((LinearLayout) rootView, withdrawTitle, withdrawalApplyTime,
          withdrawalBottomMoney, withdrawalBottomTv1, withdrawalBottomTv2, withdrawalBottomTv3,
          withdrawalDoing, withdrawalEnd, withdrawalEndLine, withdrawalLinear,
          withdrawalRefundAndAccount, withdrawalRefundAndAccountTime, withdrawalRelative,
          withdrawalServiceCharge, withdrawalStartLine, withdrawalTopMoney, withdrawalTv1,
          withdrawalTvDoing, withdrawalTvEnd, withdrawalTvEndTime, withdrawalTvName,
          withdrawalTvStart, withdrawalTvStartTime);
    }
    // Converts the int id left by the failed step into its package:type/name string, so the
    // message names the view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
