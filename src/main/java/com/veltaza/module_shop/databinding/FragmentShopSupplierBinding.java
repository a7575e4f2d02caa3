/*
 * Binds the fragment_shop_supplier layout, rooted in a FrameLayout, to eight views: a
 * LinearLayout, an ImageView, a ScalingImageView, three TextViews, a TabLayout and a ViewPager2. A
 * binding is created by running inflate and then bind, or bind alone on an existing tree. bind
 * finds each view by ID in declaration order and throws a NullPointerException naming the first
 * one that is missing, so every public field is non-null once a binding exists.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_common.widget.ScalingImageView;
import com.veltaza.module_shop.R;

public final class FragmentShopSupplierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView shopIcMsg;

  @NonNull
  public final ScalingImageView shopTopBgAbove;

  @NonNull
  public final TextView shopTvClassify;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnreadNum;

  /**
   * The TabLayout and ViewPager2 are exposed as separate fields, and nothing in this class
   * connects them to each other.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShopSupplierBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull ImageView shopIcMsg,
      @NonNull ScalingImageView shopTopBgAbove, @NonNull TextView shopTvClassify,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearch, @NonNull TextView tvUnreadNum,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.shopIcMsg = shopIcMsg;
    this.shopTopBgAbove = shopTopBgAbove;
    this.shopTvClassify = shopTvClassify;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvUnreadNum = tvUnreadNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout params. When
    // attachToParent is true the root is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups either assigns a local variable or breaks out of this block,
    // leaving id set to the ID that failed.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.shop_ic_msg;
      ImageView shopIcMsg = ViewBindings.findChildViewById(rootView, id);
      if (shopIcMsg == null) {
        break missingId;
      }

      id = R.id.shop_top_bg_above;
      ScalingImageView shopTopBgAbove = ViewBindings.findChildViewById(rootView, id);
      if (shopTopBgAbove == null) {
        break missingId;
      }

      id = R.id.shop_tv_classify;
      TextView shopTvClassify = ViewBindings.findChildViewById(rootView, id);
      if (shopTvClassify == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a FrameLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentShopSupplierBinding((FrameLayout) rootView, llSearch, shopIcMsg,
          shopTopBgAbove, shopTvClassify, tabLayout, tvSearch, tvUnreadNum, viewPager);
    }
    // This line is reached only through a break. For example, if tv_unread_num is absent, the
    // first six lookups succeed, id holds R.id.tv_unread_num, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
