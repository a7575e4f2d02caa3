/*
 * Holds the views of the dialog_pay_shop layout, whose root is a LinearLayout: two nested
 * LinearLayouts, two ImageViews and six TextViews. inflate creates the view tree, and bind looks
 * up all ten children by id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor. When a view is missing, the error names the first absent id in that order.
 */
package com.veltaza.module_shop.databinding;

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

import com.veltaza.module_shop.R;

public final class DialogPayShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flClassify;

  @NonNull
  public final LinearLayout flPaymentMethod;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogPayShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flClassify, @NonNull LinearLayout flPaymentMethod,
      @NonNull ImageView imgClosed, @NonNull ImageView ivRight, @NonNull TextView priceTextView,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvPay, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flClassify = flClassify;
    this.flPaymentMethod = flPaymentMethod;
    this.imgClosed = imgClosed;
    this.ivRight = ivRight;
    this.priceTextView = priceTextView;
    this.tvBalanceHint = tvBalanceHint;
    this.tvPay = tvPay;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. This lets the returned root be bound directly,
    // while the parent's layout params still apply.
    View root = inflater.inflate(R.layout.dialog_pay_shop, parent, false);
    if (attachToParent) {
      // This addView runs only when attachToParent is true, and it needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The order of these lookups decides which id the error names when several views are missing.
    // For example, if both tv_pay and tv_type are absent, tv_pay is checked first, the block
    // breaks there, and the message names tv_pay.
    missingId: {
      id = R.id.fl_classify;
      LinearLayout flClassify = ViewBindings.findChildViewById(rootView, id);
      if (flClassify == null) {
        break missingId;
      }

      id = R.id.fl_payment_method;
      LinearLayout flPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Seven of the arguments share the TextView type, so the compiler would accept them in the
      // wrong order. The order must match the constructor's parameters exactly, or fields would
      // point at the wrong views.
      return new DialogPayShopBinding((LinearLayout) rootView, flClassify, flPaymentMethod,
          imgClosed, ivRight, priceTextView, tvBalanceHint, tvPay, tvPaymentMethod, tvTitle,
          tvType);
    }
    // getResourceName produces the full package:type/name string for the id that failed, which
    // makes the exception message name the layout id itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
