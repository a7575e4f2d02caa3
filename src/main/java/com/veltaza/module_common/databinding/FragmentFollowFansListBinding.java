/*
 * Binds the fragment_follow_fans_list layout, a LinearLayout root holding a NoDataView, a
 * RefreshLayout and a RefreshRecyclerView. The root is exposed twice, through getRoot and through
 * the public root field, and both refer to the same object. bind requires the three child views
 * and takes the root from its argument, without looking it up.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.NoDataView;

public final class FragmentFollowFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Same object as rootView. bind takes it from the bound view itself and does not search for it,
   * because findChildViewById only searches below the view it starts from.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentFollowFansListBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowFansListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // no_data_view is checked first, so a layout missing both it and refresh_layout reports
    // no_data_view.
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

      // No null check is needed because the root is the argument itself; only its type can fail,
      // as a ClassCastException thrown by this cast.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentFollowFansListBinding((LinearLayout) rootView, noDataView, recyclerView,
          refreshLayout, root);
    }
    // Resolves the failing id, for example refresh_layout when only that one is absent, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
