/*
 * Binds the dialog_red_packet_activity_open layout to seven typed views under a LinearLayout root:
 * two RoundImageView instances, three ImageViews and two TextViews. The static inflate methods
 * create the tree and route it through bind, which resolves the children by id in declaration
 * order and constructs the instance only when none is missing; otherwise it throws with the
 * missing view's resource name. getRoot returns the same root that bind received.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.R;

public final class DialogRedPacketActivityOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverBottom;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView txMd;

  @NonNull
  public final TextView txRedTip;

  private DialogRedPacketActivityOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageCover, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoverBottom, @NonNull RoundImageView ivHead, @NonNull ImageView ivOpen,
      @NonNull TextView txMd, @NonNull TextView txRedTip) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.ivClose = ivClose;
    this.ivCoverBottom = ivCoverBottom;
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.txMd = txMd;
    this.txRedTip = txRedTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView so the same bind path
    // runs in both cases.
    View root = inflater.inflate(R.layout.dialog_red_packet_activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketActivityOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_cover is checked first; each later id is looked up only after every earlier one was
      // found.
      id = R.id.image_cover;
      // If the view with this id is not a RoundImageView, the assignment throws ClassCastException
      // rather than yielding null.
      RoundImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover_bottom;
      ImageView ivCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottom == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tx_md;
      TextView txMd = ViewBindings.findChildViewById(rootView, id);
      if (txMd == null) {
        break missingId;
      }

      id = R.id.tx_red_tip;
      TextView txRedTip = ViewBindings.findChildViewById(rootView, id);
      if (txRedTip == null) {
        break missingId;
      }

      // All seven references are non-null here; the root is cast, not looked up.
      return new DialogRedPacketActivityOpenBinding((LinearLayout) rootView, imageCover, ivClose,
          ivCoverBottom, ivHead, ivOpen, txMd, txRedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so a missing tx_red_tip yields a name ending in
    // id/tx_red_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
