/*
 * Wraps the shop live-info item layout, exposing its root RelativeLayout and thirteen children as
 * typed fields. Either inflate overload ends in bind, which checks the thirteen IDs in a fixed
 * order. bind throws with the resource name of the first one not found. The private constructor is
 * reached only when all were found, so no child field of a returned binding holds null.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemShopLiveInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the library CircleImageView, a different class from the one in ItemShopLiveBannerBinding
   * even though both bindings share the iv_avatar ID.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivShopLiveInfoLive;

  /**
   * Despite its ll prefix, ll_bottom is a RelativeLayout in this layout, while the banner binding
   * reads the same ID as a LinearLayout. llMore is likewise a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RelativeLayout llMore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemShopLiveInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2,
      @NonNull ImageView ivLive, @NonNull ImageView ivShopLiveInfoLive,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llLiving,
      @NonNull RelativeLayout llMore, @NonNull LinearLayout llName, @NonNull TextView tvMoreNum,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivLive = ivLive;
    this.ivShopLiveInfoLive = ivShopLiveInfoLive;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.llMore = llMore;
    this.llName = llName;
    this.tvMoreNum = tvMoreNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching is left to addView, which
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_shop_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLiveInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Each lookup is generic and its result is cast to the declared type on assignment. A view
      // of the wrong class under an ID therefore throws a ClassCastException instead of taking the
      // break.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The two goods images have separate IDs and both are required, so an item with only one
      // goods image view fails at iv_goods2.
      id = R.id.iv_goods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_shop_live_info_live;
      ImageView ivShopLiveInfoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLiveInfoLive == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_more;
      RelativeLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all twelve earlier children exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after every child lookup has succeeded.
      return new ItemShopLiveInfoBinding((RelativeLayout) rootView, ivAvatar, ivGoods1, ivGoods2,
          ivLive, ivShopLiveInfoLive, llBottom, llLiving, llMore, llName, tvMoreNum, tvName, tvNum,
          tvTitle);
    }
    // id is the ID whose lookup failed, turned into its full resource name. For example, a missing
    // ll_more gives a message naming ll_more, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
