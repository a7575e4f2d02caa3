/*
 * Binds the adapter_album_image_add layout, a LinearLayout root with a single ImageView child, to
 * typed references. inflate builds the tree and calls bind. bind either returns an instance whose
 * mIvIcon is set or throws naming the missing ID.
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

public final class AdapterAlbumImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  private AdapterAlbumImageAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvIcon) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation produces a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so the return value stays the inflated
    // LinearLayout. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_album_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumImageAddBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new AdapterAlbumImageAddBinding((LinearLayout) rootView, mIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
