/*
 * View binding for the live anchor list layout. The root is a RelativeLayout holding an
 * empty-state NoDataView, a RefreshRecyclerView, a RefreshLayout and a SearchTitleBarView. inflate
 * always inflates detached and attaches the root itself when asked, then hands it to bind. bind
 * resolves the four views in a fixed order and stops at the first one it cannot find. For example,
 * if recycler_view is absent, the error names it and refresh_layout and title are not checked.
 */
package com.veltaza.module_live.databinding;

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
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class ActivityLiveAnchorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SearchTitleBarView title;

  private ActivityLiveAnchorListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_live_anchor_list, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAnchorListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.no_data_view;
      // findChildViewById searches the descendants of rootView for the id.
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

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ActivityLiveAnchorListBinding((RelativeLayout) rootView, noDataView, recyclerView,
          refreshLayout, title);
    }
    // id holds whichever lookup failed last, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
