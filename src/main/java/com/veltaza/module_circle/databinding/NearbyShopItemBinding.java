/*
 * Binds the nearby_shop_item layout, a ConstraintLayout root with an image, four text views and a
 * plain view4. Both inflate overloads pass the new root to bind, which resolves the six required
 * children in order. bind builds the binding only when every lookup succeeds. The first missing
 * child's resource name is reported in a NullPointerException.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

/**
 * Each public field is non-null once bind returns, so callers can use them without null checks.
 */
public final class NearbyShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class carrying the view4 id satisfies the lookup.
   */
  @NonNull
  public final View view4;

  private NearbyShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDistance, @NonNull TextView tvIntroduce, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull View view4) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDistance = tvDistance;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with a null parent; the root's layout_ attributes are not resolved into
   * LayoutParams here.
   */
  @NonNull
  public static NearbyShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that inflate returns the ConstraintLayout root for bind.
   * The root is added to parent only when attachToParent is true, in which case parent must be
   * non-null.
   */
  @NonNull
  public static NearbyShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order fixes the reported id. If iv_img and tv_distance are present but tv_introduce
   * and tv_time are missing, the break happens at tv_introduce, so its name appears in the
   * message.
   */
  @NonNull
  public static NearbyShopItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All six lookups have succeeded here. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new NearbyShopItemBinding((ConstraintLayout) rootView, ivImg, tvDistance, tvIntroduce,
          tvNickname, tvTime, view4);
    }
    // Only reachable through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
