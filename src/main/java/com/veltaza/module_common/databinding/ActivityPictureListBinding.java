/*
 * Declares the data binding type for the picture list layout: a ConstraintLayout container, a
 * FrameLayout, and four preview image views (close, download, image close and op). The static
 * methods create or attach instances through ViewDataBinding with the activity_picture_list layout
 * id. They default the component from DataBindingUtil when none is given. The six view fields are
 * final and are set once by the protected constructor in parameter order.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.R;

public abstract class ActivityPictureListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivPreviewDownload;

  @NonNull
  public final ImageView ivPreviewImgClose;

  @NonNull
  public final ImageView ivPreviewOp;

  @NonNull
  public final ConstraintLayout layoutAll;

  protected ActivityPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivPreviewClose, ImageView ivPreviewDownload,
      ImageView ivPreviewImgClose, ImageView ivPreviewOp, ConstraintLayout layoutAll) {
    // The base class receives the root and the count of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivPreviewClose = ivPreviewClose;
    this.ivPreviewDownload = ivPreviewDownload;
    this.ivPreviewImgClose = ivPreviewImgClose;
    this.ivPreviewOp = ivPreviewOp;
    this.layoutAll = layoutAll;
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry that fetches the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityPictureListBinding>inflateInternal(inflater, R.layout.activity_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPictureListBinding>inflateInternal(inflater, R.layout.activity_picture_list, null, false, component);
  }

  public static ActivityPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_picture_list.
    return (ActivityPictureListBinding)bind(component, view, R.layout.activity_picture_list);
  }
}
