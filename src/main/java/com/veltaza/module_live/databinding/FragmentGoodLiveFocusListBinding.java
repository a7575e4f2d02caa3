/*
 * Gives typed access to the good-live focus list layout, a FrameLayout root holding an empty-state
 * NoDataView, a RefreshLayout and a RefreshRecyclerView. The one-argument inflate delegates with
 * no parent, and the three-argument one inflates and optionally attaches. Both end in bind, which
 * resolves every child by id before the object is built, so the constructor only ever receives
 * non-null views.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class FragmentGoodLiveFocusListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshLayout rlGoodLiveFocusList;

  @NonNull
  public final RefreshRecyclerView rrvGoodLiveFocusList;

  private FragmentGoodLiveFocusListBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshLayout rlGoodLiveFocusList,
      @NonNull RefreshRecyclerView rrvGoodLiveFocusList) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.rlGoodLiveFocusList = rlGoodLiveFocusList;
    this.rrvGoodLiveFocusList = rrvGoodLiveFocusList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodLiveFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodLiveFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_good_live_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodLiveFocusListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. With the NoDataView present but
    // rl_good_live_focus_list absent, the error names that refresh layout, and
    // rrv_good_live_focus_list is never searched.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rl_good_live_focus_list;
      RefreshLayout rlGoodLiveFocusList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodLiveFocusList == null) {
        break missingId;
      }

      id = R.id.rrv_good_live_focus_list;
      RefreshRecyclerView rrvGoodLiveFocusList = ViewBindings.findChildViewById(rootView, id);
      if (rrvGoodLiveFocusList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentGoodLiveFocusListBinding((FrameLayout) rootView, noDataView,
          rlGoodLiveFocusList, rrvGoodLiveFocusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
