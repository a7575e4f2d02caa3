/*
 * Binds layout_good_banner to nine typed fields: an avatar, a card image, a live icon, three
 * LinearLayouts, two HyperTextViews and a count TextView. Its views are inflated into a
 * caller-supplied parent. inflate then binds that parent itself, so getRoot returns the parent.
 * bind checks the IDs in a fixed order and throws for the first one it cannot find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;

public final class LayoutGoodBannerBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller supplied, not a view of a
   * fixed type from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RatioImageView ivCard;

  @NonNull
  public final ImageView ivGoodBannerLive;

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

  private LayoutGoodBannerBinding(@NonNull View rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RatioImageView ivCard, @NonNull ImageView ivGoodBannerLive,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLiving, @NonNull LinearLayout llName,
      @NonNull HyperTextView tvContent, @NonNull HyperTextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCard = ivCard;
    this.ivGoodBannerLive = ivGoodBannerLive;
    this.llBottom = llBottom;
    this.llLiving = llLiving;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: without it the inflated views would have no container to be found
    // in, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of the
    // parent and the returned view is not needed.
    inflater.inflate(R.layout.layout_good_banner, parent);
    // The parent, not a view from the layout, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in field order; if iv_card and tv_num were both absent, the message names
    // iv_card because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_card;
      RatioImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_good_banner_live;
      ImageView ivGoodBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodBannerLive == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as root.
      return new LayoutGoodBannerBinding(rootView, ivAvatar, ivCard, ivGoodBannerLive, llBottom,
          llLiving, llName, tvContent, tvName, tvNum);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
