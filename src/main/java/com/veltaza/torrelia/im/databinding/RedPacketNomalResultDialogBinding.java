/*
 * Wraps the red_packet_nomal_result_dialog layout, whose root is a FrameLayout, in an object with
 * one final field per required child view. inflate creates the tree and hands it to bind. bind
 * resolves six ids in order and either returns a complete binding or throws, so a returned
 * instance holds no null views.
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

public final class RedPacketNomalResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedPacketRecord;

  @NonNull
  public final TextView tvSendName;

  private RedPacketNomalResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitle, @NonNull TextView tvInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvRedPacketRecord,
      @NonNull TextView tvSendName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvRedPacketRecord = tvRedPacketRecord;
    this.tvSendName = tvSendName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketNomalResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketNomalResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens on the next lines so that
    // root is the inflated layout itself.
    View root = inflater.inflate(R.layout.red_packet_nomal_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketNomalResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each null lookup jumps past the return to the error
    // path, with id left on the view that was absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is in camel case, unlike the others, so the layout must declare it exactly as
      // llTitle.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_record;
      TextView tvRedPacketRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketRecord == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a tree with another root type fails here with
      // ClassCastException after all lookups pass.
      return new RedPacketNomalResultDialogBinding((FrameLayout) rootView, ivClose, llTitle, tvInfo,
          tvMoney, tvRedPacketRecord, tvSendName);
    }
    // getResourceName converts the int id into its readable resource name; for example, a missing
    // tv_money yields a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
