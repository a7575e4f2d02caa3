/*
 * Wraps the views of the activite_live_channel layout in typed, non-null fields for a
 * LinearLayout-rooted screen. bind looks up ten required descendants by ID in a fixed order and
 * builds the binding only when every one is present. If any lookup fails, it throws a
 * NullPointerException naming the first missing ID. Both inflate overloads inflate the layout
 * without attaching it, attach it by hand if asked, then pass the new root through bind, so every
 * instance is built by bind.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.TabLayoutEx;

/**
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private. Every field is therefore a non-null view that bind has already found.
 */
public final class ActiviteLiveChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View immersionStatusBarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final View mask;

  /**
   * Holds the same object as rootView, since bind casts the root view itself rather than looking
   * up a child with this ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TabLayoutEx tab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActiviteLiveChannelBinding(@NonNull LinearLayout rootView,
      @NonNull View immersionStatusBarView, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutChild, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutType, @NonNull View mask, @NonNull LinearLayout root,
      @NonNull RecyclerView rvType, @NonNull TabLayoutEx tab, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.immersionStatusBarView = immersionStatusBarView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutChild = layoutChild;
    this.layoutTop = layoutTop;
    this.layoutType = layoutType;
    this.mask = mask;
    this.root = root;
    this.rvType = rvType;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's top-level LinearLayout, which callers pass to setContentView or use as
    // an item view.
    return rootView;
  }

  @NonNull
  public static ActiviteLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off so the parent only supplies layout params. The
    // view is then added by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activite_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteLiveChannelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a full run of
    // all lookups reaches the return.
    missingId: {
      id = R.id.immersion_status_bar_view;
      // findChildViewById searches rootView's descendants. A view outside rootView's subtree is
      // never found, even if it has the same ID.
      View immersionStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (immersionStatusBarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a LinearLayout
      // fails here with ClassCastException, not with the missing-ID error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayoutEx tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActiviteLiveChannelBinding((LinearLayout) rootView, immersionStatusBarView, ivBack,
          ivSearch, layoutChild, layoutTop, layoutType, mask, root, rvType, tab, viewPager);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
