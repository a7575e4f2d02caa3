/*
 * Wraps the view tree of the view_aliyun_controller layout, whose root must be a LinearLayout, and
 * exposes 54 of its descendants as typed final fields. The inflate overloads create the tree with
 * LayoutInflater, optionally add it to a parent, and hand the root to bind. bind looks each
 * descendant up by id in a fixed order and, at the first miss, throws a NullPointerException that
 * names the missing id. Only a fully resolved lookup reaches the private constructor, so an
 * instance never holds a null field. Every field points into the same tree that getRoot returns.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeFrameLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.RippleLayout;
import com.veltaza.module_live.subview.view.CircleImageView;
import com.veltaza.module_live.util.autolinktextview.AutoLinkTextView;

/**
 * The constructor is private, so an instance can only come from bind, either called on an existing
 * tree or reached through one of the inflate overloads.
 */
public final class ViewAliyunControllerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to LinearLayout; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant found under the id of the same name written in snake case,
   * so flSeekbar comes from R.id.fl_seekbar and tvTimeSeek from R.id.tv_time_seek. Ids that are
   * already camel case in the layout keep that spelling, such as ivAlbum, ivOriginalLogo,
   * shortSeek, tvAlbumName and tvPrice.
   */
  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imgJuchang;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final RoundImageView ivAlbum;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivGoods and ivHead use two different classes: CircleImageView from module_live and
   * CircleImageViewCompat from the library. The view in the layout must be an instance of the
   * declared class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivGoods;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final CircleImageViewCompat ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiveText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNamelogo;

  @NonNull
  public final ImageView ivOriginalLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LottieAnimationView lavAddFollow;

  @NonNull
  public final LottieAnimationView lavFloat;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final UIShapeLinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final UIShapeFrameLayout layoutGoods;

  @NonNull
  public final UIShapeRelativeLayout layoutJuchang;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutViewNum;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RippleLayout rippleLayout;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final SeekBar shortSeek;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final AutoLinkTextView tvContent;

  @NonNull
  public final UIShapeTextView tvFollow;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvJuchangTitle;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final UIShapeTextView tvLive;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginVoice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSharecount;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimeSeek;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Stores each argument unchanged. Many parameters share a type: 16 are plain ImageView and 14
   * are plain TextView. A swapped pair in the call at the end of bind would still compile but bind
   * the wrong views, so this parameter order must stay in step with that call.
   */
  private ViewAliyunControllerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSeekbar,
      @NonNull ImageView imgJuchang, @NonNull ImageView iv, @NonNull ImageView ivAddFollow,
      @NonNull RoundImageView ivAlbum, @NonNull ImageView ivComment, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivGoods, @NonNull ImageView ivGuanfang,
      @NonNull CircleImageViewCompat ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivLiveText, @NonNull ImageView ivMore, @NonNull ImageView ivNamelogo,
      @NonNull ImageView ivOriginalLogo, @NonNull ImageView ivPlay, @NonNull ImageView ivRecord,
      @NonNull ImageView ivReward, @NonNull ImageView ivShare, @NonNull ImageView ivUserIdentity,
      @NonNull LottieAnimationView lavAddFollow, @NonNull LottieAnimationView lavFloat,
      @NonNull LottieAnimationView lavLike, @NonNull UIShapeLinearLayout layoutAlbum,
      @NonNull LinearLayout layoutFollow, @NonNull UIShapeFrameLayout layoutGoods,
      @NonNull UIShapeRelativeLayout layoutJuchang, @NonNull LinearLayout layoutShare,
      @NonNull RelativeLayout layoutViewNum, @NonNull LinearLayout llBottomInfo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llName, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llTime, @NonNull RippleLayout rippleLayout,
      @NonNull RelativeLayout rlLike, @NonNull SeekBar shortSeek, @NonNull TextView tvAlbumName,
      @NonNull TextView tvCommentcount, @NonNull AutoLinkTextView tvContent,
      @NonNull UIShapeTextView tvFollow, @NonNull TextView tvGoods,
      @NonNull TextView tvJuchangTitle, @NonNull TextView tvLikecount,
      @NonNull UIShapeTextView tvLive, @NonNull TextView tvNickname,
      @NonNull TextView tvOriginVoice, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag,
      @NonNull TextView tvReward, @NonNull TextView tvSharecount, @NonNull TextView tvTimeDuration,
      @NonNull TextView tvTimeSeek, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.flSeekbar = flSeekbar;
    this.imgJuchang = imgJuchang;
    this.iv = iv;
    this.ivAddFollow = ivAddFollow;
    this.ivAlbum = ivAlbum;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.ivGuanfang = ivGuanfang;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLiveText = ivLiveText;
    this.ivMore = ivMore;
    this.ivNamelogo = ivNamelogo;
    this.ivOriginalLogo = ivOriginalLogo;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivUserIdentity = ivUserIdentity;
    this.lavAddFollow = lavAddFollow;
    this.lavFloat = lavFloat;
    this.lavLike = lavLike;
    this.layoutAlbum = layoutAlbum;
    this.layoutFollow = layoutFollow;
    this.layoutGoods = layoutGoods;
    this.layoutJuchang = layoutJuchang;
    this.layoutShare = layoutShare;
    this.layoutViewNum = layoutViewNum;
    this.llBottomInfo = llBottomInfo;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llRecord = llRecord;
    this.llTime = llTime;
    this.rippleLayout = rippleLayout;
    this.rlLike = rlLike;
    this.shortSeek = shortSeek;
    this.tvAlbumName = tvAlbumName;
    this.tvCommentcount = tvCommentcount;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGoods = tvGoods;
    this.tvJuchangTitle = tvJuchangTitle;
    this.tvLikecount = tvLikecount;
    this.tvLive = tvLive;
    this.tvNickname = tvNickname;
    this.tvOriginVoice = tvOriginVoice;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvReward = tvReward;
    this.tvSharecount = tvSharecount;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeSeek = tvTimeSeek;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater builds the root without layout params from a container,
   * and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewAliyunControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params built from the root's layout_ attributes. When
   * attachToParent is true, it is also the container the root is added to. attachToParent true
   * with a null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static ViewAliyunControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. With true it would
    // return parent, and bind would then cast the parent and search its whole subtree.
    View root = inflater.inflate(R.layout.view_aliyun_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all 54 ids, not only trees produced
   * by inflate. The local id always holds the id currently being looked up, which is the one the
   * message after the block reports.
   */
  @NonNull
  public static ViewAliyunControllerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break leaves the block.
    int id;
    // Every null check breaks out of this block, and only the return at its end avoids the throw
    // below. For example, if R.id.iv_head is absent, the nine lookups before it succeed. id holds
    // R.id.iv_head when the break runs, and the lookups after it never happen.
    missingId: {
      id = R.id.fl_seekbar;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // set on the root never satisfies a lookup. A root that is not a ViewGroup makes this first
      // lookup fail, with R.id.fl_seekbar in the message. The result is cast to the local's type,
      // so a view of the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      FrameLayout flSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.img_juchang;
      ImageView imgJuchang = ViewBindings.findChildViewById(rootView, id);
      if (imgJuchang == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add_follow;
      ImageView ivAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFollow == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      RoundImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      CircleImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageViewCompat ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_live_text;
      ImageView ivLiveText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveText == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_namelogo;
      ImageView ivNamelogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNamelogo == null) {
        break missingId;
      }

      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      // The three Lottie views are only located and stored; nothing in this binding starts or
      // configures their animations.
      id = R.id.lav_add_follow;
      LottieAnimationView lavAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (lavAddFollow == null) {
        break missingId;
      }

      id = R.id.lav_float;
      LottieAnimationView lavFloat = ViewBindings.findChildViewById(rootView, id);
      if (lavFloat == null) {
        break missingId;
      }

      id = R.id.lav_like;
      LottieAnimationView lavLike = ViewBindings.findChildViewById(rootView, id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.layout_album;
      UIShapeLinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      UIShapeFrameLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_juchang;
      UIShapeRelativeLayout layoutJuchang = ViewBindings.findChildViewById(rootView, id);
      if (layoutJuchang == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_view_num;
      RelativeLayout layoutViewNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      RippleLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.shortSeek;
      SeekBar shortSeek = ViewBindings.findChildViewById(rootView, id);
      if (shortSeek == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_commentcount;
      TextView tvCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentcount == null) {
        break missingId;
      }

      // tvContent must be an AutoLinkTextView in the layout, and tvFollow and tvLive below must be
      // UIShapeTextView. These null checks only catch a missing id; a mismatched class fails on
      // the assignment instead.
      id = R.id.tv_content;
      AutoLinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      UIShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_juchang_title;
      TextView tvJuchangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJuchangTitle == null) {
        break missingId;
      }

      id = R.id.tv_likecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tv_live;
      UIShapeTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_origin_voice;
      TextView tvOriginVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginVoice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_sharecount;
      TextView tvSharecount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharecount == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_seek;
      TextView tvTimeSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeek == null) {
        break missingId;
      }

      // This is the last of the 54 lookups; getting past this check means every view argument for
      // the constructor is non-null.
      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another class
      // that contains all the ids therefore ends in a ClassCastException rather than the
      // missing-id message.
      return new ViewAliyunControllerBinding((LinearLayout) rootView, flSeekbar, imgJuchang, iv,
          ivAddFollow, ivAlbum, ivComment, ivDelete, ivGoods, ivGuanfang, ivHead, ivLike, ivLiveText,
          ivMore, ivNamelogo, ivOriginalLogo, ivPlay, ivRecord, ivReward, ivShare, ivUserIdentity,
          lavAddFollow, lavFloat, lavLike, layoutAlbum, layoutFollow, layoutGoods, layoutJuchang,
          layoutShare, layoutViewNum, llBottomInfo, llInfo, llName, llRecord, llTime, rippleLayout,
          rlLike, shortSeek, tvAlbumName, tvCommentcount, tvContent, tvFollow, tvGoods,
          tvJuchangTitle, tvLikecount, tvLive, tvNickname, tvOriginVoice, tvPrice, tvPriceFlag,
          tvReward, tvSharecount, tvTimeDuration, tvTimeSeek, tvViewNum);
    }
    // Turns the numeric id into its full resource name, for example com.veltaza.torrelia:id/tv_live,
    // so the message is readable. Java keeps labels and variables in separate namespaces, so this
    // local may reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it leaves bind and both inflate overloads without any
    // throws clause. A layout lacking one of the ids fails at binding time, not when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
