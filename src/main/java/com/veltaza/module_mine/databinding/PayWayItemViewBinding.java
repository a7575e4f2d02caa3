/*
 * Binds pay_way_item_view, a LinearLayout row with two text views and two image views. bind
 * resolves balance, pay_way_checkbox, pay_way_img and pay_way_name in that order and builds the
 * binding only when all four exist. Both inflate overloads end in bind.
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

public final class PayWayItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * This is an ImageView, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView payWayCheckbox;

  @NonNull
  public final ImageView payWayImg;

  @NonNull
  public final TextView payWayName;

  private PayWayItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull ImageView payWayCheckbox, @NonNull ImageView payWayImg, @NonNull TextView payWayName) {
    this.rootView = rootView;
    this.balance = balance;
    this.payWayCheckbox = payWayCheckbox;
    this.payWayImg = payWayImg;
    this.payWayName = payWayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root for bind. With attachToParent true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_way_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // If balance resolves but pay_way_checkbox does not, id ends as R.id.pay_way_checkbox and the
    // two later ids are never searched.
    missingId: {
      id = R.id.balance;
      // R.id.balance is also used in my_wallet_top_provider. The lookup searches only under this
      // root, so the two layouts do not clash.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.pay_way_checkbox;
      ImageView payWayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (payWayCheckbox == null) {
        break missingId;
      }

      id = R.id.pay_way_img;
      ImageView payWayImg = ViewBindings.findChildViewById(rootView, id);
      if (payWayImg == null) {
        break missingId;
      }

      id = R.id.pay_way_name;
      TextView payWayName = ViewBindings.findChildViewById(rootView, id);
      if (payWayName == null) {
        break missingId;
      }

      // ClassCastException if the layout's top element is not a LinearLayout.
      return new PayWayItemViewBinding((LinearLayout) rootView, balance, payWayCheckbox, payWayImg,
          payWayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
