/*
 * Holds the views of the dialog_method_payment_shop layout, whose root is a LinearLayout: a close
 * ImageView, a RecyclerView and a title TextView. Both inflate overloads inflate the layout and
 * then call bind. bind checks that each view exists and creates the instance, or throws naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class DialogMethodPaymentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMethodPayment;

  @NonNull
  public final TextView tvTitle;

  private DialogMethodPaymentShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMethodPayment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMethodPayment = rvMethodPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMethodPaymentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMethodPaymentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that bind always receives the inflated layout root; when
    // attachToParent is set, the parent gets that root added on the next lines.
    View root = inflater.inflate(R.layout.dialog_method_payment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMethodPaymentShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_method_payment;
      // The view with id rv_method_payment must be a RecyclerView, because the assignment casts to
      // the declared type.
      RecyclerView rvMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvMethodPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the order of the lookups above; the root must be a
      // LinearLayout or this cast throws.
      return new DialogMethodPaymentShopBinding((LinearLayout) rootView, ivClose, rvMethodPayment,
          tvTitle);
    }
    // id keeps the value it had at the break, which names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
