/*
 * Gives typed access to the six required views of the red_packet_nomal_open_dialog layout. Both
 * inflate overloads end in bind, and bind can also be called directly on a root inflated
 * elsewhere. bind fetches each child by id in a fixed order and builds the object only once all
 * six are found. The first absent view ends the search with an exception naming it. The root must
 * be a LinearLayout, because bind casts it.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class RedPacketNomalOpenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageFilterView sendRedPacketImg;

  @NonNull
  public final TextView tvOpenRedPacketContent;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSendMemberName;

  private RedPacketNomalOpenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOpen,
      @NonNull ImageFilterView sendRedPacketImg, @NonNull TextView tvOpenRedPacketContent,
      @NonNull TextView tvRecord, @NonNull TextView tvSendMemberName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOpen = ivOpen;
    this.sendRedPacketImg = sendRedPacketImg;
    this.tvOpenRedPacketContent = tvOpenRedPacketContent;
    this.tvRecord = tvRecord;
    this.tvSendMemberName = tvSendMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketNomalOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketNomalOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.red_packet_nomal_open_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketNomalOpenDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view not found.
    int id;
    // Any failed lookup breaks out to the error path after the block, so reaching the return means
    // every lookup succeeded. For example, if iv_cancel exists but iv_open does not, id is
    // R.id.iv_open at the break and the message names iv_open.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.send_red_packet_img;
      ImageFilterView sendRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (sendRedPacketImg == null) {
        break missingId;
      }

      id = R.id.tv_open_red_packet_content;
      TextView tvOpenRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRedPacketContent == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_send_member_name;
      TextView tvSendMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMemberName == null) {
        break missingId;
      }

      return new RedPacketNomalOpenDialogBinding((LinearLayout) rootView, ivCancel, ivOpen,
          sendRedPacketImg, tvOpenRedPacketContent, tvRecord, tvSendMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
