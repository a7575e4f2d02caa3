/*
 * Binds the view_common_title layout, a FrameLayout root with nine required children: left and
 * right image and container views, right and title text views, the title bar, a back view and a
 * status bar view. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then delegates to bind. bind resolves each child by id in a fixed order and builds the
 * holder only when all nine exist. The fields are final and public, so callers read the views
 * directly after binding.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class ViewCommonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final FrameLayout mLayoutLeft;

  @NonNull
  public final FrameLayout mLayoutRight;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mTitleBackView;

  @NonNull
  public final RelativeLayout mTitleBarView;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Bound from the id status_bar and typed as plain View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View statusBar;

  /**
   * Private constructor; bind is its only caller, so every field is non-null once an instance
   * exists.
   */
  private ViewCommonTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvLeft,
      @NonNull ImageView mIvRight, @NonNull FrameLayout mLayoutLeft,
      @NonNull FrameLayout mLayoutRight, @NonNull View mTitleBackView,
      @NonNull RelativeLayout mTitleBarView, @NonNull TextView mTvRight,
      @NonNull TextView mTvTitle, @NonNull View statusBar) {
    this.rootView = rootView;
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mLayoutLeft = mLayoutLeft;
    this.mLayoutRight = mLayoutRight;
    this.mTitleBackView = mTitleBackView;
    this.mTitleBarView = mTitleBarView;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the view. With attachToRoot true it would return the parent instead of the
    // layout root. addView below does the attaching, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewCommonTitleBinding.bind(root);
  }

  @NonNull
  public static ViewCommonTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view. For example, if both
      // mIvRight and mTvTitle are absent, only mIvRight's resource name appears in the message.
      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mLayoutLeft;
      FrameLayout mLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutLeft == null) {
        break missingId;
      }

      id = R.id.mLayoutRight;
      FrameLayout mLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutRight == null) {
        break missingId;
      }

      id = R.id.mTitleBackView;
      View mTitleBackView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      RelativeLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to FrameLayout, matching
      // getRoot's return type.
      return new ViewCommonTitleBinding((FrameLayout) rootView, mIvLeft, mIvRight, mLayoutLeft,
          mLayoutRight, mTitleBackView, mTitleBarView, mTvRight, mTvTitle, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
