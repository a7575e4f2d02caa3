/*
 * Holds typed references to the twelve child views of the activity_p2_pred_packet_record layout
 * and its RelativeLayout root, so screen code reads them as fields instead of searching by id.
 * Control runs one way: either inflate overload builds the view tree and hands its root to bind.
 * bind resolves every id in a fixed order and then calls the private constructor. A binding exists
 * only with all twelve views present; any gap ends in an exception instead of a partly filled
 * object.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.widget.BaseAlignTextView;

public final class ActivityP2PredPacketRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout linTop;

  @NonNull
  public final EmptyLayout loadingView;

  @NonNull
  public final PtrRecyclerView rvP2pRedRecord;

  @NonNull
  public final TitleView titvP2pRecordTitle;

  /**
   * Declared as an ImageView, so the view with id tv_p2p_record must be an ImageView or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvP2pRecord;

  @NonNull
  public final TextView tvRedPacketContent;

  @NonNull
  public final TextView tvRedPacketHint;

  @NonNull
  public final TextView tvRedRecord;

  @NonNull
  public final TextView tvSendmemberName;

  /**
   * Needs the layout to declare BaseAlignTextView or a subclass for tv_total_money; a plain
   * TextView there fails the same typed assignment.
   */
  @NonNull
  public final BaseAlignTextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyContent;

  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, which passes nothing it has not checked for null.
   */
  private ActivityP2PredPacketRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout linTop, @NonNull EmptyLayout loadingView,
      @NonNull PtrRecyclerView rvP2pRedRecord, @NonNull TitleView titvP2pRecordTitle,
      @NonNull ImageView tvP2pRecord, @NonNull TextView tvRedPacketContent,
      @NonNull TextView tvRedPacketHint, @NonNull TextView tvRedRecord,
      @NonNull TextView tvSendmemberName, @NonNull BaseAlignTextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyContent, @NonNull View vBg) {
    this.rootView = rootView;
    this.linTop = linTop;
    this.loadingView = loadingView;
    this.rvP2pRedRecord = rvP2pRedRecord;
    this.titvP2pRecordTitle = titvP2pRecordTitle;
    this.tvP2pRecord = tvP2pRecord;
    this.tvRedPacketContent = tvRedPacketContent;
    this.tvRedPacketHint = tvRedPacketHint;
    this.tvRedRecord = tvRedRecord;
    this.tvSendmemberName = tvSendmemberName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyContent = tvTotalMoneyContent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2PredPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2PredPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind would then search the wrong view.
    // Passing parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.activity_p2_pred_packet_record, parent, false);
    // attachToParent true requires a non-null parent, since the root is then added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2PredPacketRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view and skips
    // the rest. Example: if lin_top and loading_view are found but rv_p2p_red_record is not, the
    // block exits with id equal to R.id.rv_p2p_red_record.
    missingId: {
      id = R.id.lin_top;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      ConstraintLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.loading_view;
      EmptyLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_p2p_red_record;
      PtrRecyclerView rvP2pRedRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvP2pRedRecord == null) {
        break missingId;
      }

      id = R.id.titv_p2p_record_title;
      TitleView titvP2pRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (titvP2pRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_p2p_record;
      ImageView tvP2pRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pRecord == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_content;
      TextView tvRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketContent == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_hint;
      TextView tvRedPacketHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketHint == null) {
        break missingId;
      }

      id = R.id.tv_red_record;
      TextView tvRedRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRecord == null) {
        break missingId;
      }

      id = R.id.tv_sendmember_name;
      TextView tvSendmemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmemberName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      BaseAlignTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_content;
      TextView tvTotalMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyContent == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup passed, so a layout with a different
      // root type throws ClassCastException here.
      return new ActivityP2PredPacketRecordBinding((RelativeLayout) rootView, linTop, loadingView,
          rvP2pRedRecord, titvP2pRecordTitle, tvP2pRecord, tvRedPacketContent, tvRedPacketHint,
          tvRedRecord, tvSendmemberName, tvTotalMoney, tvTotalMoneyContent, vBg);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
