/*
 * Holds the single view of the view_item_simple_video_vip layout, whose root is an ImageView
 * exposed both through getRoot and as ivContent.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ViewItemSimpleVideoVipBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView object as rootView.
   */
  @NonNull
  public final ImageView ivContent;

  private ViewItemSimpleVideoVipBinding(@NonNull ImageView rootView, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSimpleVideoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSimpleVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the ImageView itself, which is what bind expects.
    View root = inflater.inflate(R.layout.view_item_simple_video_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSimpleVideoVipBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only way bind fails on a missing
    // view, and it runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivContent = (ImageView) rootView;

    return new ViewItemSimpleVideoVipBinding((ImageView) rootView, ivContent);
  }
}
