/*
 * Binds the item_msg_nim_video layout to a holder with the same three child fields as the image
 * variant: img_nim_img, img_nim_status and img_nim_status_bg under a LinearLayout root. Inflating
 * or binding an existing view both pass through bind. bind checks the children in that order and
 * stops at the first absent one with a NullPointerException carrying its resource name.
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

public final class ItemMsgNimVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNimImg;

  @NonNull
  public final SVGAImageView imgNimStatus;

  @NonNull
  public final ImageView imgNimStatusBg;

  private ItemMsgNimVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNimImg,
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
  public static ItemMsgNimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned view is detached and its root
    // layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The optional addView below does it, so a caller asking
    // for attachment must pass a real parent.
    View root = inflater.inflate(R.layout.item_msg_nim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNimVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that came back
    // null; later IDs are never tried.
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

      return new ItemMsgNimVideoBinding((LinearLayout) rootView, imgNimImg, imgNimStatus,
          imgNimStatusBg);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message, so a
    // missing view is identified by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
