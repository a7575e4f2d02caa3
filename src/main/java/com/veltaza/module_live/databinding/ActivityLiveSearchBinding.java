/*
 * View binding for the live search layout, whose root is a RelativeLayout. It binds eight views:
 * two FrameLayouts, two ImageViews, a SearchTitleBarView and three WrapwordLayouts. Most views
 * come in pairs, a base name and a look variant. inflate always inflates detached and adds the
 * root to the parent when asked, then calls bind. bind resolves the views in declaration order and
 * stops at the first missing one. For example, if iv_del_look is absent, the four ids after it are
 * never looked up, and the error names iv_del_look.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_live.R;

public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearchTitle;

  @NonNull
  public final FrameLayout flSearchTitleLook;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelLook;

  @NonNull
  public final SearchTitleBarView title;

  @NonNull
  public final WrapwordLayout wlHistory;

  @NonNull
  public final WrapwordLayout wlHistoryLook;

  @NonNull
  public final WrapwordLayout wlRecommend;

  private ActivityLiveSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearchTitle, @NonNull FrameLayout flSearchTitleLook,
      @NonNull ImageView ivDel, @NonNull ImageView ivDelLook, @NonNull SearchTitleBarView title,
      @NonNull WrapwordLayout wlHistory, @NonNull WrapwordLayout wlHistoryLook,
      @NonNull WrapwordLayout wlRecommend) {
    this.rootView = rootView;
    this.flSearchTitle = flSearchTitle;
    this.flSearchTitleLook = flSearchTitleLook;
    this.ivDel = ivDel;
    this.ivDelLook = ivDelLook;
    this.title = title;
    this.wlHistory = wlHistory;
    this.wlHistoryLook = wlHistoryLook;
    this.wlRecommend = wlRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_live_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.fl_search_title;
      // Each step stores its id before the lookup, so id always names the view being checked when
      // a break happens.
      FrameLayout flSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (flSearchTitle == null) {
        break missingId;
      }

      id = R.id.fl_search_title_look;
      FrameLayout flSearchTitleLook = ViewBindings.findChildViewById(rootView, id);
      if (flSearchTitleLook == null) {
        break missingId;
      }

      id = R.id.iv_del;
      // ivDel and ivDelLook are separate required views with distinct ids; both must exist in the
      // layout.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_del_look;
      ImageView ivDelLook = ViewBindings.findChildViewById(rootView, id);
      if (ivDelLook == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wl_history;
      // The three WrapwordLayouts are looked up one by one; any of them missing fails the whole
      // bind.
      WrapwordLayout wlHistory = ViewBindings.findChildViewById(rootView, id);
      if (wlHistory == null) {
        break missingId;
      }

      id = R.id.wl_history_look;
      WrapwordLayout wlHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (wlHistoryLook == null) {
        break missingId;
      }

      id = R.id.wl_recommend;
      WrapwordLayout wlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (wlRecommend == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityLiveSearchBinding((RelativeLayout) rootView, flSearchTitle,
          flSearchTitleLook, ivDel, ivDelLook, title, wlHistory, wlHistoryLook, wlRecommend);
    }
    // getResourceName turns the failing id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
