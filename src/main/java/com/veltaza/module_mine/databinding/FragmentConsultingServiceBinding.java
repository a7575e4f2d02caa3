/*
 * Binds a layout whose root is a LinearLayout to typed references for its no-data view,
 * refreshable recycler view and refresh layout. Callers can inflate the layout through either
 * inflate overload, and both end in bind. Callers can also pass an already inflated view straight
 * to bind. bind resolves every child once and throws if one is absent, so later field access needs
 * no null checks.
 */
package com.veltaza.module_mine.databinding;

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
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_mine.R;

public final class FragmentConsultingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Same LinearLayout object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentConsultingServiceBinding(@NonNull LinearLayout rootView,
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
  public static FragmentConsultingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_* attributes get no container to apply
    // to, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the layout root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consulting_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentConsultingServiceBinding((LinearLayout) rootView, noDataView, recyclerView,
          refreshLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
