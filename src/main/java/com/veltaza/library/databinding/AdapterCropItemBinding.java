/*
 * Binds the adapter_crop_item layout, a LinearLayout root with a line view and a ratio label, to
 * typed fields. inflate builds the tree and passes it to bind. bind resolves both children and
 * throws naming the first missing ID instead of returning a partly filled object.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class AdapterCropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mTvCropRatio;

  private AdapterCropItemBinding(@NonNull LinearLayout rootView, @NonNull View mLineView,
      @NonNull TextView mTvCropRatio) {
    this.rootView = rootView;
    this.mLineView = mLineView;
    this.mTvCropRatio = mTvCropRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually keeps the returned view as the item root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    // mLineView is resolved before mTvCropRatio, so when both are absent the error reports
    // mLineView.
    missingId: {
      id = R.id.mLineView;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mTvCropRatio;
      TextView mTvCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (mTvCropRatio == null) {
        break missingId;
      }

      // A layout root other than LinearLayout makes this cast throw ClassCastException.
      return new AdapterCropItemBinding((LinearLayout) rootView, mLineView, mTvCropRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
