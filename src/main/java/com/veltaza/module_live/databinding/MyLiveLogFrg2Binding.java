/*
 * Binds the my_live_log_frg2 layout, whose RelativeLayout root holds a NoDataView, a
 * PtrRecyclerView and a NestedScrollView. inflate creates the tree, and bind looks the three views
 * up by id, failing with the resource name of the first one missing.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class MyLiveLogFrg2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final PtrRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private MyLiveLogFrg2Binding(@NonNull RelativeLayout rootView, @NonNull NoDataView noDataView,
      @NonNull PtrRecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no container layout
   * params.
   */
  @NonNull
  public static MyLiveLogFrg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLiveLogFrg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs; a non-null parent
    // is still required when attachToParent is true, since addView runs on it.
    View root = inflater.inflate(R.layout.my_live_log_frg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLiveLogFrg2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing view; for example, if
    // no_data_view is absent it is reported even when the other two are also missing.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new MyLiveLogFrg2Binding((RelativeLayout) rootView, noDataView, recyclerView,
          scrollView);
    }
    // The missing id is turned into its full package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
