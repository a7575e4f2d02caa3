/*
 * Wraps the shop detail screen's inflated layout, keeping its CoordinatorLayout root and a typed
 * reference to each of thirteen child views. Both inflate overloads end in bind, which looks up
 * every child by id in one fixed order. It builds the instance only when all thirteen are found.
 * If any view is missing, the whole bind fails with a NullPointerException naming that view's
 * resource, so a caller gets either a fully populated binding or none at all.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_shop.R;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the inflated root object itself, not a
   * child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is typed by the class the lookup in bind assigns it to, so the layout's
   * widget for that id must be this class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabCar;

  @NonNull
  public final ImageView ivDayang;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageFilterView ivShopLogo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound as an ImageView, so TextView text setters are not available on it.
   */
  @NonNull
  public final ImageView tvGoToChat;

  @NonNull
  public final TextView tvShopClassify;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView txtSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private ActivityShopDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCar, @NonNull ImageView ivDayang,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivShare,
      @NonNull ImageFilterView ivShopLogo, @NonNull LinearLayout llHead,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvGoToChat, @NonNull TextView tvShopClassify,
      @NonNull TextView tvShopName, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.fabCar = fabCar;
    this.ivDayang = ivDayang;
    this.ivLeftBack = ivLeftBack;
    this.ivShare = ivShare;
    this.ivShopLogo = ivShopLogo;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvGoToChat = tvGoToChat;
    this.tvShopClassify = tvShopClassify;
    this.tvShopName = tvShopName;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attachToRoot false, so parent can supply LayoutParams
    // without the view being attached yet. Attaching happens below only on request, and parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, while id
    // still holds the id being searched. The order of checks decides which view is reported when
    // several are missing: with both iv_share and tabLayout absent, iv_share is named because it
    // is checked first.
    missingId: {
      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      id = R.id.iv_dayang;
      ImageView ivDayang = ViewBindings.findChildViewById(rootView, id);
      if (ivDayang == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageFilterView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_to_chat;
      ImageView tvGoToChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToChat == null) {
        break missingId;
      }

      id = R.id.tv_shop_classify;
      TextView tvShopClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvShopClassify == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityShopDetailBinding((CoordinatorLayout) rootView, fabCar, ivDayang,
          ivLeftBack, ivShare, ivShopLogo, llHead, recyclerView, refreshLayout, tabLayout,
          tvGoToChat, tvShopClassify, tvShopName, txtSearch);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in
    // something like id/fab_car when fabCar was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
