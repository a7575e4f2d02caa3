/*
 * Maps the refresh_dynamic_item_compat_revision layout, whose root is a LinearLayout, to 26 typed
 * view fields: images, containers, a grid, text views and three plain views. Both inflate
 * overloads inflate that layout and send its root to bind. bind looks up the 26 ids in a fixed
 * order and stops with an exception at the first one that is absent; otherwise it passes them all
 * to the private constructor. A binding therefore exists only when every field refers to a real
 * view of the declared class, and the fields never change after construction.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_mine.R;

public final class RefreshDynamicItemCompatRevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * This field is typed as AutoFixedHeightGridView, so bind's lookup fails with ClassCastException
   * if the view with this id has another class.
   */
  @NonNull
  public final AutoFixedHeightGridView layoutGrid;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout llContainS;

  @NonNull
  public final LinearLayout llTimeAddress;

  @NonNull
  public final RelativeLayout reContentS;

  @NonNull
  public final RelativeLayout rePicVideo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYear;

  /**
   * For these plain View fields, bind checks only that the ids exist; any view class is accepted.
   */
  @NonNull
  public final View viewLeftLine1;

  @NonNull
  public final View viewLeftLine2;

  @NonNull
  public final View viewLineTop;

  /**
   * The constructor is private and is called only from bind, with arguments in field order. Adding
   * a view means changing the field, the parameter, the assignment and the bind lookup together.
   */
  private RefreshDynamicItemCompatRevisionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivPause, @NonNull ImageView ivVideoCover,
      @NonNull AutoFixedHeightGridView layoutGrid, @NonNull LinearLayout layoutMonth,
      @NonNull RelativeLayout layoutVideo, @NonNull RelativeLayout llContainS,
      @NonNull LinearLayout llTimeAddress, @NonNull RelativeLayout reContentS,
      @NonNull RelativeLayout rePicVideo, @NonNull TextView tvAddress, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvLike,
      @NonNull TextView tvMonth, @NonNull TextView tvPicCount, @NonNull TextView tvSendTime,
      @NonNull TextView tvTime, @NonNull TextView tvToday, @NonNull TextView tvYear,
      @NonNull View viewLeftLine1, @NonNull View viewLeftLine2, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivVideoCover = ivVideoCover;
    this.layoutGrid = layoutGrid;
    this.layoutMonth = layoutMonth;
    this.layoutVideo = layoutVideo;
    this.llContainS = llContainS;
    this.llTimeAddress = llTimeAddress;
    this.reContentS = reContentS;
    this.rePicVideo = rePicVideo;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvMonth = tvMonth;
    this.tvPicCount = tvPicCount;
    this.tvSendTime = tvSendTime;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvYear = tvYear;
    this.viewLeftLine1 = viewLeftLine1;
    this.viewLeftLine2 = viewLeftLine2;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDynamicItemCompatRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and gets no layout params from a container,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDynamicItemCompatRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; parent still supplies layout
    // params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.refresh_dynamic_item_compat_revision, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can be any view whose tree comes from this layout; the lookups search below it, not
   * rootView itself.
   */
  @NonNull
  public static RefreshDynamicItemCompatRevisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of the labeled block to the throw, with id still set to the
    // failed id.
    missingId: {
      // The order only decides which id an error names: if iv_comment, iv_like and iv_more are
      // found but iv_pause is missing, id stays R.id.iv_pause, the exception names it, and the
      // remaining 22 lookups are skipped even if other views are missing too.
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.layout_grid;
      AutoFixedHeightGridView layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_contain_s;
      RelativeLayout llContainS = ViewBindings.findChildViewById(rootView, id);
      if (llContainS == null) {
        break missingId;
      }

      id = R.id.ll_time_address;
      LinearLayout llTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAddress == null) {
        break missingId;
      }

      id = R.id.re_content_s;
      RelativeLayout reContentS = ViewBindings.findChildViewById(rootView, id);
      if (reContentS == null) {
        break missingId;
      }

      id = R.id.re_pic_video;
      RelativeLayout rePicVideo = ViewBindings.findChildViewById(rootView, id);
      if (rePicVideo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_left_line_1;
      View viewLeftLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine1 == null) {
        break missingId;
      }

      id = R.id.view_left_line_2;
      View viewLeftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // This is the last lookup, so reaching the return below means all 26 views were found.
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new RefreshDynamicItemCompatRevisionBinding((LinearLayout) rootView, ivComment, ivLike,
          ivMore, ivPause, ivVideoCover, layoutGrid, layoutMonth, layoutVideo, llContainS,
          llTimeAddress, reContentS, rePicVideo, tvAddress, tvComment, tvContent, tvDay, tvLike,
          tvMonth, tvPicCount, tvSendTime, tvTime, tvToday, tvYear, viewLeftLine1, viewLeftLine2,
          viewLineTop);
    }
    // getResourceName expands the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
