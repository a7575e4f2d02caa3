/*
 * Binds R.layout.fragment_boxing to a RelativeLayout root and seven required children: a bottom
 * FrameLayout, a finish button, a menu click area, a menu content layout, two RecyclerViews and a
 * preview text view. Both inflate overloads funnel into bind. bind looks up each child by id in a
 * fixed order and either returns a complete binding or throws a NullPointerException that names
 * the first child it could not find. Nothing in this class changes after construction.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.button.UIShapeButton;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UICropRelativeLayout;

public final class FragmentBoxingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mBottomView;

  @NonNull
  public final UIShapeButton mBtnFinish;

  /**
   * Unlike layouts whose root doubles as the click view, mMenuClickView here is a separate
   * RelativeLayout looked up among the root's children.
   */
  @NonNull
  public final RelativeLayout mMenuClickView;

  @NonNull
  public final UICropRelativeLayout mMenuContentLayout;

  @NonNull
  public final RecyclerView mMenuRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final UIShapeTextView mTvPreview;

  private FragmentBoxingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mBottomView, @NonNull UIShapeButton mBtnFinish,
      @NonNull RelativeLayout mMenuClickView, @NonNull UICropRelativeLayout mMenuContentLayout,
      @NonNull RecyclerView mMenuRecyclerView, @NonNull RecyclerView mRecyclerView,
      @NonNull UIShapeTextView mTvPreview) {
    this.rootView = rootView;
    this.mBottomView = mBottomView;
    this.mBtnFinish = mBtnFinish;
    this.mMenuClickView = mMenuClickView;
    this.mMenuContentLayout = mMenuContentLayout;
    this.mMenuRecyclerView = mMenuRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.mTvPreview = mTvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own RelativeLayout root for bind to cast. parent is
    // used only to build layout params for it.
    View root = inflater.inflate(R.layout.fragment_boxing, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the child that failed.
    int id;
    missingId: {
      id = R.id.mBottomView;
      FrameLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mBtnFinish;
      UIShapeButton mBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (mBtnFinish == null) {
        break missingId;
      }

      // The menu views are resolved in the order click view, content layout, then menu list. Each
      // must also have the declared class, or the assignment throws ClassCastException.
      id = R.id.mMenuClickView;
      RelativeLayout mMenuClickView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuClickView == null) {
        break missingId;
      }

      id = R.id.mMenuContentLayout;
      UICropRelativeLayout mMenuContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMenuContentLayout == null) {
        break missingId;
      }

      id = R.id.mMenuRecyclerView;
      RecyclerView mMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuRecyclerView == null) {
        break missingId;
      }

      // mMenuRecyclerView and mRecyclerView are separate ids and must both be present. Finding one
      // does not satisfy the other.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvPreview;
      UIShapeTextView mTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The layout root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new FragmentBoxingBinding((RelativeLayout) rootView, mBottomView, mBtnFinish,
          mMenuClickView, mMenuContentLayout, mMenuRecyclerView, mRecyclerView, mTvPreview);
    }
    // For example, if only mTvPreview is missing, the six earlier lookups pass and id ends as
    // R.id.mTvPreview, so its package:id/entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
