/*
 * Wraps the item_msg_nim_file layout in a holder exposing seven children of its LinearLayout root:
 * an SVGAImageView, two ImageViews, a nested LinearLayout and three TextViews. The inflate methods
 * inflate the layout and hand the result to bind. bind resolves every child by ID once, so callers
 * read the public fields instead of searching the view tree again. A missing child ends binding
 * with a NullPointerException rather than a holder with null fields.
 */
package com.veltaza.torrelia.im.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.torrelia.im.R;

public final class ItemMsgNimFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView imgNimStatus;

  @NonNull
  public final ImageView imgNimStatusBg;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtStatus;

  private ItemMsgNimFileBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView imgNimStatus, @NonNull ImageView imgNimStatusBg,
      @NonNull ImageView imgType, @NonNull LinearLayout llGroup, @NonNull TextView txtContent,
      @NonNull TextView txtSize, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgNimStatus = imgNimStatus;
    this.imgNimStatusBg = imgNimStatusBg;
    this.imgType = imgType;
    this.llGroup = llGroup;
    this.txtContent = txtContent;
    this.txtSize = txtSize;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNimFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes. Use the three-argument
    // form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNimFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through the addView below.
    // That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_nim_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNimFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first and breaks out of this labeled block on null, so the
    // code after the block knows which view was missing. Lookups run in field order. With both
    // txt_size and txt_status absent, for example, the message names txt_size.
    missingId: {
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

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast assumes the layout root is a
      // LinearLayout.
      return new ItemMsgNimFileBinding((LinearLayout) rootView, imgNimStatus, imgNimStatusBg,
          imgType, llGroup, txtContent, txtSize, txtStatus);
    }
    // Runs only after a break. getResourceName turns the integer ID into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
