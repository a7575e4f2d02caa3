/*
 * Binds R.layout.dialog_pay: a LinearLayout root and ten views found inside it, among them a
 * PriceTextView, several TextViews and some containers. Construction goes through inflate, which
 * may add the root to a parent, and then bind, which resolves the ten ids in a fixed sequence. The
 * private constructor is reached only when every lookup has succeeded. Compared with
 * DialogMiaodouPayBinding, fl_payment_method is a RelativeLayout here, and the views include
 * iv_right, price_text_view and tv_balance_hint.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.PriceTextView;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClassify;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Typed RelativeLayout, while the field with the same id in DialogMiaodouPayBinding is a
   * LinearLayout. Each binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout flPaymentMethod;

  @NonNull
  public final ImageView ivRight;

  /**
   * bind only locates this PriceTextView; it does not configure it.
   */
  @NonNull
  public final PriceTextView priceTextView;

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

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClassify,
      @NonNull FrameLayout flClose, @NonNull RelativeLayout flPaymentMethod,
      @NonNull ImageView ivRight, @NonNull PriceTextView priceTextView,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvPay, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flClassify = flClassify;
    this.flClose = flClose;
    this.flPaymentMethod = flPaymentMethod;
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
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved at inflation, so its
    // sizing falls to whatever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order. Each failure jumps past the block with id naming the missing
    // view. For example, if only tv_balance_hint is absent, the first five lookups succeed and the
    // sixth breaks out.
    missingId: {
      id = R.id.fl_classify;
      FrameLayout flClassify = ViewBindings.findChildViewById(rootView, id);
      if (flClassify == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_payment_method;
      RelativeLayout flPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      // findChildViewById searches below rootView only, so an id placed on the root element itself
      // would count as missing.
      PriceTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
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

      // Every argument here has been null-checked above, which is what makes the @NonNull field
      // annotations hold.
      return new DialogPayBinding((LinearLayout) rootView, flClassify, flClose, flPaymentMethod,
          ivRight, priceTextView, tvBalanceHint, tvPay, tvPaymentMethod, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null. Callers of inflate or bind see it when
    // the layout and this class disagree on ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
