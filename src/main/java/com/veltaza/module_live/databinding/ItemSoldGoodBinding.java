/*
 * Wraps the sold-goods item layout, exposing its root RelativeLayout, a tag ImageView, a
 * RoundImageView and two TextViews. Inflation goes through bind, which looks up the four children
 * in order and throws with the first missing ID instead of returning a partial binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemSoldGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RoundImageView rivGoodImg;

  @NonNull
  public final TextView tvSoldGoodName;

  @NonNull
  public final TextView tvSoldGoodNum;

  private ItemSoldGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTag,
      @NonNull RoundImageView rivGoodImg, @NonNull TextView tvSoldGoodName,
      @NonNull TextView tvSoldGoodNum) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rivGoodImg = rivGoodImg;
    this.tvSoldGoodName = tvSoldGoodName;
    this.tvSoldGoodNum = tvSoldGoodNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoldGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root directly; the parent only lends layout params. If
    // attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sold_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_tag;
      // The generic lookup casts to the variable's type. A view of another class under iv_tag
      // throws a ClassCastException here rather than being reported as missing.
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.riv_good_img;
      RoundImageView rivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_sold_good_name;
      TextView tvSoldGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldGoodName == null) {
        break missingId;
      }

      // Checked last, so a missing tv_sold_good_num is reported only when the other three children
      // exist.
      id = R.id.tv_sold_good_num;
      TextView tvSoldGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldGoodNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast is the last step before the binding is
      // returned.
      return new ItemSoldGoodBinding((RelativeLayout) rootView, ivTag, rivGoodImg, tvSoldGoodName,
          tvSoldGoodNum);
    }
    // id holds the ID that failed. For example, with riv_good_img absent, the message names
    // riv_good_img and neither TextView is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
