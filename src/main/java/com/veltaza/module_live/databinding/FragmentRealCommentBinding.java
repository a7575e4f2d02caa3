/*
 * Holds the views of the fragment_real_comment layout under a FrameLayout root: an input
 * LinearLayout, a NoDataView, a RefreshRecyclerView and a RefreshLayout. The inflate overloads
 * create the tree from the layout and delegate to bind. bind finds each child by ID in a fixed
 * order and either builds the binding or throws with the resource name of the first missing ID.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class FragmentRealCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentRealCommentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutInput, @NonNull NoDataView noDataView,
      @NonNull RefreshRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed as FrameLayout rather than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_comment, parent, false);
    // The root is added here rather than during inflation because inflating with attach set to
    // true returns the parent instead of the layout's root, and bind needs the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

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

      // This is the last lookup; control reaches the constructor below only when all four views
      // are non-null.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRealCommentBinding((FrameLayout) rootView, layoutInput, noDataView,
          recyclerView, refreshLayout);
    }
    // The message joins the fixed prefix with the full resource name, for example
    // package:id/no_data_view when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
