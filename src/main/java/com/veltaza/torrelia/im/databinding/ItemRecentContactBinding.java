/*
 * Binds the item_recent_contact layout, a ConstraintLayout root with sixteen child views: a Flow,
 * a Guideline, a LinearLayout, an ImageFilterView, a LottieAnimationView, six ImageViews and five
 * TextViews. inflate creates the tree and hands it to bind, which resolves each id in the order
 * the fields are declared, stops at the first absent one and throws with its resource name. On
 * success every field is set. Holding the references avoids a findViewById search each time a view
 * is read.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.torrelia.im.R;

public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is still a child
   * view, and bind fails if it is absent.
   */
  @NonNull
  public final Flow flowLogo;

  /**
   * If the view with this id is not a LinearLayout, the typed assignment in bind throws
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout flowUnread;

  /**
   * A Guideline is a ConstraintLayout view used only for positioning, yet it is bound like any
   * other child and must exist.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final LottieAnimationView imgMsgStatus;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgUnreadLogo;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  /**
   * Holds an ImageView; bind looks it up under R.id.tvShopFlag.
   */
  @NonNull
  public final ImageView tvShopFlag;

  @NonNull
  public final TextView unreadNumberTip;

  /**
   * Takes the root and all sixteen views in field order. Only bind calls it, after every lookup
   * returned non-null.
   */
  private ItemRecentContactBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowLogo,
      @NonNull LinearLayout flowUnread, @NonNull Guideline guideline2,
      @NonNull ImageFilterView imgHead, @NonNull LottieAnimationView imgMsgStatus,
      @NonNull ImageView imgTop, @NonNull ImageView imgUnreadLogo, @NonNull ImageView ivMute,
      @NonNull ImageView ivUnregister, @NonNull ImageView ivUserIdentity,
      @NonNull TextView tvDateTime, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvOnlineState, @NonNull ImageView tvShopFlag,
      @NonNull TextView unreadNumberTip) {
    this.rootView = rootView;
    this.flowLogo = flowLogo;
    this.flowUnread = flowUnread;
    this.guideline2 = guideline2;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.imgTop = imgTop;
    this.imgUnreadLogo = imgUnreadLogo;
    this.ivMute = ivMute;
    this.ivUnregister = ivUnregister;
    this.ivUserIdentity = ivUserIdentity;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.tvShopFlag = tvShopFlag;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without attaching, so inflate returns the ConstraintLayout
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with both flow_logo and tv_message missing, the message
      // names flow_logo.
      id = R.id.flow_logo;
      Flow flowLogo = ViewBindings.findChildViewById(rootView, id);
      if (flowLogo == null) {
        break missingId;
      }

      id = R.id.flow_unread;
      LinearLayout flowUnread = ViewBindings.findChildViewById(rootView, id);
      if (flowUnread == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      LottieAnimationView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_unread_logo;
      ImageView imgUnreadLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadLogo == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_unregister;
      ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregister == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tvShopFlag;
      ImageView tvShopFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFlag == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      TextView unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the type ImageView or
      // TextView, so a reordering would still compile yet assign views to the wrong fields.
      return new ItemRecentContactBinding((ConstraintLayout) rootView, flowLogo, flowUnread,
          guideline2, imgHead, imgMsgStatus, imgTop, imgUnreadLogo, ivMute, ivUnregister,
          ivUserIdentity, tvDateTime, tvMessage, tvNickname, tvOnlineState, tvShopFlag,
          unreadNumberTip);
    }
    // Reached from any of the sixteen breaks; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // When tv_nickname is absent, for example, the NullPointerException message ends in
    // id/tv_nickname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
