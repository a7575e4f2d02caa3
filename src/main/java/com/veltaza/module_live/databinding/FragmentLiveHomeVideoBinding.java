/*
 * Gives typed access to the live home video layout, a FrameLayout root with a NoDataView, a
 * RefreshLayout and a RefreshRecyclerView. Both inflate overloads end in bind, which resolves each
 * child by id in a fixed order and builds the binding only when all three are found. Otherwise it
 * throws NullPointerException naming the first absent view.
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

public final class FragmentLiveHomeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshLayout rlLiveVideoList;

  @NonNull
  public final RefreshRecyclerView rrvLiveVideoList;

  private FragmentLiveHomeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RefreshLayout rlLiveVideoList,
      @NonNull RefreshRecyclerView rrvLiveVideoList) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.rlLiveVideoList = rlLiveVideoList;
    this.rrvLiveVideoList = rrvLiveVideoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with parent's layout params. It is added by addView only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Order is no_data_view, rl_live_video_list, rrv_live_video_list. If none exist, only
    // no_data_view is reported, because the first break skips the rest.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rl_live_video_list;
      RefreshLayout rlLiveVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveVideoList == null) {
        break missingId;
      }

      id = R.id.rrv_live_video_list;
      RefreshRecyclerView rrvLiveVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rrvLiveVideoList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentLiveHomeVideoBinding((FrameLayout) rootView, noDataView, rlLiveVideoList,
          rrvLiveVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
