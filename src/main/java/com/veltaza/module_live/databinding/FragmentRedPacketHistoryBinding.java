/*
 * Ties the fragment_red_packet_history layout to three typed views under a FrameLayout root: a
 * NoDataView, a RefreshLayout and a RefreshRecyclerView. Callers get an instance from inflate or
 * bind, then use the fields and getRoot. bind is where every required ID is checked.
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

public final class FragmentRedPacketHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  /**
   * This is the RefreshLayout from the library ui refresh package, not the SmartRefreshLayout used
   * by other bindings in this package.
   */
  @NonNull
  public final RefreshLayout rlLiveHomeList;

  @NonNull
  public final RefreshRecyclerView rrvLiveHomeList;

  private FragmentRedPacketHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshLayout rlLiveHomeList,
      @NonNull RefreshRecyclerView rrvLiveHomeList) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.rlLiveHomeList = rlLiveHomeList;
    this.rrvLiveHomeList = rrvLiveHomeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_red_packet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run no_data_view, then rl_live_home_list, then rrv_live_home_list. If the first two
    // exist but the third does not, id ends as R.id.rrv_live_home_list, and that name appears in
    // the message.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rl_live_home_list;
      RefreshLayout rlLiveHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHomeList == null) {
        break missingId;
      }

      id = R.id.rrv_live_home_list;
      RefreshRecyclerView rrvLiveHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rrvLiveHomeList == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is a different view
      // type.
      return new FragmentRedPacketHistoryBinding((FrameLayout) rootView, noDataView,
          rlLiveHomeList, rrvLiveHomeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
