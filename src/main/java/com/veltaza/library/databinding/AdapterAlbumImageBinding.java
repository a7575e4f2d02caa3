/*
 * Binds the adapter_album_image layout, a LinearLayout root with a close touch area and an image
 * view, to typed fields. inflate creates the tree and delegates to bind. bind looks up both
 * children and builds the instance only when both exist, so neither field is ever null.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.viewgroup.TouchFrameLayout;

public final class AdapterAlbumImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchFrameLayout mCloseLayout;

  @NonNull
  public final ImageView mDraweeView;

  private AdapterAlbumImageBinding(@NonNull LinearLayout rootView,
      @NonNull TouchFrameLayout mCloseLayout, @NonNull ImageView mDraweeView) {
    this.rootView = rootView;
    this.mCloseLayout = mCloseLayout;
    this.mDraweeView = mDraweeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so the method always returns the item root, not
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumImageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    // mCloseLayout is checked first, so if both children are absent the error names mCloseLayout.
    missingId: {
      id = R.id.mCloseLayout;
      TouchFrameLayout mCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCloseLayout == null) {
        break missingId;
      }

      id = R.id.mDraweeView;
      ImageView mDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (mDraweeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterAlbumImageBinding((LinearLayout) rootView, mCloseLayout, mDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
