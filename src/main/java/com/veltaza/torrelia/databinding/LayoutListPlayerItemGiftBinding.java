/*
 * Binds a gift list item whose views are inflated straight into a caller-supplied parent, which
 * then serves as the binding root. inflate attaches the layout's views to parent and hands parent
 * to bind. bind looks up ten required views, a constraint Barrier first, and stores them in final
 * public fields. The first ID that cannot be found ends the lookups with a NullPointerException
 * naming it, so no partly filled binding is ever returned.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.torrelia.R;

/**
 * Every field is assigned once in the constructor, and the constructor runs only after all ten
 * lookups in bind have succeeded.
 */
public final class LayoutListPlayerItemGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierBgGift;

  @NonNull
  public final View bgGift;

  @NonNull
  public final Group groupGift;

  @NonNull
  public final CircleImageView ivGiftAvatar;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNameTip;

  @NonNull
  public final TextView tvX;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private LayoutListPlayerItemGiftBinding(@NonNull View rootView, @NonNull Barrier barrierBgGift,
      @NonNull View bgGift, @NonNull Group groupGift, @NonNull CircleImageView ivGiftAvatar,
      @NonNull ImageView ivGiftImage, @NonNull TextView tvAudienceName,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNameTip,
      @NonNull TextView tvX) {
    this.rootView = rootView;
    this.barrierBgGift = barrierBgGift;
    this.bgGift = bgGift;
    this.groupGift = groupGift;
    this.ivGiftAvatar = ivGiftAvatar;
    this.ivGiftImage = ivGiftImage;
    this.tvAudienceName = tvAudienceName;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
    this.tvGiftNameTip = tvGiftNameTip;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected with the message "parent", because the views must be attached to it
   * and it becomes the root.
   */
  @NonNull
  public static LayoutListPlayerItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the new views to it, so nothing else
    // adds them.
    inflater.inflate(R.layout.layout_list_player_item_gift, parent);
    // Binding parent makes getRoot return the caller's own ViewGroup rather than a new view.
    return bind(parent);
  }

  /**
   * Performs no inflation; it only searches rootView's descendants, so a root missing any of the
   * ten IDs fails here.
   */
  @NonNull
  public static LayoutListPlayerItemGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The order of lookups decides which ID is reported: a layout missing both barrier_bg_gift and
    // bg_gift reports barrier_bg_gift, because id still holds that value when the first break is
    // taken.
    missingId: {
      id = R.id.barrier_bg_gift;
      Barrier barrierBgGift = ViewBindings.findChildViewById(rootView, id);
      if (barrierBgGift == null) {
        break missingId;
      }

      id = R.id.bg_gift;
      View bgGift = ViewBindings.findChildViewById(rootView, id);
      if (bgGift == null) {
        break missingId;
      }

      id = R.id.group_gift;
      Group groupGift = ViewBindings.findChildViewById(rootView, id);
      if (groupGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_avatar;
      CircleImageView ivGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_audience_name;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name_tip;
      TextView tvGiftNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNameTip == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new LayoutListPlayerItemGiftBinding(rootView, barrierBgGift, bgGift, groupGift,
          ivGiftAvatar, ivGiftImage, tvAudienceName, tvGiftAmount, tvGiftName, tvGiftNameTip, tvX);
    }
    // The numeric ID is turned into a resource name of the form package:id/barrier_bg_gift so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
