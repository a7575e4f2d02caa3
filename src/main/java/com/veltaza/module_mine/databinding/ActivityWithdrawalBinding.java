/*
 * Resolves twelve child views of the activity_withdrawal layout under a LinearLayout root: an
 * ImageView, a LinearLayout, two RelativeLayouts, a TitleView, five TextViews and two EditTexts.
 * inflate builds the tree and attaches it only when asked, then bind looks up the twelve ids in
 * the order the fields are declared and stops at the first one absent. A binding exists only when
 * every view is present, so code holding one can use each field without null checks.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llWexinOrAlipay;

  @NonNull
  public final RelativeLayout rlAddCard;

  @NonNull
  public final RelativeLayout rlBankTitle;

  @NonNull
  public final TitleView tlvWalletBar;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvChangeBalance;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it without a
   * cast; click handling goes through the View listener API.
   */
  @NonNull
  public final TextView withdrawalBtn;

  /**
   * getText on either EditText returns an Editable that changes as the user types, so read its
   * contents when needed rather than keeping the object as a snapshot.
   */
  @NonNull
  public final EditText withdrawalEdtMoney;

  @NonNull
  public final EditText withdrawalEdtNumber;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull LinearLayout llWexinOrAlipay, @NonNull RelativeLayout rlAddCard,
      @NonNull RelativeLayout rlBankTitle, @NonNull TitleView tlvWalletBar,
      @NonNull TextView tvAllWithdrawal, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvChangeBalance, @NonNull TextView withdrawalBtn,
      @NonNull EditText withdrawalEdtMoney, @NonNull EditText withdrawalEdtNumber) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.llWexinOrAlipay = llWexinOrAlipay;
    this.rlAddCard = rlAddCard;
    this.rlBankTitle = rlBankTitle;
    this.tlvWalletBar = tlvWalletBar;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvChangeBalance = tvChangeBalance;
    this.withdrawalBtn = withdrawalBtn;
    this.withdrawalEdtMoney = withdrawalEdtMoney;
    this.withdrawalEdtNumber = withdrawalEdtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. It receives the root through addView below
    // only if attachToParent is true, and a null parent with true throws at that call.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order, so when several views are absent the exception names the
    // earliest. With both tv_card_name and withdrawal_btn gone, id is R.id.tv_card_name at the
    // break and withdrawal_btn is never searched.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ll_wexin_or_alipay;
      LinearLayout llWexinOrAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llWexinOrAlipay == null) {
        break missingId;
      }

      id = R.id.rl_add_card;
      RelativeLayout rlAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCard == null) {
        break missingId;
      }

      id = R.id.rl_bank_title;
      RelativeLayout rlBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBankTitle == null) {
        break missingId;
      }

      id = R.id.tlv_WalletBar;
      TitleView tlvWalletBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvWalletBar == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      TextView tvAllWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_change_balance;
      TextView tvChangeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBalance == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      TextView withdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_edt_money;
      EditText withdrawalEdtMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEdtMoney == null) {
        break missingId;
      }

      id = R.id.withdrawal_edt_number;
      EditText withdrawalEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalEdtNumber == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Two RelativeLayouts, five
      // TextViews and two EditTexts share types, so swapping same-typed arguments would still
      // compile but wire fields to the wrong views.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, ivCard, llWexinOrAlipay,
          rlAddCard, rlBankTitle, tlvWalletBar, tvAllWithdrawal, tvCardName, tvCardNum,
          tvChangeBalance, withdrawalBtn, withdrawalEdtMoney, withdrawalEdtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
