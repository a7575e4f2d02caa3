/*
 * Binds the fragment_sale layout, whose root is a SmartRefreshLayout, to typed fields for two
 * FloatingActionButtons, a ScalingImageView and a RecyclerView. Both inflate overloads inflate the
 * layout and then call bind, and a caller can also pass an already inflated root straight to bind.
 * bind finds each child by ID in a fixed order and throws on the first one that is absent, so a
 * binding that exists never holds a null view.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veltaza.module_common.widget.ScalingImageView;
import com.veltaza.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSaleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fabCar;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final ScalingImageView imgBg;

  /**
   * This is the same object as rootView. bind casts the root itself and does not search for a
   * child, so the refresh layout must be the root of the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSale;

  private FragmentSaleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FloatingActionButton fabCar, @NonNull FloatingActionButton fabTop,
      @NonNull ScalingImageView imgBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSale) {
    this.rootView = rootView;
    this.fabCar = fabCar;
    this.fabTop = fabTop;
    this.imgBg = imgBg;
    this.refreshLayout = refreshLayout;
    this.rvSale = rvSale;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only supplies
    // layout params and attaching happens on the next lines. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, each failed lookup breaks out with id still holding the ID that
    // was not found. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      id = R.id.fab_top;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ScalingImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast directly. A root of any other type throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_sale;
      RecyclerView rvSale = ViewBindings.findChildViewById(rootView, id);
      if (rvSale == null) {
        break missingId;
      }

      return new FragmentSaleBinding((SmartRefreshLayout) rootView, fabCar, fabTop, imgBg,
          refreshLayout, rvSale);
    }
    // This line is reached only through a break. It resolves the numeric ID to its resource name,
    // so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
