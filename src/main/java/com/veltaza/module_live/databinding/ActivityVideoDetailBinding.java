/*
 * Gives typed access to the activity_video_detail layout under a RelativeLayout root: a
 * FrameLayout container, two ImageViews, a SmartRefreshLayout, a VerticalViewPager and two
 * included layouts. The includes are found as plain views and wrapped with
 * GiftLayout1Binding.bind, so callers get nested binding objects for them rather than views.
 * inflate builds the layout detached and hands its root to bind, which resolves the children in a
 * fixed order and throws on the first one missing.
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

import com.veltaza.module_common.widget.VerticalViewPager;
import com.veltaza.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Binding for the include with id gift_animation_view; giftAnimationViewUp wraps a second
   * include of the same type under gift_animation_view_up.
   */
  @NonNull
  public final GiftLayout1Binding giftAnimationView;

  @NonNull
  public final GiftLayout1Binding giftAnimationViewUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoDetailPlay;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull GiftLayout1Binding giftAnimationView,
      @NonNull GiftLayout1Binding giftAnimationViewUp, @NonNull ImageView ivBack,
      @NonNull ImageView ivVideoDetailPlay, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.ivBack = ivBack;
    this.ivVideoDetailPlay = ivVideoDetailPlay;
    this.refreshLayout = refreshLayout;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      // Looked up as a plain View, because only the include's root is needed before it is handed
      // to GiftLayout1Binding.bind.
      View giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so any error it raises surfaces before
      // iv_back and the remaining ids are checked.
      GiftLayout1Binding binding_giftAnimationView = GiftLayout1Binding.bind(giftAnimationView);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      GiftLayout1Binding binding_giftAnimationViewUp = GiftLayout1Binding.bind(giftAnimationViewUp);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_play;
      ImageView ivVideoDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailPlay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.verticalViewPager;
      VerticalViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven children and both nested bindings
      // were resolved.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, flFragment,
          binding_giftAnimationView, binding_giftAnimationViewUp, ivBack, ivVideoDetailPlay,
          refreshLayout, verticalViewPager);
    }
    // id holds the last attempted lookup, so the message names the first child in order that was
    // not found, for example ending in id/iv_back when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
