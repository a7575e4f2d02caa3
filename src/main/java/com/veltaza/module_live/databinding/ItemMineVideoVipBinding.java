/*
 * Holds the views of one inflated item layout whose root is a UIShapeLinearLayout, with nine of
 * its children as typed final fields. inflate builds R.layout.item_mine_video_vip and passes the
 * root to bind, and bind can also be called on a view the caller already has. bind looks up every
 * child and throws if any one is absent, so a returned instance never has an unset field.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemMineVideoVipBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot can return it as a UIShapeLinearLayout without a cast.
   */
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAbulmIcon;

  /**
   * This CircleImageView comes from the library view package, not the imageview package imported
   * by ItemOnlineBinding, so iv_avatar in this layout must be the view-package class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final UIRatioCropRelativeLayout layoutImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemMineVideoVipBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull ImageView ivAbulmIcon, @NonNull CircleImageView ivAvatar,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivLive,
      @NonNull UIRatioCropRelativeLayout layoutImg, @NonNull TextView tvContent,
      @NonNull TextView tvLookNum, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAbulmIcon = ivAbulmIcon;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.layoutImg = layoutImg;
    this.tvContent = tvContent;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root, and the inflater
    // never attaches it.
    View root = inflater.inflate(R.layout.item_mine_video_vip, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first child that was not found. If
    // iv_abulm_icon is found but iv_avatar is not, the block exits with id equal to R.id.iv_avatar
    // and the later seven ids are never checked.
    missingId: {
      id = R.id.iv_abulm_icon;
      ImageView ivAbulmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAbulmIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.layout_img;
      UIRatioCropRelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a UIShapeLinearLayout, even if all
      // nine children were found.
      return new ItemMineVideoVipBinding((UIShapeLinearLayout) rootView, ivAbulmIcon, ivAvatar,
          ivImg, ivLive, layoutImg, tvContent, tvLookNum, tvNum, tvTitle);
    }
    // Reached only through a break, and it turns the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
