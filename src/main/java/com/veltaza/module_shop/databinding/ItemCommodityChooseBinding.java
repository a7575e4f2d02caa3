/*
 * Binds the item_commodity_choose layout. bind looks up a selection CheckBox, an image and two
 * text views by ID, and takes the LinearLayout root directly as llItemView. Every lookup is
 * required: a missing child makes bind throw with that child's ID, and no binding is created.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ItemCommodityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivHead;

  /**
   * Refers to the same view as the root, because the layout's top LinearLayout carries this ID.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPrice;

  private ItemCommodityChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivHead, @NonNull LinearLayout llItemView, @NonNull TextView txtContent,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHead = ivHead;
    this.llItemView = llItemView;
    this.txtContent = txtContent;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the LinearLayout that bind casts; attachToParent
    // true adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order. id is updated before each lookup, so a break leaves it on
    // the first missing child. Example: with cb_select present and iv_head absent, the message
    // names iv_head.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // llItemView is taken from the root by cast, with no lookup, because findChildViewById
      // searches only below the root. id is left unchanged here, so a later failure still reports
      // txt_content or txt_price.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItemView, so getRoot and
      // llItemView return the same LinearLayout.
      return new ItemCommodityChooseBinding((LinearLayout) rootView, cbSelect, ivHead, llItemView,
          txtContent, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
