/*
 * Wraps the shop live-banner item layout, exposing its root RelativeLayout and nine children as
 * typed fields, several of them custom view classes. The inflate overloads feed bind, which looks
 * up each child by ID in a fixed order. bind stops at the first child not found and throws with
 * that resource name. Only when all nine exist does it build the binding through the private
 * constructor.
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

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.view.CircleImageView;

public final class ItemShopLiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This CircleImageView is the module's own subview class, not the library class imported by
   * ItemShopLiveInfoBinding. Code that handles the avatars of both bindings therefore deals with
   * two distinct types.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivLive;

  @NonNull
  public final ImageView ivShopLiveBannerLive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final HyperTextView tvContent;

  @NonNull
  public final HyperTextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemShopLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivLive,
      @NonNull ImageView ivShopLiveBannerLive, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLiving, @NonNull LinearLayout llName,
      @NonNull HyperTextView tvContent, @NonNull HyperTextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.ivShopLiveBannerLive = ivShopLiveBannerLive;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. If attachToParent is
    // true, the root is attached via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLiveBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // The lookup is generic, so each result is cast to the declared type when assigned. A view
      // of a different class under one of these IDs fails with a ClassCastException rather than
      // reaching the null check.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_shop_live_banner_live;
      ImageView ivShopLiveBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLiveBannerLive == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HyperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HyperTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num is checked last, so a layout missing both iv_live and tv_num reports only iv_live.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast runs only after every child is found.
      return new ItemShopLiveBannerBinding((RelativeLayout) rootView, ivAvatar, ivLive,
          ivShopLiveBannerLive, llBottom, llLiving, llName, tvContent, tvName, tvNum);
    }
    // Here id holds the ID whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
