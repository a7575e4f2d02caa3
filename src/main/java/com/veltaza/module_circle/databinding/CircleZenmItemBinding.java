/*
 * Binds an item layout whose root is a LinearLayout, with the same two child IDs as the
 * RelativeLayout-based binding. inflate inflates the layout and hands the root to bind, which
 * finds the ImageView and then the TextView. bind stops at the first missing ID with a
 * NullPointerException and builds the instance only when both are present.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class CircleZenmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTvKeyword;

  private CircleZenmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIcon,
      @NonNull TextView mTvKeyword) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvKeyword = mTvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleZenmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleZenmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_zenm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleZenmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTvKeyword;
      TextView mTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mTvKeyword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new CircleZenmItemBinding((LinearLayout) rootView, mIcon, mTvKeyword);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
