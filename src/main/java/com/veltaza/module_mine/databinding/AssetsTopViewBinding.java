/*
 * Binds assets_top_view, a LinearLayout with two RelativeLayout entries, cash_out and recharge,
 * each paired with an ImageView icon. Callers inflate or bind the tree and get the four children
 * as fields. bind checks them in the order cash_out, cash_out_icon, recharge, recharge_icon and
 * stops at the first that cannot be found. A binding is returned only when all four exist.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class AssetsTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cashOut;

  @NonNull
  public final ImageView cashOutIcon;

  @NonNull
  public final RelativeLayout recharge;

  @NonNull
  public final ImageView rechargeIcon;

  private AssetsTopViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cashOut,
      @NonNull ImageView cashOutIcon, @NonNull RelativeLayout recharge,
      @NonNull ImageView rechargeIcon) {
    this.rootView = rootView;
    this.cashOut = cashOut;
    this.cashOutIcon = cashOutIcon;
    this.recharge = recharge;
    this.rechargeIcon = rechargeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assets_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Containers and icons are each looked up by ID from the root. An icon therefore only has to
      // sit somewhere below the root, not inside its container, for bind to succeed.
      id = R.id.cash_out;
      RelativeLayout cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.cash_out_icon;
      ImageView cashOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashOutIcon == null) {
        break missingId;
      }

      id = R.id.recharge;
      RelativeLayout recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_icon;
      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      return new AssetsTopViewBinding((LinearLayout) rootView, cashOut, cashOutIcon, recharge,
          rechargeIcon);
    }
    // This line is reached only through a break. id then holds the ID of the failed lookup, which
    // is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
