/*
 * Wraps the layout_sale_item_header tree, whose CardView root doubles as the cvClassify field,
 * plus an HIndicators view and a RecyclerView found inside it. Inflating passes the new root to
 * bind. Bind casts the root, then looks up the two children by ID and throws if either is absent.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.view.HIndicators;

public final class LayoutSaleItemHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView cvClassify;

  @NonNull
  public final HIndicators hIndicator;

  @NonNull
  public final RecyclerView rvClassify;

  private LayoutSaleItemHeaderBinding(@NonNull CardView rootView, @NonNull CardView cvClassify,
      @NonNull HIndicators hIndicator, @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.cvClassify = cvClassify;
    this.hIndicator = hIndicator;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sale_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleItemHeaderBinding bind(@NonNull View rootView) {
    // The root itself is the cvClassify view, so it is taken by a cast instead of a lookup. A
    // non-CardView root fails here with ClassCastException before any child is searched.
    CardView cvClassify = (CardView) rootView;
    int id;
    missingId: {
      // hIndicator is checked before rv_classify, so when both are absent the exception names
      // hIndicator.
      id = R.id.hIndicator;
      HIndicators hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      return new LayoutSaleItemHeaderBinding((CardView) rootView, cvClassify, hIndicator,
          rvClassify);
    }
    // Only a failed lookup reaches this line, with id still set to the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
