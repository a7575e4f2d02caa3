/*
 * Maps the billing_details_item layout to four typed fields under a RelativeLayout root: date,
 * icon, price and title. inflate creates a fresh tree and forwards it to bind. bind checks each
 * child by id and builds the binding only when all four are present. If a lookup fails, bind
 * throws an exception carrying the missing id's resource name.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class BillingDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDate;

  /**
   * An ImageFilterView from the ConstraintLayout utilities, not a plain ImageView, so the layout
   * must declare that class or the lookup's cast throws.
   */
  @NonNull
  public final ImageFilterView itemIcon;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  private BillingDetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDate,
      @NonNull ImageFilterView itemIcon, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemIcon = itemIcon;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is used only for layout parameters, a caller can size the root against a
    // parent without adding it; adding is left to attachToParent.
    View root = inflater.inflate(R.layout.billing_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDetailsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order item_date, item_icon, item_price, item_title; a break skips the
    // constructor call and jumps to the error path below.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageFilterView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new BillingDetailsItemBinding((RelativeLayout) rootView, itemDate, itemIcon, itemPrice,
          itemTitle);
    }
    // id is always the one item id whose check broke out, so the message points at a single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
