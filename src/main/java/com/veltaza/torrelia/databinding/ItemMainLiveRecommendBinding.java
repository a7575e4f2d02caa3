/*
 * Holds typed references to the views of the item_main_live_recommend layout, so callers can reach
 * its avatar, title, nickname, rank and status views without repeated ID lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * ID and builds the holder only after all fourteen lookups succeed. The root must be a
 * UIRatioCropRelativeLayout, and it is also exposed as rlRatio. Once constructed, an instance
 * holds only fixed view references and no other state.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.torrelia.R;

public final class ItemMainLiveRecommendBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot; bind casts the same view for both this field
   * and rlRatio, so they are one object.
   */
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final RatioImageView ivLive;

  @NonNull
  public final ImageView ivNeedPay;

  @NonNull
  public final ImageView ivPkStatus;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final UIShapeLinearLayout llRank;

  /**
   * Not found by ID: bind assigns the root view itself here, so any change made through rlRatio
   * applies to the whole item.
   */
  @NonNull
  public final UIRatioCropRelativeLayout rlRatio;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final HyperTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views that were all found under one
   * root.
   */
  private ItemMainLiveRecommendBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGuanfang,
      @NonNull RatioImageView ivLive, @NonNull ImageView ivNeedPay, @NonNull ImageView ivPkStatus,
      @NonNull ImageView ivRank, @NonNull ImageView ivShop, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout layoutNick, @NonNull LinearLayout llBottom,
      @NonNull UIShapeLinearLayout llRank, @NonNull UIRatioCropRelativeLayout rlRatio,
      @NonNull TextView tvNick, @NonNull TextView tvRank, @NonNull HyperTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGuanfang = ivGuanfang;
    this.ivLive = ivLive;
    this.ivNeedPay = ivNeedPay;
    this.ivPkStatus = ivPkStatus;
    this.ivRank = ivRank;
    this.ivShop = ivShop;
    this.ivUserIdentity = ivUserIdentity;
    this.layoutNick = layoutNick;
    this.llBottom = llBottom;
    this.llRank = llRank;
    this.rlRatio = rlRatio;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * view is left detached.
   */
  @NonNull
  public static ItemMainLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout params are resolved against it, but
   * attaching is done afterwards by addView; when attachToParent is true the parent must not be
   * null.
   */
  @NonNull
  public static ItemMainLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; a root that is not a UIRatioCropRelativeLayout fails with
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public static ItemMainLiveRecommendBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; the return inside is
    // reached only when every lookup found its view.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one ID is reported; if
      // both iv_rank and tv_title were absent, the message would name iv_rank.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RatioImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_needPay;
      ImageView ivNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedPay == null) {
        break missingId;
      }

      id = R.id.iv_pk_status;
      ImageView ivPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStatus == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.layout_nick;
      LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      UIShapeLinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot produce a missing-ID error.
      UIRatioCropRelativeLayout rlRatio = (UIRatioCropRelativeLayout) rootView;

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HyperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainLiveRecommendBinding((UIRatioCropRelativeLayout) rootView, ivAvatar,
          ivGuanfang, ivLive, ivNeedPay, ivPkStatus, ivRank, ivShop, ivUserIdentity, layoutNick,
          llBottom, llRank, rlRatio, tvNick, tvRank, tvTitle);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/name, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
