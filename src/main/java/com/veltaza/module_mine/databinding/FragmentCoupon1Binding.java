/*
 * Holds typed references to the expandable list view, frame container and refresh view of a layout
 * rooted in a RelativeLayout. The one-argument inflate routes through the three-argument one,
 * which inflates and then calls bind. bind can also be used on a view inflated elsewhere. Each
 * field is set once in the private constructor and is non-null, since bind throws before
 * construction if a child is missing.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

public final class FragmentCoupon1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final RefreshView refresh;

  private FragmentCoupon1Binding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull FrameLayout fraContainer,
      @NonNull RefreshView refresh) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.fraContainer = fraContainer;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; the manual
    // addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupon1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both this list view and the refresh view are missing,
      // the error names expandable_list_view.
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.fra_container;
      FrameLayout fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentCoupon1Binding((RelativeLayout) rootView, expandableListView,
          fraContainer, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
