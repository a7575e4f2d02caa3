/*
 * Holds typed references to the 27 child views of the activity_mine_wallet_account layout, whose
 * root is a RelativeLayout. The two inflate methods build that layout and pass its root to bind,
 * and bind may also be called directly on a root inflated elsewhere. bind resolves the ids in a
 * fixed sequence and builds the holder only when all of them are found, so every public field is
 * non-null for the life of the object. The first unresolved id makes bind throw a
 * NullPointerException naming it instead of returning a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ActivityMineWalletAccountBinding implements ViewBinding {
  /**
   * The layout root; private, and returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, like bg, cashLine and commissionLine, so whatever widget class the
   * layout uses under this id is accepted without a type check.
   */
  @NonNull
  public final View benefitLine;

  @NonNull
  public final View bg;

  @NonNull
  public final View cashLine;

  @NonNull
  public final ConstraintLayout clBenefit;

  @NonNull
  public final View commissionLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final ConstraintLayout layoutCommission;

  @NonNull
  public final LinearLayout layoutWalletInfo;

  /**
   * No adapter or layout manager is set here, so the caller must supply both before the
   * RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A descendant of the root, never the root itself, because the lookups in bind skip the root.
   */
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvBenefitAmount;

  @NonNull
  public final TextView tvBenefitDetail;

  @NonNull
  public final TextView tvBenefitExchange;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvChangeMdByCash;

  @NonNull
  public final TextView tvChangeMdByCommission;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionDetail;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdrawalByCash;

  @NonNull
  public final TextView tvWithdrawalByCommission;

  /**
   * Private; bind passes the 27 views in the same order as the fields, after checking each for
   * null. Adding a view means updating the fields, this signature, the assignments and the call in
   * bind together.
   */
  private ActivityMineWalletAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull View benefitLine, @NonNull View bg, @NonNull View cashLine,
      @NonNull ConstraintLayout clBenefit, @NonNull View commissionLine, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutCash, @NonNull ConstraintLayout layoutCommission,
      @NonNull LinearLayout layoutWalletInfo, @NonNull RecyclerView rv,
      @NonNull RelativeLayout titleView, @NonNull TextView tvBenefitAmount,
      @NonNull TextView tvBenefitDetail, @NonNull TextView tvBenefitExchange,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvCashAmount,
      @NonNull TextView tvCashDetail, @NonNull TextView tvCashTitle,
      @NonNull TextView tvChangeMdByCash, @NonNull TextView tvChangeMdByCommission,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvCommissionDetail,
      @NonNull TextView tvCommissionTitle, @NonNull TextView tvTitle, @NonNull TextView tvWallet,
      @NonNull TextView tvWithdrawalByCash, @NonNull TextView tvWithdrawalByCommission) {
    this.rootView = rootView;
    this.benefitLine = benefitLine;
    this.bg = bg;
    this.cashLine = cashLine;
    this.clBenefit = clBenefit;
    this.commissionLine = commissionLine;
    this.ivBack = ivBack;
    this.layoutCash = layoutCash;
    this.layoutCommission = layoutCommission;
    this.layoutWalletInfo = layoutWalletInfo;
    this.rv = rv;
    this.titleView = titleView;
    this.tvBenefitAmount = tvBenefitAmount;
    this.tvBenefitDetail = tvBenefitDetail;
    this.tvBenefitExchange = tvBenefitExchange;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvCashAmount = tvCashAmount;
    this.tvCashDetail = tvCashDetail;
    this.tvCashTitle = tvCashTitle;
    this.tvChangeMdByCash = tvChangeMdByCash;
    this.tvChangeMdByCommission = tvChangeMdByCommission;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionDetail = tvCommissionDetail;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
    this.tvWithdrawalByCash = tvWithdrawalByCash;
    this.tvWithdrawalByCommission = tvWithdrawalByCommission;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers can use RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, and its layout_ attributes get no parent to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout's root instead of the
    // parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_wallet_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root and never inflates anything itself; the same root always
   * yields a fresh holder over the same views.
   */
  @NonNull
  public static ActivityMineWalletAccountBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets each failed check jump straight to the error code with the current
    // id. One throw site thus serves all 27 lookups, and the success path returns from inside the
    // block.
    missingId: {
      id = R.id.benefit_line;
      View benefitLine = ViewBindings.findChildViewById(rootView, id);
      if (benefitLine == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cash_line;
      View cashLine = ViewBindings.findChildViewById(rootView, id);
      if (cashLine == null) {
        break missingId;
      }

      id = R.id.clBenefit;
      // Typed lookups such as this one cast the found view to ConstraintLayout at the assignment,
      // so a differently typed view under this id throws ClassCastException rather than being
      // skipped.
      ConstraintLayout clBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit == null) {
        break missingId;
      }

      id = R.id.commission_line;
      View commissionLine = ViewBindings.findChildViewById(rootView, id);
      if (commissionLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      ConstraintLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_commission;
      ConstraintLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }

      id = R.id.layout_wallet_info;
      LinearLayout layoutWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_benefit_amount;
      TextView tvBenefitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitAmount == null) {
        break missingId;
      }

      id = R.id.tv_benefit_detail;
      TextView tvBenefitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDetail == null) {
        break missingId;
      }

      id = R.id.tv_benefit_exchange;
      TextView tvBenefitExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitExchange == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_detail;
      TextView tvCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDetail == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_md_by_cash;
      TextView tvChangeMdByCash = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMdByCash == null) {
        break missingId;
      }

      id = R.id.tv_change_md_by_commission;
      TextView tvChangeMdByCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMdByCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission_detail;
      TextView tvCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDetail == null) {
        break missingId;
      }

      id = R.id.tv_commission_title;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_by_cash;
      TextView tvWithdrawalByCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalByCash == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_by_commission;
      TextView tvWithdrawalByCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalByCommission == null) {
        break missingId;
      }

      // Built only when every lookup above succeeded; the cast requires the layout's root to be a
      // RelativeLayout, else ClassCastException.
      return new ActivityMineWalletAccountBinding((RelativeLayout) rootView, benefitLine, bg,
          cashLine, clBenefit, commissionLine, ivBack, layoutCash, layoutCommission,
          layoutWalletInfo, rv, titleView, tvBenefitAmount, tvBenefitDetail, tvBenefitExchange,
          tvBenefitTitle, tvCashAmount, tvCashDetail, tvCashTitle, tvChangeMdByCash,
          tvChangeMdByCommission, tvCommissionAmount, tvCommissionDetail, tvCommissionTitle, tvTitle,
          tvWallet, tvWithdrawalByCash, tvWithdrawalByCommission);
    }
    // Example: with benefit_line and bg present but cash_line absent, the block exits on the third
    // check and id holds R.id.cash_line. The message ends with its full name in
    // package:id/cash_line form, and the remaining 24 lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it; it is raised
    // only when the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
