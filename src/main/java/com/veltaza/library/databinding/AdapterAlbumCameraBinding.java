/*
 * Binds the adapter_album_camera layout to a root SquareFrameLayout and one camera ImageView.
 * inflate creates the tree and hands it to bind. bind checks the single child and either returns a
 * complete instance or throws naming the missing ID.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.viewgroup.SquareFrameLayout;

public final class AdapterAlbumCameraBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout mClickView;

  @NonNull
  public final ImageView mIvCamera;

  private AdapterAlbumCameraBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout mClickView, @NonNull ImageView mIvCamera) {
    this.rootView = rootView;
    this.mClickView = mClickView;
    this.mIvCamera = mIvCamera;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_album_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumCameraBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      // mClickView is the root itself, obtained by a cast rather than a lookup, so mClickView and
      // getRoot() return the same object.
      SquareFrameLayout mClickView = (SquareFrameLayout) rootView;

      id = R.id.mIvCamera;
      ImageView mIvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvCamera == null) {
        break missingId;
      }

      // Both rootView and mClickView refer to one view here, cast twice to the same type.
      return new AdapterAlbumCameraBinding((SquareFrameLayout) rootView, mClickView, mIvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
