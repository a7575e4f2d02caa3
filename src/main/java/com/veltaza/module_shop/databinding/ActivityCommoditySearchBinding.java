/*
 * Binds the activity_commodity_search layout. Besides the floating button, tab layout and search
 * title bar, it exposes the root LinearLayout twice: privately as rootView_ for getRoot and
 * publicly as rootView, both pointing at the same object. bind checks the three children by id and
 * throws naming the first missing one.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_shop.R;

public final class ActivityCommoditySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FloatingActionButton fabCar;

  /**
   * Holds the root itself, not a child; bind fills it from the cast root, so no lookup can fail
   * for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTop;

  @NonNull
  public final SearchTitleBarView tvTitle;

  private ActivityCommoditySearchBinding(@NonNull LinearLayout rootView_,
      @NonNull FloatingActionButton fabCar, @NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutTop, @NonNull SearchTitleBarView tvTitle) {
    this.rootView_ = rootView_;
    this.fabCar = fabCar;
    this.rootView = rootView;
    this.tabLayoutTop = tabLayoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      // The root is cast here, between lookups, to fill the public rootView field; if it is not a
      // LinearLayout the cast fails before tabLayout_top is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabLayout_top;
      TabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SearchTitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the same root twice, once as the private root and once as the
      // public rootView field.
      return new ActivityCommoditySearchBinding((LinearLayout) rootView, fabCar, rootView_,
          tabLayoutTop, tvTitle);
    }
    // id still holds the last attempted lookup, so the message names fab_car, tabLayout_top or
    // tv_title, whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
