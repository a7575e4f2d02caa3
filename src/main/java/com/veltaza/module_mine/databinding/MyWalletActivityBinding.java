/*
 * Binds the wallet screen layout my_wallet_activity to typed fields. inflate creates the tree, and
 * bind resolves every child by id in declaration order, failing on the first one that is absent.
 * Only then is the private constructor called with the ConstraintLayout root. The library views
 * EmptyLayout and TitleView are found the same way as the platform widgets. The layout must
 * therefore declare them with exactly those classes, or the implicit cast on assignment throws
 * ClassCastException.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Holds the ten views of my_wallet_activity, including EmptyLayout and TitleView from
 * com.veltaza.library.view. Every field is non-null once built.
 */
public final class MyWalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView ivSamllChange;

  @NonNull
  public final ImageView ivSamllChangeArrow;

  @NonNull
  public final FrameLayout realNameBtn;

  @NonNull
  public final RelativeLayout rlSamllChange;

  @NonNull
  public final TitleView tlvWalletBar;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvSmallChange;

  @NonNull
  public final TextView tvSmallChangePrice;

  /**
   * Private, so bind is the only way to build an instance. Several neighbouring arguments share a
   * type, so swapping two of them here still compiles.
   */
  private MyWalletActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout empty,
      @NonNull ImageView ivSamllChange, @NonNull ImageView ivSamllChangeArrow,
      @NonNull FrameLayout realNameBtn, @NonNull RelativeLayout rlSamllChange,
      @NonNull TitleView tlvWalletBar, @NonNull TextView tvBankCard,
      @NonNull TextView tvBillingDetails, @NonNull TextView tvSmallChange,
      @NonNull TextView tvSmallChangePrice) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivSamllChange = ivSamllChange;
    this.ivSamllChangeArrow = ivSamllChangeArrow;
    this.realNameBtn = realNameBtn;
    this.rlSamllChange = rlSamllChange;
    this.tlvWalletBar = tlvWalletBar;
    this.tvBankCard = tvBankCard;
    this.tvBillingDetails = tvBillingDetails;
    this.tvSmallChange = tvSmallChange;
    this.tvSmallChangePrice = tvSmallChangePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes produce no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself rather than the parent.
    // addView below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Ten lookups run from empty to tv_small_change_price. Example: with real_name_btn absent, id
    // is R.id.real_name_btn when the block is left, the five views after it are skipped, and the
    // error names that id.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_samll_change;
      ImageView ivSamllChange = ViewBindings.findChildViewById(rootView, id);
      if (ivSamllChange == null) {
        break missingId;
      }

      id = R.id.iv_samll_change_arrow;
      ImageView ivSamllChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSamllChangeArrow == null) {
        break missingId;
      }

      id = R.id.real_name_btn;
      FrameLayout realNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (realNameBtn == null) {
        break missingId;
      }

      id = R.id.rl_samll_change;
      RelativeLayout rlSamllChange = ViewBindings.findChildViewById(rootView, id);
      if (rlSamllChange == null) {
        break missingId;
      }

      // The id keeps its mixed case, tlv_WalletBar, and must match the layout exactly.
      id = R.id.tlv_WalletBar;
      TitleView tlvWalletBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvWalletBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_billing_details;
      TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetails == null) {
        break missingId;
      }

      id = R.id.tv_small_change;
      TextView tvSmallChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallChange == null) {
        break missingId;
      }

      id = R.id.tv_small_change_price;
      TextView tvSmallChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallChangePrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the lookup only searches children. A layout whose
      // top element is not a ConstraintLayout throws ClassCastException here.
      return new MyWalletActivityBinding((ConstraintLayout) rootView, empty, ivSamllChange,
          ivSamllChangeArrow, realNameBtn, rlSamllChange, tlvWalletBar, tvBankCard,
          tvBillingDetails, tvSmallChange, tvSmallChangePrice);
    }
    // Reached only through a break. getResourceName turns the id into package:type/entry text, and
    // the NullPointerException is unchecked, so callers see it as a crash unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
