/*
 * Holds typed references to the views of the item_live_center_earnings layout, whose root must be
 * a LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eleven required child views by id in a fixed order and hands them to the private
 * constructor, and a caller that already has the view tree can call bind directly. After
 * construction the binding only stores these references: callers read the public fields and
 * getRoot to fill in or attach the item.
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

public final class ItemLiveCenterEarningsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout to fill this field, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  /**
   * Nested container found by id ll_earnings. bind requires it in the same way as the text and
   * image views, so a layout without it cannot be bound.
   */
  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRed;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalMiaodou;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemLiveCenterEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivMore, @NonNull LinearLayout llEarnings,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveTime, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRed, @NonNull TextView tvTotalEarnings,
      @NonNull TextView tvTotalMiaodou, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.llEarnings = llEarnings;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveTime = tvLiveTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleRed = tvTitleRed;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalMiaodou = tvTotalMiaodou;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCenterEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's XML
    // layout size attributes are dropped. A container that adds this view later supplies its own
    // default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCenterEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's root rather than parent, and
    // bind needs that root to cast it. When attachToParent is true, the root is added to parent by
    // hand, after its params were generated from parent.
    View root = inflater.inflate(R.layout.item_live_center_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCenterEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the failing view. For
    // example, if iv_cover is found but iv_more is not, id holds R.id.iv_more when the block
    // exits, and the nine later ids are never searched.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches the views below rootView, skips rootView itself, and returns
      // null when no descendant has the id.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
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

      id = R.id.tv_title_red;
      TextView tvTitleRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRed == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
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

      // Reached only when all eleven lookups succeeded. The cast assumes rootView is this layout's
      // LinearLayout root.
      return new ItemLiveCenterEarningsBinding((LinearLayout) rootView, ivCover, ivMore, llEarnings,
          tvLiveDuration, tvLiveTime, tvMore, tvTitle, tvTitleRed, tvTotalEarnings, tvTotalMiaodou,
          tvViewNum);
    }
    // getResourceName turns the int id into package:type/entry form, such as …:id/iv_more, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
