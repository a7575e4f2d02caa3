/*
 * Binds the item_live_stat_contribute layout, a LinearLayout root with six required children, to
 * typed fields. The inflate methods create the view and pass it to bind, and bind can also be
 * called on a view already built from that layout. Each id is looked up in turn, and the first one
 * absent stops the binding with an exception that names it.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemLiveStatContributeBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRewardNum;

  private ItemLiveStatContributeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRank,
      @NonNull FrameLayout layoutRank, @NonNull TextView tvNickName, @NonNull TextView tvRank,
      @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.layoutRank = layoutRank;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent supplies only layout
    // params. Attachment happens through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_stat_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatContributeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order runs iv_avatar, iv_rank, layout_rank, tv_nick_name, tv_rank, tv_reward_num.
    // With tv_rank and iv_rank both absent, the message names iv_rank.
    missingId: {
      id = R.id.iv_avatar;
      // This CircleImageView comes from com.veltaza.library.ui.imageview, not the
      // com.veltaza.library.view class used by ItemLiveRecommendBinding. The layout must declare the
      // matching one.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      // layout_rank must be a FrameLayout or a subclass of it, or the assignment throws
      // ClassCastException.
      FrameLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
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

      // Reached only after all six lookups return non-null views. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemLiveStatContributeBinding((LinearLayout) rootView, ivAvatar, ivRank,
          layoutRank, tvNickName, tvRank, tvRewardNum);
    }
    // id still holds the lookup that failed, and getResourceName renders it as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
