/*
 * Binds the views of the live video player layout to typed, final fields so callers can use them
 * without repeated lookups. The inflate overloads inflate the layout unattached, add it to the
 * parent if asked, and then pass the root to bind. bind looks up each required view by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The root view must be a RelativeLayout, because bind casts it to one and getRoot returns it.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.view.MySeekBar;

public final class ActivityLiveVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ConstraintLayout consPayTip;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivSection;

  @NonNull
  public final ImageView ivSeeFull;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPlayerTool;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final RecyclerView rvLiveRecordSection;

  @NonNull
  public final RecyclerView rvMemberRank;

  @NonNull
  public final MySeekBar seekBarProgress;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final TextView tvTipEnd;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, after every view has been found and none is null.
   */
  private ActivityLiveVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgCover,
      @NonNull ConstraintLayout consPayTip, @NonNull ImageView ivBuy, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivPlayPause, @NonNull ImageView ivSection,
      @NonNull ImageView ivSeeFull, @NonNull ImageView ivShare, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPlayerTool, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull RecyclerView rvLiveRecordSection,
      @NonNull RecyclerView rvMemberRank, @NonNull MySeekBar seekBarProgress,
      @NonNull TextureView textureView, @NonNull TextView tvCurrentTime, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeTime, @NonNull TextView tvTipEnd, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.consPayTip = consPayTip;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivPlayPause = ivPlayPause;
    this.ivSection = ivSection;
    this.ivSeeFull = ivSeeFull;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rlName = rlName;
    this.rlPlayerTool = rlPlayerTool;
    this.rlTop = rlTop;
    this.roomOwnerLayout = roomOwnerLayout;
    this.rvLiveRecordSection = rvLiveRecordSection;
    this.rvMemberRank = rvMemberRank;
    this.seekBarProgress = seekBarProgress;
    this.textureView = textureView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeeTime = tvSeeTime;
    this.tvTipEnd = tvTipEnd;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the parent supplies layout params without
    // receiving the view; the add below then happens only on request. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_live_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookup and validation as a direct bind call, so inflated and
    // pre-existing views are handled the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still holding the failed lookup's id.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both bg_cover
      // and tv_total_time are missing, only bg_cover is named, because it is checked first.
      id = R.id.bg_cover;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which triggers the break.
      ImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.consPayTip;
      ConstraintLayout consPayTip = ViewBindings.findChildViewById(rootView, id);
      if (consPayTip == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The result is assigned without a cast check, so a view with this id but of a different
      // class fails with a ClassCastException rather than the missing-view error.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_section;
      ImageView ivSection = ViewBindings.findChildViewById(rootView, id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.ivSeeFull;
      ImageView ivSeeFull = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeFull == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_player_tool;
      RelativeLayout rlPlayerTool = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerTool == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.rv_live_record_section;
      RecyclerView rvLiveRecordSection = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRecordSection == null) {
        break missingId;
      }

      id = R.id.rv_member_rank;
      RecyclerView rvMemberRank = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRank == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      // MySeekBar is a custom view class, so the layout must declare this id on that exact type
      // for the assignment to work.
      MySeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeTime;
      TextView tvSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTime == null) {
        break missingId;
      }

      id = R.id.tvTipEnd;
      TextView tvTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEnd == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast requires the layout's root
      // element to be a RelativeLayout; any other root type fails here with a ClassCastException.
      return new ActivityLiveVideoPlayerBinding((RelativeLayout) rootView, bgCover, consPayTip,
          ivBuy, ivClose, ivHeader, ivPlayPause, ivSection, ivSeeFull, ivShare, llBottom, rlName,
          rlPlayerTool, rlTop, roomOwnerLayout, rvLiveRecordSection, rvMemberRank, seekBarProgress,
          textureView, tvCurrentTime, tvFansNum, tvFollow, tvName, tvPrice, tvSeeTime, tvTipEnd,
          tvTotalTime);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required, non-null field could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
