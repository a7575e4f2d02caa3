/*
 * Binds the activity_shop_commodity_search layout, whose root is a LinearLayout. It holds six
 * views: a FloatingActionButton, a common-module NoDataView, a RecyclerView, an androidx
 * SwipeRefreshLayout, a material TabLayout and a SearchTitleBarView. Inflate creates and
 * optionally attaches the tree, then calls bind. Bind checks each id in turn and throws on the
 * first one missing, so a returned binding always has all six fields set.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_shop.R;

/**
 * Each field is final and non-null because the private constructor is reached only after every
 * lookup in bind succeeds.
 */
public final class ActivityShopCommoditySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabCar;

  /**
   * This NoDataView is com.veltaza.module_common.widget.NoDataView, a different class from the
   * module_shop widget in the red-packet binding.
   */
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SearchTitleBarView tvTitle;

  private ActivityShopCommoditySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabCar, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull SearchTitleBarView tvTitle) {
    this.rootView = rootView;
    this.fabCar = fabCar;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself; with attachToParent true, addView attaches the
    // root and parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_commodity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCommoditySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: if fab_car and tabLayout are both missing, only fab_car is
    // reported, because the block exits at its null.
    missingId: {
      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the id is camelCase refreshLayout and the view is an androidx SwipeRefreshLayout.
      // That differs from the library RefreshLayout found under refresh_layout in the address-list
      // and red-packet bindings.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SearchTitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShopCommoditySearchBinding((LinearLayout) rootView, fabCar, noDataView,
          recyclerView, refreshLayout, tabLayout, tvTitle);
    }
    // The failing id is resolved to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
