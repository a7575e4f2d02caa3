/*
 * Holds typed references into the layout_sale_header tree: a Banner, an HIndicators view and two
 * RecyclerViews under a LinearLayout root. The two inflate overloads inflate the layout and hand
 * its root to bind. Bind finds all four children by ID and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.view.HIndicators;
import com.youth.banner.Banner;

public final class LayoutSaleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HIndicators hIndicator;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvLive;

  private LayoutSaleHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HIndicators hIndicator, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.banner = banner;
    this.hIndicator = hIndicator;
    this.rvClassify = rvClassify;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root, which is what
    // bind must search; attaching happens next only when asked.
    View root = inflater.inflate(R.layout.layout_sale_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, hIndicator, rv_classify, rv_live. id is updated before each
    // one, so a break leaves it holding the missing view's ID; if both RecyclerViews are absent,
    // rv_classify is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null, matching the @NonNull fields; the cast
      // requires a LinearLayout root.
      return new LayoutSaleHeaderBinding((LinearLayout) rootView, banner, hIndicator, rvClassify,
          rvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
