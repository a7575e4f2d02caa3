/*
 * Binds the views of the activity_add_bank_card layout to typed fields. It follows the same
 * inflate-then-bind path as the other bindings in this package, with nineteen required children
 * under a LinearLayoutCompat root. The inflate overloads only create the view tree, optionally
 * attach it, and delegate to bind. bind checks every child, and only if all are present does it
 * call the private constructor. A layout change that removes or renames any of these ids makes
 * bind throw at runtime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Each public field is final and assigned once in the constructor, so callers can read it directly
 * without null checks. The fields keep the declared widget types, such as AutoClearEditText for
 * the two input fields and SwitchCompat for switchCard.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoClearEditText etCardNum;

  @NonNull
  public final AutoClearEditText etPhoneNum;

  @NonNull
  public final ImageView imageAgree;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView myptfwxyTv;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final SwitchCompat switchCard;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBanck;

  @NonNull
  public final TextView tvBankTip;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDefaultCard;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeBank;

  @NonNull
  public final TextView yszcTv;

  /**
   * Private so that bind, after finding every view, is the only caller. The argument order must
   * match the call in bind, because several parameters share a type and a swap would compile
   * silently.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoClearEditText etCardNum, @NonNull AutoClearEditText etPhoneNum,
      @NonNull ImageView imageAgree, @NonNull ImageView ivNext, @NonNull TextView myptfwxyTv,
      @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlPhone,
      @NonNull SwitchCompat switchCard, @NonNull TitleView titleView, @NonNull TextView tvBanck,
      @NonNull TextView tvBankTip, @NonNull TextView tvCardNum, @NonNull TextView tvConfirm,
      @NonNull TextView tvDefaultCard, @NonNull TextView tvPhoneNum, @NonNull TextView tvTip,
      @NonNull TextView tvTypeBank, @NonNull TextView yszcTv) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etPhoneNum = etPhoneNum;
    this.imageAgree = imageAgree;
    this.ivNext = ivNext;
    this.myptfwxyTv = myptfwxyTv;
    this.rlBank = rlBank;
    this.rlCard = rlCard;
    this.rlPhone = rlPhone;
    this.switchCard = switchCard;
    this.titleView = titleView;
    this.tvBanck = tvBanck;
    this.tvBankTip = tvBankTip;
    this.tvCardNum = tvCardNum;
    this.tvConfirm = tvConfirm;
    this.tvDefaultCard = tvDefaultCard;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTip = tvTip;
    this.tvTypeBank = tvTypeBank;
    this.yszcTv = yszcTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given, it only provides layout
    // params, and the actual attach happens in the next step so the inflated root is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    // Only this branch touches parent, so passing null together with true is the one combination
    // that cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order listed, and the first absent one ends the block with id
    // still set to it. Example: if every view up to rl_card exists but rl_phone does not, the
    // break happens at the rl_phone check and the exception names rl_phone.
    missingId: {
      id = R.id.et_card_num;
      AutoClearEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      AutoClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.image_agree;
      ImageView imageAgree = ViewBindings.findChildViewById(rootView, id);
      if (imageAgree == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.myptfwxy_tv;
      TextView myptfwxyTv = ViewBindings.findChildViewById(rootView, id);
      if (myptfwxyTv == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.switch_card;
      SwitchCompat switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_banck;
      TextView tvBanck = ViewBindings.findChildViewById(rootView, id);
      if (tvBanck == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Field names follow the id in either style:
      // tv_card_num becomes tvCardNum, while tvBankTip and tvTip stay unchanged.
      id = R.id.tvBankTip;
      TextView tvBankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTip == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_default_card;
      TextView tvDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCard == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type_bank;
      TextView tvTypeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBank == null) {
        break missingId;
      }

      id = R.id.yszc_tv;
      TextView yszcTv = ViewBindings.findChildViewById(rootView, id);
      if (yszcTv == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. If the root is not a LinearLayoutCompat, the
      // cast throws ClassCastException.
      return new ActivityAddBankCardBinding((LinearLayoutCompat) rootView, etCardNum, etPhoneNum,
          imageAgree, ivNext, myptfwxyTv, rlBank, rlCard, rlPhone, switchCard, titleView, tvBanck,
          tvBankTip, tvCardNum, tvConfirm, tvDefaultCard, tvPhoneNum, tvTip, tvTypeBank, yszcTv);
    }
    // The resource name is resolved only on failure, so a successful bind never pays for the name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
