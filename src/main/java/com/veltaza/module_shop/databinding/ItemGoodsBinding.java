/*
 * Binds the item_goods layout: a CardView root holding a ConstraintLayout Barrier, two images and
 * four text views for the product name and sale-price parts. inflate builds the tree, and bind
 * finds each child by its exact resource ID and fails on the first one it cannot find. The binding
 * exists only after all seven children are present and the root has been cast to CardView.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Barrier is a ConstraintLayout helper with no visible content, yet bind requires it like
   * any other child, so removing barrier2 from the layout makes every bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView imgAddCar;

  @NonNull
  public final ImageView imgThumbCover;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSalePricePrefix;

  @NonNull
  public final TextView txtSalePriceSuffix;

  private ItemGoodsBinding(@NonNull CardView rootView, @NonNull Barrier barrier2,
      @NonNull ImageView imgAddCar, @NonNull ImageView imgThumbCover, @NonNull TextView textView6,
      @NonNull TextView txtProductName, @NonNull TextView txtSalePricePrefix,
      @NonNull TextView txtSalePriceSuffix) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.imgAddCar = imgAddCar;
    this.imgThumbCover = imgThumbCover;
    this.textView6 = textView6;
    this.txtProductName = txtProductName;
    this.txtSalePricePrefix = txtSalePricePrefix;
    this.txtSalePriceSuffix = txtSalePriceSuffix;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView, not the parent, reaches bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Before each search, id is set to that view's ID, and a null result breaks out of this
    // labeled block, skipping the return. Example: if txt_product_name is missing while everything
    // before it is found, id holds R.id.txt_product_name and the message names it.
    missingId: {
      id = R.id.barrier2;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this ID throws ClassCastException instead of reaching the missing-view message.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The ID strings must match the layout exactly, including mixed forms such as img_addCar and
      // textView6; a renamed ID in the layout surfaces here as a missing view.
      id = R.id.img_addCar;
      ImageView imgAddCar = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCar == null) {
        break missingId;
      }

      id = R.id.img_thumb_cover;
      ImageView imgThumbCover = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbCover == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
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

      // All seven lookups passed. The cast requires the layout's top element to be a CardView and
      // throws ClassCastException otherwise.
      return new ItemGoodsBinding((CardView) rootView, barrier2, imgAddCar, imgThumbCover,
          textView6, txtProductName, txtSalePricePrefix, txtSalePriceSuffix);
    }
    // Reached only through a break, so id always belongs to a lookup that returned null;
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
