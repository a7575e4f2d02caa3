/*
 * Binds the two ImageViews of the img_item layout, img and imgIsVieo, under a FrameLayout root.
 * inflate inflates detached, optionally adds the root to parent, and calls bind, which returns an
 * instance only when both views are found and otherwise throws NullPointerException naming the
 * absent id.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIsVieo;

  private ImgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgIsVieo) {
    this.rootView = rootView;
    this.img = img;
    this.imgIsVieo = imgIsVieo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here makes inflate return the layout root, the view bind must receive; a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast runs after both lookups, so a wrong root type gives
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_is_vieo;
      ImageView imgIsVieo = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVieo == null) {
        break missingId;
      }

      return new ImgItemBinding((FrameLayout) rootView, img, imgIsVieo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
