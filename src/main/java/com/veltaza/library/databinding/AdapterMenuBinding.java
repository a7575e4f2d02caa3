/*
 * Binds the adapter_menu layout to typed references. The FrameLayout root doubles as the click
 * view, and it holds an image, a selection marker image and a name label. inflate builds the tree
 * and delegates to bind. bind checks the three children in order and creates the instance only
 * when all are present, so every field is non-null.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mClickView;

  @NonNull
  public final ImageView mIvImage;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvName;

  private AdapterMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mClickView,
      @NonNull ImageView mIvImage, @NonNull ImageView mIvSelected, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mClickView = mClickView;
    this.mIvImage = mIvImage;
    this.mIvSelected = mIvSelected;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the return value is the FrameLayout root rather than parent.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      // mClickView is the root itself, taken by cast, so a listener set on it covers the whole
      // item and getRoot() returns the same object.
      FrameLayout mClickView = (FrameLayout) rootView;

      // Order of checks is mIvImage, mIvSelected, mTvName. The first absent one ends the search
      // and is the one reported.
      id = R.id.mIvImage;
      ImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as mClickView, both as FrameLayout.
      return new AdapterMenuBinding((FrameLayout) rootView, mClickView, mIvImage, mIvSelected,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
