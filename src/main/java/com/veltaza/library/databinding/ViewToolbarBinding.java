/*
 * Binds the toolbar layout directly into a caller-supplied container and exposes its back button
 * parts, status view and title as typed fields. Unlike bindings that create their own root,
 * inflate attaches the layout's views to parent and then binds parent itself. getRoot therefore
 * returns that container rather than a new view.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.viewgroup.UIShapeFrameLayout;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UIShapeFrameLayout mBackView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final View mStatusView;

  @NonNull
  public final TextView mTvTitle;

  private ViewToolbarBinding(@NonNull View rootView, @NonNull UIShapeFrameLayout mBackView,
      @NonNull ImageView mIvBack, @NonNull View mStatusView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mIvBack = mIvBack;
    this.mStatusView = mStatusView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the name parent, before the inflater
    // would attach anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent instead of the inflate result.
    inflater.inflate(R.layout.view_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackView;
      UIShapeFrameLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mStatusView;
      View mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // No cast is made here, so any View that holds all four ids below it can serve as the root.
      return new ViewToolbarBinding(rootView, mBackView, mIvBack, mStatusView, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
