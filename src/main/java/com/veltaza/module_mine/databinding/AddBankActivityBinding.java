/*
 * Binds the add_bank_activity layout, whose root is a RelativeLayout, to twelve typed child
 * fields: a CheckBox, an EmptyLayout, five EditTexts, a HyperTextView, a TitleView and three
 * TextViews. inflate creates the tree and bind resolves each id in declared order. bind builds the
 * binding only if no view is absent; otherwise it throws with the first absent id's resource name.
 * getRoot is typed RelativeLayout, so callers that need the root's concrete type get it without a
 * cast.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class AddBankActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etvInputCode;

  @NonNull
  public final TitleView tlvAddBankBar;

  /**
   * Despite the tv prefix, tvBankCarName, tvBankCardNum and tvIDCard are EditTexts, matching the
   * types their lookups in bind request, so their text is read with getText as user input.
   */
  @NonNull
  public final EditText tvBankCarName;

  @NonNull
  public final EditText tvBankCardNum;

  @NonNull
  public final HyperTextView tvBankCardType;

  @NonNull
  public final TextView tvCodeFlag;

  @NonNull
  public final EditText tvIDCard;

  @NonNull
  public final TextView tvPushBank;

  @NonNull
  public final TextView tvSendCode;

  private AddBankActivityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agree,
      @NonNull EmptyLayout empty, @NonNull EditText etBankPhone, @NonNull EditText etvInputCode,
      @NonNull TitleView tlvAddBankBar, @NonNull EditText tvBankCarName,
      @NonNull EditText tvBankCardNum, @NonNull HyperTextView tvBankCardType,
      @NonNull TextView tvCodeFlag, @NonNull EditText tvIDCard, @NonNull TextView tvPushBank,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.agree = agree;
    this.empty = empty;
    this.etBankPhone = etBankPhone;
    this.etvInputCode = etvInputCode;
    this.tlvAddBankBar = tlvAddBankBar;
    this.tvBankCarName = tvBankCarName;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardType = tvBankCardType;
    this.tvCodeFlag = tvCodeFlag;
    this.tvIDCard = tvIDCard;
    this.tvPushBank = tvPushBank;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it generates the layout params for this RelativeLayout root, even
    // though attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.add_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_BankPhone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.etv_InputCode;
      EditText etvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etvInputCode == null) {
        break missingId;
      }

      id = R.id.tlv_AddBankBar;
      TitleView tlvAddBankBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddBankBar == null) {
        break missingId;
      }

      id = R.id.tv_BankCarName;
      EditText tvBankCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCarName == null) {
        break missingId;
      }

      id = R.id.tv_BankCardNum;
      EditText tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_BankCardType;
      // If the view with id tv_BankCardType exists but is not a HyperTextView, the implicit cast
      // on this assignment throws ClassCastException instead of yielding null.
      HyperTextView tvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardType == null) {
        break missingId;
      }

      id = R.id.tv_CodeFlag;
      TextView tvCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFlag == null) {
        break missingId;
      }

      id = R.id.tv_IDCard;
      EditText tvIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCard == null) {
        break missingId;
      }

      id = R.id.tv_PushBank;
      TextView tvPushBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBank == null) {
        break missingId;
      }

      id = R.id.tv_SendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout. Changing the layout's root element without
      // changing this cast and the rootView type throws ClassCastException here.
      return new AddBankActivityBinding((RelativeLayout) rootView, agree, empty, etBankPhone,
          etvInputCode, tlvAddBankBar, tvBankCarName, tvBankCardNum, tvBankCardType, tvCodeFlag,
          tvIDCard, tvPushBank, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
