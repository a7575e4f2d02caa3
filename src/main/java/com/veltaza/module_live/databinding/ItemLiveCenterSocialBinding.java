/*
 * Holds typed references to the views of the item_live_center_social layout, rooted in a
 * LinearLayout. It has the same cover, title, time, duration, view count, tvTotalMiaodou and more
 * controls as the earnings item, without its extra container and earnings text. Inflation yields
 * the root, and bind finds eight required children by id in fixed order before calling the private
 * constructor. The finished binding only holds these references for callers to fill.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemLiveCenterSocialBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot. It must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMiaodou;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private ItemLiveCenterSocialBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivMore,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveTime, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMiaodou, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveTime = tvLiveTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalMiaodou = tvTotalMiaodou;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCenterSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCenterSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent. The
    // explicit addView then performs the attach when the caller asked for it.
    View root = inflater.inflate(R.layout.item_live_center_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCenterSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the first four lookups succeed and tv_more is absent, id holds R.id.tv_more at
    // the break, and tv_title, tv_total_miaodou and tv_view_num are skipped.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_miaodou;
      TextView tvTotalMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // All eight views are non-null here. The cast fails with ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemLiveCenterSocialBinding((LinearLayout) rootView, ivCover, ivMore,
          tvLiveDuration, tvLiveTime, tvMore, tvTitle, tvTotalMiaodou, tvViewNum);
    }
    // The resource name, not the raw int, goes into the message, so the report reads like
    // …:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
