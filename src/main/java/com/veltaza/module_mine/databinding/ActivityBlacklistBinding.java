/*
 * Binds the activity_blacklist layout: a TitleView, a RefreshRecyclerView and a RefreshLayout
 * under a LinearLayout root. The inflate methods inflate without attaching, optionally add the
 * root to parent, then call bind. bind looks the three ids up in order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * one.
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
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView baseNavigationBarView;

  @NonNull
  public final RefreshRecyclerView blackListView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView baseNavigationBarView, @NonNull RefreshRecyclerView blackListView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseNavigationBarView = baseNavigationBarView;
    this.blackListView = blackListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching is handled separately right
    // after.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // The id mixes camel case and an underscore, baseNavigationBar_View, and must match the
      // layout exactly, while the field is named baseNavigationBarView.
      id = R.id.baseNavigationBar_View;
      TitleView baseNavigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationBarView == null) {
        break missingId;
      }

      id = R.id.blackListView;
      // RefreshRecyclerView and RefreshLayout come from the library's ui.refresh package; views of
      // other refresh classes under these ids throw ClassCastException.
      RefreshRecyclerView blackListView = ViewBindings.findChildViewById(rootView, id);
      if (blackListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views are found.
      return new ActivityBlacklistBinding((LinearLayout) rootView, baseNavigationBarView,
          blackListView, refreshLayout);
    }
    // For example, if blackListView is absent, id holds R.id.blackListView and refreshLayout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
