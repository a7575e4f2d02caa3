/*
 * Binds the couponf_child_item layout to typed fields: a root LinearLayout, six TextViews and two
 * nested LinearLayouts. inflate builds the layout and hands its root to bind. bind searches for
 * the eight ids in order and builds the binding only if every one resolves. Otherwise it throws a
 * NullPointerException naming the first id that had no view, so a layout edit that drops or
 * renames any of these ids breaks binding at runtime.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class CouponfChildItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it for adding to a list row or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponILjsy;

  @NonNull
  public final TextView couponIPrice;

  @NonNull
  public final TextView couponIRq;

  @NonNull
  public final TextView couponITj;

  @NonNull
  public final TextView couponIType;

  @NonNull
  public final LinearLayout couponIYhjll;

  @NonNull
  public final TextView couponTvPriceIcon;

  @NonNull
  public final LinearLayout couponfChildLinear;

  /**
   * Private, so every instance is produced by bind with all eight views found and non-null.
   */
  private CouponfChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView couponILjsy,
      @NonNull TextView couponIPrice, @NonNull TextView couponIRq, @NonNull TextView couponITj,
      @NonNull TextView couponIType, @NonNull LinearLayout couponIYhjll,
      @NonNull TextView couponTvPriceIcon, @NonNull LinearLayout couponfChildLinear) {
    this.rootView = rootView;
    this.couponILjsy = couponILjsy;
    this.couponIPrice = couponIPrice;
    this.couponIRq = couponIRq;
    this.couponITj = couponITj;
    this.couponIType = couponIType;
    this.couponIYhjll = couponIYhjll;
    this.couponTvPriceIcon = couponTvPriceIcon;
    this.couponfChildLinear = couponfChildLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponfChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root is free to be added anywhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponfChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.couponf_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponfChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, which lets the code after the block name exactly the
    // view that failed.
    missingId: {
      id = R.id.coupon_i_ljsy;
      TextView couponILjsy = ViewBindings.findChildViewById(rootView, id);
      if (couponILjsy == null) {
        break missingId;
      }

      id = R.id.coupon_i_price;
      TextView couponIPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponIPrice == null) {
        break missingId;
      }

      id = R.id.coupon_i_rq;
      TextView couponIRq = ViewBindings.findChildViewById(rootView, id);
      if (couponIRq == null) {
        break missingId;
      }

      id = R.id.coupon_i_tj;
      TextView couponITj = ViewBindings.findChildViewById(rootView, id);
      if (couponITj == null) {
        break missingId;
      }

      id = R.id.coupon_i_type;
      TextView couponIType = ViewBindings.findChildViewById(rootView, id);
      if (couponIType == null) {
        break missingId;
      }

      id = R.id.coupon_i_yhjll;
      // findChildViewById returns the type requested, so the element with this id must be a
      // LinearLayout or a subclass; otherwise assignment throws ClassCastException rather than
      // reporting a missing id.
      LinearLayout couponIYhjll = ViewBindings.findChildViewById(rootView, id);
      if (couponIYhjll == null) {
        break missingId;
      }

      id = R.id.coupon_tv_price_icon;
      TextView couponTvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponTvPriceIcon == null) {
        break missingId;
      }

      id = R.id.couponf_child_linear;
      LinearLayout couponfChildLinear = ViewBindings.findChildViewById(rootView, id);
      if (couponfChildLinear == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponfChildItemBinding((LinearLayout) rootView, couponILjsy, couponIPrice,
          couponIRq, couponITj, couponIType, couponIYhjll, couponTvPriceIcon, couponfChildLinear);
    }
    // Only the first miss is reported: a layout lacking both coupon_i_rq and coupon_tv_price_icon
    // yields a message ending in id/coupon_i_rq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
