/*
 * Binds the wallet_code layout: inflate builds the view tree from the resource and bind resolves
 * three required children, an ImageView, a nested LinearLayout and a TextView, by id under a
 * LinearLayout root. A missing child or a root of another type stops construction with an
 * exception, so a returned instance always has every field set.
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

public final class WalletCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView walletCodeImgIcon;

  @NonNull
  public final LinearLayout walletCodeLinear;

  @NonNull
  public final TextView walletCodeTvName;

  private WalletCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView walletCodeImgIcon,
      @NonNull LinearLayout walletCodeLinear, @NonNull TextView walletCodeTvName) {
    this.rootView = rootView;
    this.walletCodeImgIcon = walletCodeImgIcon;
    this.walletCodeLinear = walletCodeLinear;
    this.walletCodeTvName = walletCodeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_width and layout_height attributes are not turned
    // into layout params; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent, so bind gets the right
    // view even when the root is attached afterwards.
    View root = inflater.inflate(R.layout.wallet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id at the first missing view: if
      // wallet_code_linear is absent, id stays R.id.wallet_code_linear and wallet_code_tv_name is
      // never searched.
      id = R.id.wallet_code_img_icon;
      ImageView walletCodeImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletCodeImgIcon == null) {
        break missingId;
      }

      id = R.id.wallet_code_linear;
      LinearLayout walletCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (walletCodeLinear == null) {
        break missingId;
      }

      id = R.id.wallet_code_tv_name;
      TextView walletCodeTvName = ViewBindings.findChildViewById(rootView, id);
      if (walletCodeTvName == null) {
        break missingId;
      }

      return new WalletCodeBinding((LinearLayout) rootView, walletCodeImgIcon, walletCodeLinear,
          walletCodeTvName);
    }
    // The message carries the full resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
