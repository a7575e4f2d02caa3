/*
 * Binds the fragment_shop_common_list layout, rooted in a RelativeLayout, to a NoDataView, a
 * RefreshRecyclerView and a RefreshLayout. Here the refresh layout is a child found by ID, not the
 * root. The NoDataView type comes from the shop module's own widget package, not the common one
 * imported by the other shop bindings. inflate builds the view tree and hands it to bind, which
 * checks the three IDs in turn and throws naming the first one that is absent.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.widget.NoDataView;

public final class FragmentShopCommonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentShopCommonListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so a null parent is allowed only when it is
    // false.
    View root = inflater.inflate(R.layout.fragment_shop_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCommonListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break carries the failing ID in id to the error below. A
    // layout missing several of these views reports only the first one in this order.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentShopCommonListBinding((RelativeLayout) rootView, noDataView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name. For example,
    // a missing refresh layout is reported by its refresh_layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
