/*
 * View binding for item_goods: a CardView root holding a barrier, two images and four text views.
 * inflate creates the layout without attaching, adds it to the parent if asked, and calls bind.
 * bind looks up all seven children by id in a fixed order and builds the binding only if every one
 * is found. A missing view stops the lookups at that point and raises NullPointerException with
 * that view's resource name.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * barrier2 is a ConstraintLayout Barrier, a helper that positions other views; it is exposed
   * like the other fields.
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

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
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
    // With attach false inflate returns the CardView root that bind needs; addView on a null
    // parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: barrier2, img_addCar, img_thumb_cover, textView6,
    // txt_product_name, txt_sale_price_prefix, txt_sale_price_suffix. If two are missing, the
    // error names the earlier one, so after fixing it the next run can fail on the other.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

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

      // The cast requires the view passed in to be the CardView root of this layout; any other
      // root type fails with ClassCastException.
      return new ItemGoodsBinding((CardView) rootView, barrier2, imgAddCar, imgThumbCover,
          textView6, txtProductName, txtSalePricePrefix, txtSalePriceSuffix);
    }
    // id still holds the lookup that failed, so the message names that one view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
