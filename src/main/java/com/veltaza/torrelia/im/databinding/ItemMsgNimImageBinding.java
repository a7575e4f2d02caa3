/*
 * Wraps the item_msg_nim_image layout in a holder for its LinearLayout root, an ImageView for
 * img_nim_img, an SVGAImageView and a second ImageView. Inflation goes through bind. bind resolves
 * the three children by ID in that order and either returns the filled holder or throws a
 * NullPointerException naming the first ID not found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.torrelia.im.R;

public final class ItemMsgNimImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNimImg;

  @NonNull
  public final SVGAImageView imgNimStatus;

  @NonNull
  public final ImageView imgNimStatusBg;

  private ItemMsgNimImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNimImg,
      @NonNull SVGAImageView imgNimStatus, @NonNull ImageView imgNimStatusBg) {
    this.rootView = rootView;
    this.imgNimImg = imgNimImg;
    this.imgNimStatus = imgNimStatus;
    this.imgNimStatusBg = imgNimStatusBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNimImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNimImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is attached solely by the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_nim_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNimImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id holding the failed lookup's ID,
    // which the lines after the block report.
    missingId: {
      id = R.id.img_nim_img;
      ImageView imgNimImg = ViewBindings.findChildViewById(rootView, id);
      if (imgNimImg == null) {
        break missingId;
      }

      id = R.id.img_nim_status;
      SVGAImageView imgNimStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNimStatus == null) {
        break missingId;
      }

      id = R.id.img_nim_status_bg;
      ImageView imgNimStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (imgNimStatusBg == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type. A different root fails here with
      // ClassCastException instead of the missing-ID message.
      return new ItemMsgNimImageBinding((LinearLayout) rootView, imgNimImg, imgNimStatus,
          imgNimStatusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
