/*
 * Holds typed references to the views of the item_video_reward_rank layout: a RelativeLayout row
 * with an avatar, rank image and text, sex and age views, a nickname and a reward count. There are
 * two ways in. Either inflate creates the layout and hands its root to bind, or a caller passes a
 * root it already has straight to bind. bind looks up each required child by ID and builds the
 * instance only when all nine are found. The public final fields then point into that one view
 * hierarchy, alongside the private root.
 */
package com.veltaza.module_live.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

/**
 * 视频播放打赏排行榜样式
 */
public final class ItemVideoRewardRankBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the ViewBinding interface hands back the layout's
   * top view typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRewardNum;

  private ItemVideoRewardRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRank,
      @NonNull AppCompatImageView ivSex, @NonNull FrameLayout layoutRank,
      @NonNull LinearLayout layoutSex, @NonNull TextView tvAge, @NonNull TextView tvNickName,
      @NonNull TextView tvRank, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.layoutRank = layoutRank;
    this.layoutSex = layoutSex;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_video_reward_rank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRewardRankBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first absent
    // view. The checks run in the order written, so if both iv_rank and tv_age were missing,
    // iv_rank is the one reported.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      FrameLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class fails here with
      // ClassCastException.
      return new ItemVideoRewardRankBinding((RelativeLayout) rootView, ivAvatar, ivRank, ivSex,
          layoutRank, layoutSex, tvAge, tvNickName, tvRank, tvRewardNum);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
