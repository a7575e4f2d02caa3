/*
 * Holds the views of the adapter_shop_address_list layout, whose root is a LinearLayout: an
 * ImageView, a UIShapeTextView and three TextViews. Inflation and binding both end in bind, which
 * resolves every field before the single private constructor runs. An instance therefore never
 * exists with a field left unset.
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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_shop.R;

public final class AdapterShopAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final UIShapeTextView tvDefault;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReceiveName;

  private AdapterShopAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvAddressDetail, @NonNull UIShapeTextView tvDefault,
      @NonNull TextView tvMobile, @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvMobile = tvMobile;
    this.tvReceiveName = tvReceiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller is expected to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches the root itself; the
    // attachToParent flag is handled on the next lines instead.
    View root = inflater.inflate(R.layout.adapter_shop_address_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default;
      // findChildViewById returns whatever type the variable declares, so the tv_default view in
      // the layout must really be a UIShapeTextView, or the assignment fails with
      // ClassCastException.
      UIShapeTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterShopAddressListBinding((LinearLayout) rootView, ivEdit, tvAddressDetail,
          tvDefault, tvMobile, tvReceiveName);
    }
    // The lookups stop at the first null, so only one missing id is ever reported, even when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
