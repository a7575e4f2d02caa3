/*
 * Binds the payment_type_item layout, keeping its LinearLayout root, two image views and one text
 * view. The inflate overloads create the hierarchy and pass it to bind, which finds
 * ivPaymentTypeImg, ivRight and tvPaymentType in that order. It stops at the first one missing and
 * throws with its resource name; otherwise it returns a binding whose fields are all non-null.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.module_common.R;

public final class PaymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentTypeImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvPaymentType;

  private PaymentTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentTypeImg, @NonNull ImageView ivRight,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.ivPaymentTypeImg = ivPaymentTypeImg;
    this.ivRight = ivRight;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, not parent, because inflate is told not to
    // attach; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when bind fails on iv_right, for instance, the message names
    // iv_right and tv_payment_type is never searched.
    int id;
    missingId: {
      id = R.id.iv_payment_type_img;
      ImageView ivPaymentTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeImg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      return new PaymentTypeItemBinding((LinearLayout) rootView, ivPaymentTypeImg, ivRight,
          tvPaymentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
