/*
 * Binds a small item layout with a RelativeLayout root and two required children, an ImageView and
 * a TextView. inflate inflates the layout and passes the root to bind, which looks up both IDs in
 * order. bind throws a NullPointerException naming the first missing ID, and casts the root only
 * after both lookups succeed.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class CircleZanItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTvKeyword;

  private CircleZanItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIcon,
      @NonNull TextView mTvKeyword) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvKeyword = mTvKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleZanItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleZanItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_zan_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleZanItemsBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CircleZanItemsBinding((RelativeLayout) rootView, mIcon, mTvKeyword);
    }
    // If mIcon is missing, mTvKeyword is never looked up, and the message names mIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
