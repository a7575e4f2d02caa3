/*
 * Holds direct references to the views of the dialog_red_packet layout, so callers read them as
 * fields instead of looking each one up. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds all fourteen child views by ID, stops at the first one that is missing,
 * and only builds the instance once every lookup has succeeded. Every field is final and set once
 * in the private constructor, so a binding never switches to a different tree after it is created.
 * getRoot returns the LinearLayout that the caller attaches or shows.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.edittext.UIEmojiFilterEditText;
import com.veltaza.module_common.R;

public final class DialogRedPacketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. Its type must match
   * the layout's top element, because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDialogRedPacketMoney;

  @NonNull
  public final EditText edtDialogRedPacketMoneyYuan;

  @NonNull
  public final EditText edtDialogRedPacketNum;

  /**
   * Declared as UIEmojiFilterEditText rather than EditText, so the view with this ID in the layout
   * must be that class or a subclass. Otherwise bind throws a ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final UIEmojiFilterEditText edtDialogRedPacketRemark;

  @NonNull
  public final ImageView ivDialogRedPacketBalance;

  @NonNull
  public final ImageView ivDialogRedPacketCoin;

  @NonNull
  public final TableRow tbrDialogRedPacketBalance;

  @NonNull
  public final TableRow tbrDialogRedPacketCoin;

  @NonNull
  public final TextView tvDialogRedPacket5min;

  @NonNull
  public final TextView tvDialogRedPacketHistory;

  @NonNull
  public final TextView tvDialogRedPacketNow;

  @NonNull
  public final TextView tvDialogRedPacketRule;

  @NonNull
  public final TextView tvDialogRedPacketSend;

  @NonNull
  public final TextView tvDialogRedPacketType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDialogRedPacketMoney, @NonNull EditText edtDialogRedPacketMoneyYuan,
      @NonNull EditText edtDialogRedPacketNum,
      @NonNull UIEmojiFilterEditText edtDialogRedPacketRemark,
      @NonNull ImageView ivDialogRedPacketBalance, @NonNull ImageView ivDialogRedPacketCoin,
      @NonNull TableRow tbrDialogRedPacketBalance, @NonNull TableRow tbrDialogRedPacketCoin,
      @NonNull TextView tvDialogRedPacket5min, @NonNull TextView tvDialogRedPacketHistory,
      @NonNull TextView tvDialogRedPacketNow, @NonNull TextView tvDialogRedPacketRule,
      @NonNull TextView tvDialogRedPacketSend, @NonNull TextView tvDialogRedPacketType) {
    this.rootView = rootView;
    this.edtDialogRedPacketMoney = edtDialogRedPacketMoney;
    this.edtDialogRedPacketMoneyYuan = edtDialogRedPacketMoneyYuan;
    this.edtDialogRedPacketNum = edtDialogRedPacketNum;
    this.edtDialogRedPacketRemark = edtDialogRedPacketRemark;
    this.ivDialogRedPacketBalance = ivDialogRedPacketBalance;
    this.ivDialogRedPacketCoin = ivDialogRedPacketCoin;
    this.tbrDialogRedPacketBalance = tbrDialogRedPacketBalance;
    this.tbrDialogRedPacketCoin = tbrDialogRedPacketCoin;
    this.tvDialogRedPacket5min = tvDialogRedPacket5min;
    this.tvDialogRedPacketHistory = tvDialogRedPacketHistory;
    this.tvDialogRedPacketNow = tvDialogRedPacketNow;
    this.tvDialogRedPacketRule = tvDialogRedPacketRule;
    this.tvDialogRedPacketSend = tvDialogRedPacketSend;
    this.tvDialogRedPacketType = tvDialogRedPacketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root that suit that parent's
   * type. An attachToParent of true requires a non-null parent, since parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself rather
    // than the parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both the remark and the type views are absent, the error
      // names edt_dialog_red_packet_remark.
      id = R.id.edt_dialog_red_packet_money;
      EditText edtDialogRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.edt_dialog_red_packet_money_yuan;
      EditText edtDialogRedPacketMoneyYuan = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogRedPacketMoneyYuan == null) {
        break missingId;
      }

      id = R.id.edt_dialog_red_packet_num;
      EditText edtDialogRedPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogRedPacketNum == null) {
        break missingId;
      }

      id = R.id.edt_dialog_red_packet_remark;
      UIEmojiFilterEditText edtDialogRedPacketRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogRedPacketRemark == null) {
        break missingId;
      }

      id = R.id.iv_dialog_red_packet_balance;
      ImageView ivDialogRedPacketBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRedPacketBalance == null) {
        break missingId;
      }

      id = R.id.iv_dialog_red_packet_coin;
      ImageView ivDialogRedPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRedPacketCoin == null) {
        break missingId;
      }

      id = R.id.tbr_dialog_red_packet_balance;
      TableRow tbrDialogRedPacketBalance = ViewBindings.findChildViewById(rootView, id);
      if (tbrDialogRedPacketBalance == null) {
        break missingId;
      }

      id = R.id.tbr_dialog_red_packet_coin;
      TableRow tbrDialogRedPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (tbrDialogRedPacketCoin == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_5min;
      TextView tvDialogRedPacket5min = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacket5min == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_history;
      TextView tvDialogRedPacketHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketHistory == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_now;
      TextView tvDialogRedPacketNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketNow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_rule;
      TextView tvDialogRedPacketRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketRule == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_send;
      TextView tvDialogRedPacketSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketSend == null) {
        break missingId;
      }

      id = R.id.tv_dialog_red_packet_type;
      TextView tvDialogRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedPacketType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type raises
      // a ClassCastException here, after all the children have been found.
      return new DialogRedPacketBinding((LinearLayout) rootView, edtDialogRedPacketMoney,
          edtDialogRedPacketMoneyYuan, edtDialogRedPacketNum, edtDialogRedPacketRemark,
          ivDialogRedPacketBalance, ivDialogRedPacketCoin, tbrDialogRedPacketBalance,
          tbrDialogRedPacketCoin, tvDialogRedPacket5min, tvDialogRedPacketHistory,
          tvDialogRedPacketNow, tvDialogRedPacketRule, tvDialogRedPacketSend, tvDialogRedPacketType);
    }
    // Turns the numeric ID into its full resource name, in package:id/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
