/*
 * Binds bank_card_provider, a RelativeLayout card showing a bank icon, bank name, card number and
 * card type. The inflate overloads create the view tree and hand it to bind. bind looks up the
 * four children by ID, stops at the first one missing, and exposes the root a second time as
 * rltBankBg.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class BankCardProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HyperTextView htvBankCardNum;

  /**
   * This field is a plain TextView, unlike the HyperTextView fields next to it, so only TextView
   * members are reachable on it without a cast.
   */
  @NonNull
  public final TextView htvBankCardType;

  @NonNull
  public final HyperTextView htvBankName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final RelativeLayout rltBankBg;

  private BankCardProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull HyperTextView htvBankCardNum, @NonNull TextView htvBankCardType,
      @NonNull HyperTextView htvBankName, @NonNull ImageView ivBankIcon,
      @NonNull RelativeLayout rltBankBg) {
    this.rootView = rootView;
    this.htvBankCardNum = htvBankCardNum;
    this.htvBankCardType = htvBankCardType;
    this.htvBankName = htvBankName;
    this.ivBankIcon = ivBankIcon;
    this.rltBankBg = rltBankBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several IDs here use mixed case, such as htv_BankCardNum. Resource names are
      // case-sensitive, so these lookups depend on the layout spelling them exactly.
      id = R.id.htv_BankCardNum;
      HyperTextView htvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (htvBankCardNum == null) {
        break missingId;
      }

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

      // rltBankBg is the root cast again rather than a found child, so it needs no lookup and can
      // never be reported missing.
      RelativeLayout rltBankBg = (RelativeLayout) rootView;

      return new BankCardProviderBinding((RelativeLayout) rootView, htvBankCardNum, htvBankCardType,
          htvBankName, ivBankIcon, rltBankBg);
    }
    // id was updated just before each lookup, so the message names whichever of the four lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
