/*
 * Binds the activity_brokerage_item_detail layout to typed fields under a ConstraintLayout root.
 * The fields are an ImageView, a SmartRefreshLayout, a RecyclerView, a TitleView and two
 * TextViews. Inflation goes through inflate, which never lets LayoutInflater attach and optionally
 * adds the root to parent before calling bind. bind resolves six ids in order and passes them to
 * the private constructor only if none is missing. The first absent id ends the search with a
 * NullPointerException naming it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrokerageItemDetailBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBrokerageItemInfo;

  /**
   * SmartRefreshLayout comes from the external refresh library imported above, not from the
   * library's own refresh package.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBrokerageAmount;

  @NonNull
  public final TextView tvBrokerageTime;

  private ActivityBrokerageItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBrokerageItemInfo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull TitleView titleView,
      @NonNull TextView tvBrokerageAmount, @NonNull TextView tvBrokerageTime) {
    this.rootView = rootView;
    this.bgBrokerageItemInfo = bgBrokerageItemInfo;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.titleView = titleView;
    this.tvBrokerageAmount = tvBrokerageAmount;
    this.tvBrokerageTime = tvBrokerageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerageItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerageItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root, so bind searches the inflated tree rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_brokerage_item_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerageItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.bg_brokerage_item_info;
      ImageView bgBrokerageItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgBrokerageItemInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The id is refreshLayout in camel case while its neighbours use snake case, and it must
      // match the layout exactly.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      // A plain RecyclerView is expected here, and any subclass also matches.
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.title_view;
      // This TitleView comes from com.veltaza.library.ui, not com.veltaza.library.view as in the other
      // bindings here. A view of the other class under title_view throws ClassCastException.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_amount;
      TextView tvBrokerageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageAmount == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_time;
      TextView tvBrokerageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of another type than ConstraintLayout
      // throws ClassCastException.
      return new ActivityBrokerageItemDetailBinding((ConstraintLayout) rootView,
          bgBrokerageItemInfo, refreshLayout, rvDetail, titleView, tvBrokerageAmount,
          tvBrokerageTime);
    }
    // Example: if only tv_brokerage_time is missing, all five earlier lookups pass, and the
    // message names tv_brokerage_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
