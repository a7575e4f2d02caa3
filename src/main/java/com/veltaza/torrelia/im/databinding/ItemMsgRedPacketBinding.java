/*
 * Wraps the item_msg_red_packet layout in a holder whose ConstraintLayout root is exposed both as
 * getRoot and as clSend, plus three TextViews. Inflation goes through bind, which looks up
 * tv_message_send, tv_name_send and tv_target_send in that order. bind throws a
 * NullPointerException naming the first one missing.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final TextView tvMessageSend;

  @NonNull
  public final TextView tvNameSend;

  @NonNull
  public final TextView tvTargetSend;

  private ItemMsgRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSend, @NonNull TextView tvMessageSend,
      @NonNull TextView tvNameSend, @NonNull TextView tvTargetSend) {
    this.rootView = rootView;
    this.clSend = clSend;
    this.tvMessageSend = tvMessageSend;
    this.tvNameSend = tvNameSend;
    this.tvTargetSend = tvTargetSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and only the addView below attaches. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's ID, skipping the
    // return below.
    missingId: {
      // clSend is the root itself, so it involves no lookup and cannot produce the missing-ID
      // error. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSend = (ConstraintLayout) rootView;

      id = R.id.tv_message_send;
      TextView tvMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSend == null) {
        break missingId;
      }

      id = R.id.tv_name_send;
      TextView tvNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSend == null) {
        break missingId;
      }

      id = R.id.tv_target_send;
      TextView tvTargetSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSend == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. rootView and clSend refer to the same
      // object.
      return new ItemMsgRedPacketBinding((ConstraintLayout) rootView, clSend, tvMessageSend,
          tvNameSend, tvTargetSend);
    }
    // getResourceName maps the ID left in id to its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
