/*
 * Exposes the ImageView imageView2 and the ImageFilterView img_video inside the item_msg_video
 * layout's FrameLayout root. inflate produces the tree and bind resolves both children in that
 * order. A caller can keep the result and reach each view through a final field.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageFilterView imgVideo;

  private ItemMsgVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageFilterView imgVideo) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the item itself, with layout params taken
    // from parent. Inflating with true would return parent instead and break the FrameLayout cast
    // in bind.
    View root = inflater.inflate(R.layout.item_msg_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_video;
      // Looked up only if imageView2 was found, so a layout lacking both ids reports imageView2.
      ImageFilterView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, else ClassCastException.
      return new ItemMsgVideoBinding((FrameLayout) rootView, imageView2, imgVideo);
    }
    // Resolves id through the view's resources; a missing img_video yields a name ending in
    // id/img_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
