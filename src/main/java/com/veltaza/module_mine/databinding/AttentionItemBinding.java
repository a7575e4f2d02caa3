/*
 * Binds attention_item, a RelativeLayout row with an image, five star CheckBoxes, a shop name, an
 * introduction text and a tv_attention text. inflate produces the tree and passes it to bind. bind
 * resolves the required children in declaration order and fails on the first one missing. The root
 * is also exposed as rlShopItem, so two fields point at one view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class AttentionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The stars are five separate CheckBox fields rather than a collection, so code that shows a
   * rating must address ivStar1 through ivStar5 one by one.
   */
  @NonNull
  public final CheckBox ivStar1;

  @NonNull
  public final CheckBox ivStar2;

  @NonNull
  public final CheckBox ivStar3;

  @NonNull
  public final CheckBox ivStar4;

  @NonNull
  public final CheckBox ivStar5;

  /**
   * This is the same object that getRoot returns, not a distinct child view.
   */
  @NonNull
  public final RelativeLayout rlShopItem;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final HyperTextView tvShopName;

  private AttentionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull CheckBox ivStar1, @NonNull CheckBox ivStar2, @NonNull CheckBox ivStar3,
      @NonNull CheckBox ivStar4, @NonNull CheckBox ivStar5, @NonNull RelativeLayout rlShopItem,
      @NonNull TextView tvAttention, @NonNull TextView tvIntroduce,
      @NonNull HyperTextView tvShopName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rlShopItem = rlShopItem;
    this.tvAttention = tvAttention;
    this.tvIntroduce = tvIntroduce;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; if attaching is requested it happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Every star is required. A layout with only four star IDs fails at iv_star5.
      id = R.id.iv_star1;
      CheckBox ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      CheckBox ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      CheckBox ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      CheckBox ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      CheckBox ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, because findChildViewById searches only
      // below rootView and would never return the root itself. id is left unchanged, so this step
      // cannot be reported as missing.
      RelativeLayout rlShopItem = (RelativeLayout) rootView;

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      HyperTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as rlShopItem, both cast to
      // RelativeLayout.
      return new AttentionItemBinding((RelativeLayout) rootView, ivImg, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, rlShopItem, tvAttention, tvIntroduce, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
