/*
 * Gives typed access to the item_ads_select layout, whose root is a LinearLayout holding a
 * RoundImageView, a RelativeLayout and four TextViews. Both inflate paths end in bind, which looks
 * up iv_adv_img, rl_ads, tv_adv_introduce, tv_adv_name, tv_current and tv_current_label in order,
 * and builds the binding only when all six exist.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

/**
 * getRoot returns the LinearLayout type, matching the cast in bind, so callers need no cast of
 * their own.
 */
public final class ItemAdsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdvImg;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvAdvIntroduce;

  @NonNull
  public final TextView tvAdvName;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentLabel;

  private ItemAdsSelectBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAdvImg,
      @NonNull RelativeLayout rlAds, @NonNull TextView tvAdvIntroduce, @NonNull TextView tvAdvName,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentLabel) {
    this.rootView = rootView;
    this.ivAdvImg = ivAdvImg;
    this.rlAds = rlAds;
    this.tvAdvIntroduce = tvAdvIntroduce;
    this.tvAdvName = tvAdvName;
    this.tvCurrent = tvCurrent;
    this.tvCurrentLabel = tvCurrentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.item_ads_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_adv_img;
      RoundImageView ivAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvImg == null) {
        break missingId;
      }

      id = R.id.rl_ads;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tv_adv_introduce;
      TextView tvAdvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_adv_name;
      TextView tvAdvName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvName == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_label;
      // The lookups run in a fixed order, so when several ids are missing, only the earliest one
      // in that order is reported.
      TextView tvCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLabel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new ItemAdsSelectBinding((LinearLayout) rootView, ivAdvImg, rlAds, tvAdvIntroduce,
          tvAdvName, tvCurrent, tvCurrentLabel);
    }
    // Example: with tv_current present but tv_current_label absent, id is R.id.tv_current_label
    // and the message ends in id/tv_current_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
