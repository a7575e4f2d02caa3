/*
 * Binds the couponf_item layout to a root LinearLayout and nine child views. The ids are those of
 * the group item binding plus those of the child item binding, except coupon_tv_price_icon and
 * couponf_child_linear. inflate builds the layout and passes the root to bind. bind checks the ids
 * in a fixed order and returns a binding only if all nine resolve. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id with no view.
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

import com.veltaza.module_mine.R;

public final class CouponfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id coupon_i_iv must be an ImageView or subclass; a different type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView couponIIv;

  @NonNull
  public final TextView couponIJd;

  @NonNull
  public final TextView couponILjsy;

  @NonNull
  public final TextView couponIName;

  @NonNull
  public final TextView couponIPrice;

  @NonNull
  public final TextView couponIRq;

  @NonNull
  public final TextView couponITj;

  @NonNull
  public final TextView couponIType;

  /**
   * Typed as LinearLayout, unlike the TextView fields, so the element with id coupon_i_yhjll in
   * the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout couponIYhjll;

  /**
   * Private, so a binding always holds nine non-null views found by bind.
   */
  private CouponfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponIIv,
      @NonNull TextView couponIJd, @NonNull TextView couponILjsy, @NonNull TextView couponIName,
      @NonNull TextView couponIPrice, @NonNull TextView couponIRq, @NonNull TextView couponITj,
      @NonNull TextView couponIType, @NonNull LinearLayout couponIYhjll) {
    this.rootView = rootView;
    this.couponIIv = couponIIv;
    this.couponIJd = couponIJd;
    this.couponILjsy = couponILjsy;
    this.couponIName = couponIName;
    this.couponIPrice = couponIPrice;
    this.couponIRq = couponIRq;
    this.couponITj = couponITj;
    this.couponIType = couponIType;
    this.couponIYhjll = couponIYhjll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.couponf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponfItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is saved in id, so a break leaves it holding the failing id.
    missingId: {
      id = R.id.coupon_i_iv;
      ImageView couponIIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIIv == null) {
        break missingId;
      }

      id = R.id.coupon_i_jd;
      TextView couponIJd = ViewBindings.findChildViewById(rootView, id);
      if (couponIJd == null) {
        break missingId;
      }

      id = R.id.coupon_i_ljsy;
      TextView couponILjsy = ViewBindings.findChildViewById(rootView, id);
      if (couponILjsy == null) {
        break missingId;
      }

      id = R.id.coupon_i_name;
      TextView couponIName = ViewBindings.findChildViewById(rootView, id);
      if (couponIName == null) {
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
      LinearLayout couponIYhjll = ViewBindings.findChildViewById(rootView, id);
      if (couponIYhjll == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponfItemBinding((LinearLayout) rootView, couponIIv, couponIJd, couponILjsy,
          couponIName, couponIPrice, couponIRq, couponITj, couponIType, couponIYhjll);
    }
    // Example: if coupon_i_price is missing, the five earlier lookups succeed and the message ends
    // in id/coupon_i_price; coupon_i_rq onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
