/*
 * Wraps the item_msg_opened_packet layout, whose LinearLayout root is also exposed as packetLl,
 * together with one TextView, packet_message. bind needs only that single lookup, and both inflate
 * methods feed their result into it.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgOpenedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout packetLl;

  @NonNull
  public final TextView packetMessage;

  private ItemMsgOpenedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout packetLl, @NonNull TextView packetMessage) {
    this.rootView = rootView;
    this.packetLl = packetLl;
    this.packetMessage = packetMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOpenedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOpenedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches. A true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_msg_opened_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOpenedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // packetLl is the root cast, not a lookup, so it cannot trigger the missing-ID path. A
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout packetLl = (LinearLayout) rootView;

      id = R.id.packet_message;
      TextView packetMessage = ViewBindings.findChildViewById(rootView, id);
      if (packetMessage == null) {
        break missingId;
      }

      return new ItemMsgOpenedPacketBinding((LinearLayout) rootView, packetLl, packetMessage);
    }
    // With only one lookup in the block, this message can only ever name packet_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
