/*
 * Binds the coupon_item layout to final fields: its root CardView, a Button and five TextViews.
 * inflate builds the layout and passes the root to bind. bind looks the six views up by id, from
 * btn_used through tv_used_date. It returns a binding only when all six are present, and otherwise
 * throws with the resource name of the first missing id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class CouponItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself; bind casts the root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUsed;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponUsed;

  @NonNull
  public final TextView tvIntoShop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUsedDate;

  /**
   * Private; bind is the only caller, after all six lookups have succeeded.
   */
  private CouponItemBinding(@NonNull CardView rootView, @NonNull Button btnUsed,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponUsed, @NonNull TextView tvIntoShop,
      @NonNull TextView tvMoney, @NonNull TextView tvUsedDate) {
    this.rootView = rootView;
    this.btnUsed = btnUsed;
    this.tvCouponName = tvCouponName;
    this.tvCouponUsed = tvCouponUsed;
    this.tvIntoShop = tvIntoShop;
    this.tvMoney = tvMoney;
    this.tvUsedDate = tvUsedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the card's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the view that was absent.
    missingId: {
      id = R.id.btn_used;
      Button btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_used;
      TextView tvCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_into_shop;
      TextView tvIntoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoShop == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_used_date;
      TextView tvUsedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedDate == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even though every child was
      // found.
      return new CouponItemBinding((CardView) rootView, btnUsed, tvCouponName, tvCouponUsed,
          tvIntoShop, tvMoney, tvUsedDate);
    }
    // Example: a layout lacking only tv_money passes btn_used through tv_into_shop, then reports
    // id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
