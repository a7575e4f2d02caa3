/*
 * View binding for a layout rooted at a RelativeLayout. inflate inflates it, optionally attaches
 * it to a parent, and hands the root to bind. bind resolves six children by id in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.widget.video.TransitionVideoView;

/**
 * Built only by bind, so every field refers to a view found under the root.
 */
public final class ActivityTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UIShapeTextView tvEnter;

  @NonNull
  public final TransitionVideoView video;

  private ActivityTransitionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop, @NonNull RelativeLayout layoutBottom,
      @NonNull TitleView titleView, @NonNull UIShapeTextView tvEnter,
      @NonNull TransitionVideoView video) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.layoutBottom = layoutBottom;
    this.titleView = titleView;
    this.tvEnter = tvEnter;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's parameters are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so binding still follows. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id; success returns from
    // inside the block.
    missingId: {
      // iv_bottom is checked first, so it is the one reported whenever it is among several missing
      // views.
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      UIShapeTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.video;
      // The result is cast to TransitionVideoView on assignment, so a different view class at this
      // id throws ClassCastException instead of being reported as missing.
      TransitionVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTransitionBinding((RelativeLayout) rootView, ivBottom, ivTop, layoutBottom,
          titleView, tvEnter, video);
    }
    // Reached only after a break; for example, a missing tv_enter gives a message ending in
    // id/tv_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
