/*
 * Gives typed access to the R.layout.dialog_money_confirm view tree: a LinearLayout root, one
 * ImageView and five TextViews. A caller either inflates the layout through one of the two inflate
 * overloads or passes an existing root to bind. In every case bind checks the six ids one after
 * another and constructs the binding only when all are found. getRoot returns the same root that
 * was bound.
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

import com.veltaza.module_common.R;

public final class DialogMoneyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacketConfirmClose;

  @NonNull
  public final TextView tvDialogRedPacketConfirmAmount;

  @NonNull
  public final TextView tvDialogRedPacketConfirmMethod;

  @NonNull
  public final TextView tvDialogRedPacketConfirmPay;

  @NonNull
  public final TextView tvDialogRedPacketConfirmPic;

  @NonNull
  public final TextView tvDialogRedPacketConfirmType;

  /**
   * Private, so every instance comes from bind, which guarantees each argument is non-null.
   */
  private DialogMoneyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPacketConfirmClose,
      @NonNull TextView tvDialogRedPacketConfirmAmount,
      @NonNull TextView tvDialogRedPacketConfirmMethod,
      @NonNull TextView tvDialogRedPacketConfirmPay, @NonNull TextView tvDialogRedPacketConfirmPic,
      @NonNull TextView tvDialogRedPacketConfirmType) {
    this.rootView = rootView;
    this.ivRedPacketConfirmClose = ivRedPacketConfirmClose;
    this.tvDialogRedPacketConfirmAmount = tvDialogRedPacketConfirmAmount;
    this.tvDialogRedPacketConfirmMethod = tvDialogRedPacketConfirmMethod;
    this.tvDialogRedPacketConfirmPay = tvDialogRedPacketConfirmPay;
    this.tvDialogRedPacketConfirmPic = tvDialogRedPacketConfirmPic;
    this.tvDialogRedPacketConfirmType = tvDialogRedPacketConfirmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_money_confirm, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the binding and the parent share the same root
      // view. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six sequential lookups. id is reassigned before each one, so on the jump out of this block
    // it holds exactly the id whose view was not found.
    missingId: {
      id = R.id.iv_red_packet_confirm_close;
      ImageView ivRedPacketConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketConfirmClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_confirm_amount;
      TextView tvDialogRedPacketConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketConfirmAmount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_confirm_method;
      TextView tvDialogRedPacketConfirmMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketConfirmMethod == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_confirm_pay;
      TextView tvDialogRedPacketConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_confirm_pic;
      TextView tvDialogRedPacketConfirmPic = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketConfirmPic == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_confirm_type;
      TextView tvDialogRedPacketConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketConfirmType == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type. A different root element in the
      // layout would throw ClassCastException here.
      return new DialogMoneyConfirmBinding((LinearLayout) rootView, ivRedPacketConfirmClose,
          tvDialogRedPacketConfirmAmount, tvDialogRedPacketConfirmMethod,
          tvDialogRedPacketConfirmPay, tvDialogRedPacketConfirmPic, tvDialogRedPacketConfirmType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name. For example,
    // the message ends in id/tv_dialog_red_packet_confirm_pay when that view is the first one
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
