/*
 * Holds typed references into the fragment_live_follow layout, including two nested
 * GiftLayout1Binding holders for sub-layouts. Both inflate overloads inflate the layout detached,
 * optionally attach it, and then call bind, which does all the lookups. bind resolves the views
 * one ID at a time in a fixed order. The two gift views are found as plain Views and wrapped by
 * GiftLayout1Binding.bind as soon as each is found. A missing ID stops the chain at once and
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.VerticalViewPager;
import com.veltaza.module_live.databinding.GiftLayout1Binding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Holder built from the view under gift_animation_view; the raw view itself is not stored as a
   * separate field.
   */
  @NonNull
  public final GiftLayout1Binding giftAnimationView;

  /**
   * Same holder type as giftAnimationView but bound to the distinct gift_animation_view_up view,
   * so the two never share children.
   */
  @NonNull
  public final GiftLayout1Binding giftAnimationViewUp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVideoDetailPlay;

  /**
   * A SmartRefreshLayout that is separate from refreshLayout and found under its own layout_empty
   * ID.
   */
  @NonNull
  public final SmartRefreshLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyMain;

  @NonNull
  public final TextView tvEmptySecond;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private FragmentLiveFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull GiftLayout1Binding giftAnimationView,
      @NonNull GiftLayout1Binding giftAnimationViewUp, @NonNull ImageView iv,
      @NonNull ImageView ivVideoDetailPlay, @NonNull SmartRefreshLayout layoutEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmptyMain,
      @NonNull TextView tvEmptySecond, @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.iv = iv;
    this.ivVideoDetailPlay = ivVideoDetailPlay;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.tvEmptyMain = tvEmptyMain;
    this.tvEmptySecond = tvEmptySecond;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind runs on the layout's own root, whatever the attach flag is.
    View root = inflater.inflate(R.layout.fragment_live_follow, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFollowBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      // Looked up as a plain View; only the holder built from it is kept.
      View giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }
      // Wrapping happens here, before the remaining lookups, so GiftLayout1Binding.bind runs on
      // this view even if a later ID turns out to be missing.
      GiftLayout1Binding binding_giftAnimationView = GiftLayout1Binding.bind(giftAnimationView);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      // Second wrap, applied to its own view in the same way; both holders are created before the
      // rest of the lookups.
      GiftLayout1Binding binding_giftAnimationViewUp = GiftLayout1Binding.bind(giftAnimationViewUp);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_play;
      ImageView ivVideoDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailPlay == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      SmartRefreshLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_main;
      TextView tvEmptyMain = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMain == null) {
        break missingId;
      }

      id = R.id.tv_empty_second;
      TextView tvEmptySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySecond == null) {
        break missingId;
      }

      id = R.id.verticalViewPager;
      VerticalViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a RelativeLayout.
      return new FragmentLiveFollowBinding((RelativeLayout) rootView, flFragment,
          binding_giftAnimationView, binding_giftAnimationViewUp, iv, ivVideoDetailPlay, layoutEmpty,
          refreshLayout, tvEmptyMain, tvEmptySecond, verticalViewPager);
    }
    // Builds the message from the resource name of the ID that failed, such as one ending in
    // id/tv_empty_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
