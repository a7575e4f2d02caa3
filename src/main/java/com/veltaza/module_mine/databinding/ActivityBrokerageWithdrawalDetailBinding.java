/*
 * Holds typed references to the views of the brokerage withdrawal detail layout, so callers can
 * read and set them without looking them up again. Both inflate overloads build the tree from
 * R.layout.activity_brokerage_withdrawal_detail and pass its root to bind. bind finds seventeen
 * required child views by ID in a fixed order and hands them to the private constructor. The first
 * missing view aborts binding with a NullPointerException that names its resource; otherwise every
 * field is non-null and fixed for the life of the binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBrokerageWithdrawalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to LinearLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type mirrors the view class in the layout; if the layout holds a different class
   * under this ID, the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flProgress;

  @NonNull
  public final ImageView ivBizImg;

  @NonNull
  public final LinearLayout llConsultService;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llTaxAfter;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccountIn;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBizTitle;

  /**
   * Typed as UIShapeTextView, so the layout must declare that class or a subclass under
   * tv_finished for bind to succeed.
   */
  @NonNull
  public final UIShapeTextView tvFinished;

  @NonNull
  public final TextView tvMchNo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAfter;

  @NonNull
  public final TextView tvTradeNo;

  /**
   * Private, so a binding comes only from bind, which has already rejected every null view before
   * calling this.
   */
  private ActivityBrokerageWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flProgress, @NonNull ImageView ivBizImg,
      @NonNull LinearLayout llConsultService, @NonNull LinearLayout llTax,
      @NonNull LinearLayout llTaxAfter, @NonNull TitleView titleView, @NonNull TextView tvAccountIn,
      @NonNull TextView tvApplyDate, @NonNull TextView tvBizTitle,
      @NonNull UIShapeTextView tvFinished, @NonNull TextView tvMchNo, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTotal, @NonNull TextView tvStatus, @NonNull TextView tvTax,
      @NonNull TextView tvTaxAfter, @NonNull TextView tvTradeNo) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivBizImg = ivBizImg;
    this.llConsultService = llConsultService;
    this.llTax = llTax;
    this.llTaxAfter = llTaxAfter;
    this.titleView = titleView;
    this.tvAccountIn = tvAccountIn;
    this.tvApplyDate = tvApplyDate;
    this.tvBizTitle = tvBizTitle;
    this.tvFinished = tvFinished;
    this.tvMchNo = tvMchNo;
    this.tvMoney = tvMoney;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTaxAfter = tvTaxAfter;
    this.tvTradeNo = tvTradeNo;
  }

  /**
   * Returns the same root that was passed to bind, so views reached from it are the ones the
   * fields hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters have nothing to resolve against and
   * the result is attached nowhere.
   */
  @NonNull
  public static ActivityBrokerageWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityBrokerageWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, rather than the parent, so
    // bind gets the layout's own root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_brokerage_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only on one made by inflate.
   */
  @NonNull
  public static ActivityBrokerageWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the return at the end of the
    // block is reached only when all seventeen views exist.
    missingId: {
      id = R.id.fl_progress;
      // findChildViewById searches beneath rootView and returns null when no view has this ID; the
      // result is taken as the declared variable type.
      LinearLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_biz_img;
      ImageView ivBizImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBizImg == null) {
        break missingId;
      }

      id = R.id.ll_consult_service;
      LinearLayout llConsultService = ViewBindings.findChildViewById(rootView, id);
      if (llConsultService == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
      if (llTax == null) {
        break missingId;
      }

      // Order matters for reporting: if both ll_tax_after and tv_trade_no are absent, the message
      // names ll_tax_after, because it is checked first.
      id = R.id.ll_tax_after;
      LinearLayout llTaxAfter = ViewBindings.findChildViewById(rootView, id);
      if (llTaxAfter == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_account_in;
      TextView tvAccountIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountIn == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_biz_title;
      TextView tvBizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBizTitle == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      UIShapeTextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_mch_no;
      TextView tvMchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMchNo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_total;
      TextView tvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_after;
      TextView tvTaxAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAfter == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      // Views are passed by position; same-typed neighbours such as llTax and llTaxAfter would
      // still compile if swapped, so this order must match the constructor's parameters.
      return new ActivityBrokerageWithdrawalDetailBinding((LinearLayout) rootView, flProgress,
          ivBizImg, llConsultService, llTax, llTaxAfter, titleView, tvAccountIn, tvApplyDate,
          tvBizTitle, tvFinished, tvMchNo, tvMoney, tvMoneyTotal, tvStatus, tvTax, tvTaxAfter,
          tvTradeNo);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
