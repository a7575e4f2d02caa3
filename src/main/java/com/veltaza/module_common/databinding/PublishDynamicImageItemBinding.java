/*
 * Binds the publish_dynamic_image_item layout, whose RelativeLayout root also serves as the
 * cardview field, plus a delete image and a content image found by id. inflate builds the
 * hierarchy and hands it to bind, which throws naming the first missing child id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class PublishDynamicImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  private PublishDynamicImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview, @NonNull ImageView ivDel, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_dynamic_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than searched for. This step can fail only with
      // ClassCastException when the root is not a RelativeLayout, never through the missing-id
      // path below.
      RelativeLayout cardview = (RelativeLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new PublishDynamicImageItemBinding((RelativeLayout) rootView, cardview, ivDel,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
