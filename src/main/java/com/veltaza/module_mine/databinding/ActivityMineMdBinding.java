/*
 * Holds typed references to the twenty-three required views of the activity_mine_md layout, so
 * callers can use them without looking each one up. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each view by resource ID and passes them, with the root cast to
 * FrameLayout, to the private constructor. bind can also wrap a tree that already exists. If any
 * required view is absent, bind throws rather than returning a partly filled binding, so every
 * public field is set once and is non-null.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_mine.R;

public final class ActivityMineMdBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to FrameLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDetailBig;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivRechargeBig;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout layoutConvert;

  @NonNull
  public final LinearLayout layoutNoConvert;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Declared as a plain View, so the lookup succeeds whatever widget class carries the space ID in
   * the layout.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvRobot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the library's UIShapeTextView rather than TextView. The view with ID tv_today must
   * be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final UIShapeTextView tvToday;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so bind is the only caller, and bind has already null-checked every argument. The
   * constructor only stores them.
   */
  private ActivityMineMdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivCash, @NonNull ImageView ivDetail, @NonNull ImageView ivDetailBig,
      @NonNull ImageView ivExchange, @NonNull ImageView ivGift, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivRechargeBig, @NonNull ImageView ivRobot,
      @NonNull ImageView ivVideo, @NonNull LinearLayout layoutConvert,
      @NonNull LinearLayout layoutNoConvert, @NonNull RelativeLayout layoutTop, @NonNull View space,
      @NonNull TextView tvAd, @NonNull TextView tvCash, @NonNull TextView tvGift,
      @NonNull TextView tvMiaodou, @NonNull TextView tvRobot, @NonNull TextView tvTitle,
      @NonNull UIShapeTextView tvToday, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivCash = ivCash;
    this.ivDetail = ivDetail;
    this.ivDetailBig = ivDetailBig;
    this.ivExchange = ivExchange;
    this.ivGift = ivGift;
    this.ivLeft = ivLeft;
    this.ivRecharge = ivRecharge;
    this.ivRechargeBig = ivRechargeBig;
    this.ivRobot = ivRobot;
    this.ivVideo = ivVideo;
    this.layoutConvert = layoutConvert;
    this.layoutNoConvert = layoutNoConvert;
    this.layoutTop = layoutTop;
    this.space = space;
    this.tvAd = tvAd;
    this.tvCash = tvCash;
    this.tvGift = tvGift;
    this.tvMiaodou = tvMiaodou;
    this.tvRobot = tvRobot;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Here parent only supplies the root's layout
    // params, and attaching is left to addView below. If the inflater attached the root, it would
    // return the parent, and bind would receive the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_mine_md, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was not found. For example, if iv_ad and iv_cash resolve but iv_detail does not, id holds
    // R.id.iv_detail. Only that first gap in this order is reported, even if later views are also
    // absent.
    missingId: {
      id = R.id.iv_ad;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so an ID on a view of another
      // class throws a ClassCastException instead of breaking out.
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_big;
      ImageView ivDetailBig = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBig == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_recharge_big;
      ImageView ivRechargeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBig == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout_convert;
      LinearLayout layoutConvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvert == null) {
        break missingId;
      }

      id = R.id.layout_no_convert;
      LinearLayout layoutNoConvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConvert == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_robot;
      TextView tvRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      UIShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the ImageView or
      // TextView type, so swapping two would still compile but bind the wrong views.
      return new ActivityMineMdBinding((FrameLayout) rootView, ivAd, ivCash, ivDetail, ivDetailBig,
          ivExchange, ivGift, ivLeft, ivRecharge, ivRechargeBig, ivRobot, ivVideo, layoutConvert,
          layoutNoConvert, layoutTop, space, tvAd, tvCash, tvGift, tvMiaodou, tvRobot, tvTitle,
          tvToday, tvVideo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
