/*
 * Binds the activity_live_notice layout to typed fields: inflate turns the layout into a view tree
 * and hands its root to bind, which finds the SmartRefreshLayout, RecyclerView and TitleView by id
 * and keeps them with the LinearLayout root. Both inflate overloads end in bind, so an instance
 * exists only when every required child was found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the searched view to LinearLayout, so a tree with a different
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInteractive;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind is the only caller and every view field it receives has already passed a null
   * check.
   */
  private ActivityLiveNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInteractive,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInteractive = rvInteractive;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below keeps root as the layout's own top view;
    // inflating with attach set to true would return parent instead, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_interactive;
      RecyclerView rvInteractive = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractive == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityLiveNoticeBinding((LinearLayout) rootView, refreshLayout, rvInteractive,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
