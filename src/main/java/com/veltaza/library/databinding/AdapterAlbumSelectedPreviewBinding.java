/*
 * Binds the adapter_album_selected_preview layout to typed references: a FrameLayout root that
 * also serves as the click layout, an image, and an overlay view. inflate builds the tree and
 * hands it to bind. bind checks the two children and constructs the instance only when both are
 * found.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class AdapterAlbumSelectedPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mClickLayout;

  @NonNull
  public final ImageView mIvImage;

  @NonNull
  public final View mUnableView;

  private AdapterAlbumSelectedPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mClickLayout, @NonNull ImageView mIvImage, @NonNull View mUnableView) {
    this.rootView = rootView;
    this.mClickLayout = mClickLayout;
    this.mIvImage = mIvImage;
    this.mUnableView = mUnableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumSelectedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the inflated root is detached and has no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumSelectedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately so the inflated FrameLayout is what gets bound and
    // returned. addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_album_selected_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumSelectedPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      // mClickLayout is the root view itself, cast rather than looked up, so it is the same object
      // that getRoot() returns.
      FrameLayout mClickLayout = (FrameLayout) rootView;

      // mIvImage is checked before mUnableView, so if both are missing the exception names
      // mIvImage.
      id = R.id.mIvImage;
      ImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mUnableView;
      View mUnableView = ViewBindings.findChildViewById(rootView, id);
      if (mUnableView == null) {
        break missingId;
      }

      // rootView and mClickLayout are one view, passed twice under the same FrameLayout type.
      return new AdapterAlbumSelectedPreviewBinding((FrameLayout) rootView, mClickLayout, mIvImage,
          mUnableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
