/*
 * Binds bank_manager_activity, a LinearLayout screen with a TitleView, a RelativeLayout
 * rlt_BankBg, bank icon, name and type views, and a remove button. inflate creates the layout and
 * attaches it only when asked. bind finds six required children in a fixed order and throws on the
 * first one absent. Here rltBankBg is a child found by ID, not the root.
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

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class BankManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htvBankCardType;

  @NonNull
  public final HyperTextView htvBankName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView removeBankBtn;

  @NonNull
  public final RelativeLayout rltBankBg;

  @NonNull
  public final TitleView title;

  private BankManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView htvBankCardType, @NonNull HyperTextView htvBankName,
      @NonNull ImageView ivBankIcon, @NonNull TextView removeBankBtn,
      @NonNull RelativeLayout rltBankBg, @NonNull TitleView title) {
    this.rootView = rootView;
    this.htvBankCardType = htvBankCardType;
    this.htvBankName = htvBankName;
    this.ivBankIcon = ivBankIcon;
    this.removeBankBtn = removeBankBtn;
    this.rltBankBg = rltBankBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params. Attaching stays with the explicit
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bank_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Card type, name and icon reuse IDs from the bank card item layout. Each lookup is limited
      // to views under this rootView, so no view from another tree is picked up.
      id = R.id.htv_BankCardType;
      TextView htvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (htvBankCardType == null) {
        break missingId;
      }

      id = R.id.htv_BankName;
      HyperTextView htvBankName = ViewBindings.findChildViewById(rootView, id);
      if (htvBankName == null) {
        break missingId;
      }

      id = R.id.iv_BankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.remove_bank_btn;
      TextView removeBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBankBtn == null) {
        break missingId;
      }

      id = R.id.rlt_BankBg;
      // rlt_BankBg must exist below the root here. A layout that makes it the root itself fails
      // this lookup.
      RelativeLayout rltBankBg = ViewBindings.findChildViewById(rootView, id);
      if (rltBankBg == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup result is cast to TitleView on assignment. A view with ID title but of
      // another class throws ClassCastException here instead of the missing-view exception.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups have succeeded.
      return new BankManagerActivityBinding((LinearLayout) rootView, htvBankCardType, htvBankName,
          ivBankIcon, removeBankBtn, rltBankBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
