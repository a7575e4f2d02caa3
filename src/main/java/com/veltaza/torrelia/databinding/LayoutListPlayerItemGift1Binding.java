/*
 * Binds a single-gift list item whose views are inflated straight into a caller-supplied parent,
 * so that parent is also the binding root. inflate adds the layout's views to parent and passes
 * parent to bind. bind looks up nine required views by ID in a fixed order and keeps them in final
 * public fields. If any lookup fails, bind throws a NullPointerException naming the first missing
 * ID, so the caller gets either a complete binding or none.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.torrelia.R;

/**
 * Holds the root and one field per required view; every field is set once in the constructor, and
 * an instance exists only after all nine lookups have succeeded.
 */
public final class LayoutListPlayerItemGift1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgGift1;

  @NonNull
  public final Group groupGift1;

  @NonNull
  public final CircleImageView ivGiftAvatar1;

  @NonNull
  public final ImageView ivGiftImage1;

  @NonNull
  public final TextView tvAudienceName1;

  @NonNull
  public final TextView tvGiftAmount1;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftNameTip1;

  @NonNull
  public final TextView tvX1;

  /**
   * Private, so instances come only from bind, which has already found every child it passes in.
   */
  private LayoutListPlayerItemGift1Binding(@NonNull View rootView, @NonNull View bgGift1,
      @NonNull Group groupGift1, @NonNull CircleImageView ivGiftAvatar1,
      @NonNull ImageView ivGiftImage1, @NonNull TextView tvAudienceName1,
      @NonNull TextView tvGiftAmount1, @NonNull TextView tvGiftName1,
      @NonNull TextView tvGiftNameTip1, @NonNull TextView tvX1) {
    this.rootView = rootView;
    this.bgGift1 = bgGift1;
    this.groupGift1 = groupGift1;
    this.ivGiftAvatar1 = ivGiftAvatar1;
    this.ivGiftImage1 = ivGiftImage1;
    this.tvAudienceName1 = tvAudienceName1;
    this.tvGiftAmount1 = tvGiftAmount1;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftNameTip1 = tvGiftNameTip1;
    this.tvX1 = tvX1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required despite the Nullable annotation, because the views are inflated into it and
   * it becomes the root; a null parent fails at once with the message "parent".
   */
  @NonNull
  public static LayoutListPlayerItemGift1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView call is
    // needed.
    inflater.inflate(R.layout.layout_list_player_item_gift_1, parent);
    // parent is bound rather than a separate root, so the IDs are searched under parent and
    // getRoot returns parent.
    return bind(parent);
  }

  /**
   * Inflates nothing; it only searches below rootView, so it works on any root that already holds
   * all nine IDs.
   */
  @NonNull
  public static LayoutListPlayerItemGift1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if bg_gift1 is found but group_gift1 is not, id equals R.id.group_gift1 when
    // control reaches the error.
    missingId: {
      id = R.id.bg_gift1;
      View bgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (bgGift1 == null) {
        break missingId;
      }

      id = R.id.group_gift1;
      Group groupGift1 = ViewBindings.findChildViewById(rootView, id);
      if (groupGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_avatar1;
      CircleImageView ivGiftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_image1;
      ImageView ivGiftImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage1 == null) {
        break missingId;
      }

      id = R.id.tv_audience_name1;
      TextView tvAudienceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount1;
      TextView tvGiftAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name_tip1;
      TextView tvGiftNameTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNameTip1 == null) {
        break missingId;
      }

      id = R.id.tv_x1;
      TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
      if (tvX1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new LayoutListPlayerItemGift1Binding(rootView, bgGift1, groupGift1, ivGiftAvatar1,
          ivGiftImage1, tvAudienceName1, tvGiftAmount1, tvGiftName1, tvGiftNameTip1, tvX1);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/group_gift1, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
