/*
 * Gives typed access to the layout_shops_search tree under a ConstraintLayout root: a thumbnail
 * ImageView, a RelativeLayout for the product name, the name TextView and three price TextViews.
 * inflate builds the tree and calls bind. Bind resolves the six children by ID in declaration
 * order and throws a NullPointerException naming the first one it cannot find. Callers read and
 * write the public final fields directly, and the root is reached only through getRoot.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class LayoutShopsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumbCover;

  @NonNull
  public final RelativeLayout layoutProductName;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtSalePricePrefix;

  @NonNull
  public final TextView txtSalePriceSuffix;

  private LayoutShopsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumbCover, @NonNull RelativeLayout layoutProductName,
      @NonNull TextView txtProductName, @NonNull TextView txtSalePrice,
      @NonNull TextView txtSalePricePrefix, @NonNull TextView txtSalePriceSuffix) {
    this.rootView = rootView;
    this.imgThumbCover = imgThumbCover;
    this.layoutProductName = layoutProductName;
    this.txtProductName = txtProductName;
    this.txtSalePrice = txtSalePrice;
    this.txtSalePricePrefix = txtSalePricePrefix;
    this.txtSalePriceSuffix = txtSalePriceSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at
    // inflation, so sizing is left to whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; if the parent were returned
    // instead, bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_shops_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopsSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id is reassigned before each
    // search. For example, a missing txt_sale_price leaves id at that value after the first three
    // lookups pass, and the message names it.
    missingId: {
      id = R.id.img_thumb_cover;
      ImageView imgThumbCover = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbCover == null) {
        break missingId;
      }

      id = R.id.layout_product_name;
      RelativeLayout layoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_sale_price;
      TextView txtSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePrice == null) {
        break missingId;
      }

      id = R.id.txt_sale_price_prefix;
      TextView txtSalePricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePricePrefix == null) {
        break missingId;
      }

      id = R.id.txt_sale_price_suffix;
      TextView txtSalePriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePriceSuffix == null) {
        break missingId;
      }

      // Constructed only after all six lookups return non-null, matching the @NonNull fields; the
      // cast needs a ConstraintLayout root.
      return new LayoutShopsSearchBinding((ConstraintLayout) rootView, imgThumbCover,
          layoutProductName, txtProductName, txtSalePrice, txtSalePricePrefix, txtSalePriceSuffix);
    }
    // Converts the saved ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
