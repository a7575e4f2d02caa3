/*
 * Wraps the item_msg_call layout, whose root is a FrameLayout, and exposes the imgCallL and
 * imgCallR images, the ll_call container and the txt_content text as typed fields. The inflate
 * overloads build the view tree and pass it to bind, which looks up all four children in a fixed
 * order. Unlike rootView, llCall is a child found by id, not the root itself, so it is a separate
 * view object from getRoot.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCallL;

  @NonNull
  public final ImageView imgCallR;

  /**
   * A LinearLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView txtContent;

  private ItemMsgCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCallL,
      @NonNull ImageView imgCallR, @NonNull LinearLayout llCall, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgCallL = imgCallL;
    this.imgCallR = imgCallR;
    this.llCall = llCall;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its XML attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the item itself; when attachToParent is
    // true it is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_msg_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCallBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // The two images are checked first, then ll_call, then txt_content; with both images found
      // and ll_call missing, the error names ll_call.
      id = R.id.img_call_l;
      ImageView imgCallL = ViewBindings.findChildViewById(rootView, id);
      if (imgCallL == null) {
        break missingId;
      }

      id = R.id.img_call_r;
      ImageView imgCallR = ViewBindings.findChildViewById(rootView, id);
      if (imgCallR == null) {
        break missingId;
      }

      id = R.id.ll_call;
      // Typed as LinearLayout, so the view with id ll_call is expected to be one.
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, or the cast throws ClassCastException.
      return new ItemMsgCallBinding((FrameLayout) rootView, imgCallL, imgCallR, llCall, txtContent);
    }
    // Produces the package:id/name text of the first missing view for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
