/*
 * Binds the dialog_red_packet_open_result layout to thirteen typed fields under a FrameLayout
 * root. Callers either use inflate, which creates the tree and forwards its root to bind, or call
 * bind on a tree they already have. bind resolves each ID in a fixed order and stops at the first
 * lookup that returns null. It then throws a NullPointerException with that ID's resource name, so
 * no partly filled binding is ever returned.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.viewgroup.UIRatioCropFrameLayout;
import com.veltaza.module_common.R;

public final class DialogRedPacketOpenResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both container fields use UIRatioCropFrameLayout, so the views with these IDs in the layout
   * must be that class or a subclass. A plain FrameLayout there would fail with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final UIRatioCropFrameLayout flBox;

  @NonNull
  public final UIRatioCropFrameLayout flRedPacket;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The two image fields are RatioImageView, which places the same type requirement on the layout
   * as the containers above.
   */
  @NonNull
  public final RatioImageView ivRedPacketAnim;

  @NonNull
  public final RatioImageView ivRedPacketBack;

  @NonNull
  public final LinearLayout llGoMerchantDetail;

  @NonNull
  public final LinearLayout llRedPacketMoney;

  @NonNull
  public final RelativeLayout rlAnim;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvRedPacketMoney;

  @NonNull
  public final TextView tvRedPacketYuan;

  /**
   * The constructor arguments follow the same order as the lookups in bind and the argument list
   * of its return statement. Adding a view means changing the fields, this signature and bind
   * together.
   */
  private DialogRedPacketOpenResultBinding(@NonNull FrameLayout rootView,
      @NonNull UIRatioCropFrameLayout flBox, @NonNull UIRatioCropFrameLayout flRedPacket,
      @NonNull ImageView ivDialogClose, @NonNull RatioImageView ivRedPacketAnim,
      @NonNull RatioImageView ivRedPacketBack, @NonNull LinearLayout llGoMerchantDetail,
      @NonNull LinearLayout llRedPacketMoney, @NonNull RelativeLayout rlAnim,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvRedPacketMoney, @NonNull TextView tvRedPacketYuan) {
    this.rootView = rootView;
    this.flBox = flBox;
    this.flRedPacket = flRedPacket;
    this.ivDialogClose = ivDialogClose;
    this.ivRedPacketAnim = ivRedPacketAnim;
    this.ivRedPacketBack = ivRedPacketBack;
    this.llGoMerchantDetail = llGoMerchantDetail;
    this.llRedPacketMoney = llRedPacketMoney;
    this.rlAnim = rlAnim;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvRedPacketMoney = tvRedPacketMoney;
    this.tvRedPacketYuan = tvRedPacketYuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. With true, parent.addView is called
   * directly on it.
   */
  @NonNull
  public static DialogRedPacketOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is this layout's FrameLayout and bind can cast it.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_red_packet_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketOpenResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null result, the break skips the constructor call and lands on the exception code,
    // with id naming the view searched last.
    missingId: {
      id = R.id.fl_box;
      UIRatioCropFrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      // fl_red_packet and iv_dialog_close also appear in DialogRedPacketOpenBinding. Each binding
      // searches only its own rootView, so the shared IDs do not clash. Here, though, the view
      // must be a UIRatioCropFrameLayout, while the other binding accepts any FrameLayout.
      id = R.id.fl_red_packet;
      UIRatioCropFrameLayout flRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_anim;
      RatioImageView ivRedPacketAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketAnim == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_back;
      RatioImageView ivRedPacketBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBack == null) {
        break missingId;
      }

      id = R.id.ll_go_merchant_detail;
      LinearLayout llGoMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoMerchantDetail == null) {
        break missingId;
      }

      id = R.id.ll_red_packet_money;
      LinearLayout llRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.rl_anim;
      RelativeLayout rlAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlAnim == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_money;
      TextView tvRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_yuan;
      TextView tvRedPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketYuan == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's top element is one. Calling bind on another
      // view type throws a ClassCastException at this point.
      return new DialogRedPacketOpenResultBinding((FrameLayout) rootView, flBox, flRedPacket,
          ivDialogClose, ivRedPacketAnim, ivRedPacketBack, llGoMerchantDetail, llRedPacketMoney,
          rlAnim, tvDesc1, tvDesc2, tvDesc3, tvRedPacketMoney, tvRedPacketYuan);
    }
    // getResourceName gives the full package:id/name string for the ID that failed, so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
