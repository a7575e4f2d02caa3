/*
 * Binds the R.layout.dialog_miaodou_pay layout, exposing its LinearLayout root and ten views found
 * inside it: two FrameLayouts, a LinearLayout, a RelativeLayout and six TextViews. inflate creates
 * the view tree and, if asked, adds it to a parent before handing it to bind. bind resolves the
 * ids in a fixed order and either returns a fully populated instance or throws. Instances hold
 * only final references, so one binding stays tied to the one view tree it was built from.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogMiaodouPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClassify;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Declared LinearLayout here, so the view with this id must be a LinearLayout; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flPaymentMethod;

  @NonNull
  public final RelativeLayout layoutMoney;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvMiaoTag;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogMiaodouPayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClassify, @NonNull FrameLayout flClose,
      @NonNull LinearLayout flPaymentMethod, @NonNull RelativeLayout layoutMoney,
      @NonNull TextView tvMiao, @NonNull TextView tvMiaoTag, @NonNull TextView tvPay,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flClassify = flClassify;
    this.flClose = flClose;
    this.flPaymentMethod = flPaymentMethod;
    this.layoutMoney = layoutMoney;
    this.tvMiao = tvMiao;
    this.tvMiaoTag = tvMiaoTag;
    this.tvPay = tvPay;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiaodouPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiaodouPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when requested, is done by the addView call
    // below, so the root view is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_miaodou_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiaodouPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. If both fl_close and tv_pay are
    // absent, only fl_close is reported.
    missingId: {
      id = R.id.fl_classify;
      FrameLayout flClassify = ViewBindings.findChildViewById(rootView, id);
      if (flClassify == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_payment_method;
      LinearLayout flPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_money;
      RelativeLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tv_miao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_miao_tag;
      TextView tvMiaoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoTag == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new DialogMiaodouPayBinding((LinearLayout) rootView, flClassify, flClose,
          flPaymentMethod, layoutMoney, tvMiao, tvMiaoTag, tvPay, tvPaymentMethod, tvTitle, tvType);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
