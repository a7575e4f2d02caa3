/*
 * Gives typed access to the gift_layout tree: its RelativeLayout root plus ten named children,
 * among them an ImageFilterView and a DinoldTextView. inflate builds the tree from
 * R.layout.gift_layout and hands it to bind, which looks each child up once, in a fixed order, and
 * stores the results in final fields. A layout lacking any of the ten ids yields no binding at
 * all, only a NullPointerException naming that id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.view.DinoldTextView;
import com.veltaza.module_live.R;

/**
 * Holds no state besides the view references, so one instance per inflated tree is enough, and
 * calling bind again on the same root builds an equivalent one.
 */
public final class GiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audienceName;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNameTip;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout llGiftAmount;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageFilterView rivGiftMyAvatar;

  @NonNull
  public final DinoldTextView tvGiftAmount;

  @NonNull
  public final TextView tvX;

  private GiftLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView audienceName,
      @NonNull ImageView giftImage, @NonNull TextView giftName, @NonNull TextView giftNameTip,
      @NonNull RelativeLayout layoutLeft, @NonNull LinearLayout llGiftAmount,
      @NonNull LinearLayout llName, @NonNull ImageFilterView rivGiftMyAvatar,
      @NonNull DinoldTextView tvGiftAmount, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.audienceName = audienceName;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNameTip = giftNameTip;
    this.layoutLeft = layoutLeft;
    this.llGiftAmount = llGiftAmount;
    this.llName = llName;
    this.rivGiftMyAvatar = rivGiftMyAvatar;
    this.tvGiftAmount = tvGiftAmount;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent is still used to compute layout params.
    View root = inflater.inflate(R.layout.gift_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch; a null one makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.audience_name;
      TextView audienceName = ViewBindings.findChildViewById(rootView, id);
      if (audienceName == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_name_tip;
      TextView giftNameTip = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTip == null) {
        break missingId;
      }

      // layoutLeft has the same RelativeLayout type as the root, but it is a separate child found
      // by its own id.
      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.ll_gift_amount;
      LinearLayout llGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAmount == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.riv_gift_my_avatar;
      // findChildViewById is generic, so the assignment casts the result; a view with this id of
      // another type throws ClassCastException here rather than reaching the null check.
      ImageFilterView rivGiftMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivGiftMyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      DinoldTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException, even after all ten lookups succeed.
      return new GiftLayoutBinding((RelativeLayout) rootView, audienceName, giftImage, giftName,
          giftNameTip, layoutLeft, llGiftAmount, llName, rivGiftMyAvatar, tvGiftAmount, tvX);
    }
    // With both tv_gift_amount and tv_x missing, only tv_gift_amount is named, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
