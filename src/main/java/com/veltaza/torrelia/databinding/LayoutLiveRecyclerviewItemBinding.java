/*
 * Wraps the view tree of the layout_live_recyclerview_item layout in one object whose final fields
 * point straight at each named child, so callers never search for views by ID. The two inflate
 * methods build the tree from the layout resource, optionally attach it to a parent, and then hand
 * the root to bind. bind looks up every required child in a fixed order, stops at the first one
 * that cannot be found and throws, and otherwise passes all of them to the private constructor.
 * The outer root must be a FrameLayout, and getRoot returns it. The two gift areas are exposed as
 * nested GiftLayoutBinding objects rather than as plain views.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.veltaza.module_common.widget.SvgPlayView;
import com.veltaza.module_live.activity.newlive.widget.ChatRoomMsgRecyclerView;
import com.veltaza.module_live.databinding.GiftLayoutBinding;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Every public field is final and set once in the constructor, and bind refuses to build an
 * instance while any lookup is null, so a caller holding a binding can read any field without a
 * null check.
 */
public final class LayoutLiveRecyclerviewItemBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot. Do not confuse it with the public rootView field,
   * which holds a different view: the ConstraintLayout found under the ID root_view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView bgCover;

  /**
   * Declared only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgInfo;

  @NonNull
  public final Barrier brBottomShop;

  @NonNull
  public final Barrier brFocus;

  @NonNull
  public final Barrier brFocusName;

  /**
   * Declared as a plain View even though several neighbouring br-prefixed fields are Barriers, so
   * Barrier-specific methods are not available here without a cast.
   */
  @NonNull
  public final View brPadding;

  @NonNull
  public final Barrier brRanking2;

  @NonNull
  public final Barrier brRanking3;

  @NonNull
  public final RelativeLayout clickView;

  @NonNull
  public final ConstraintLayout consPayTip;

  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  /**
   * The same object as rootView_, because bind casts the root for both of them instead of
   * searching for this one.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final FrameLayout flMyLikeAnim;

  @NonNull
  public final FrameLayout flOtherLikeAnim;

  /**
   * A nested binding, not a view; the view carrying the ID gift_animation_view is reached through
   * its getRoot, and its own children through its fields.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationView;

  /**
   * Built the same way as giftAnimationView, from the view whose ID is gift_animation_view_up.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationViewUp;

  @NonNull
  public final SVGAImageView imgGroupFans;

  @NonNull
  public final SVGAImageView imgGroupFansAdd;

  @NonNull
  public final ImageView ivBottomShop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivRanking1;

  @NonNull
  public final CircleImageView ivRanking1Avatar;

  @NonNull
  public final ImageView ivRanking2;

  @NonNull
  public final CircleImageView ivRanking2Avatar;

  @NonNull
  public final ImageView ivRanking3;

  @NonNull
  public final CircleImageView ivRanking3Avatar;

  @NonNull
  public final ImageView ivSeeFull;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivYjjc;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final AudienceMessageView layoutAudienceMessage;

  @NonNull
  public final ConstraintLayout layoutLiveInfo;

  @NonNull
  public final LinearLayout layoutMiaodou;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final LottieAnimationView lvYjjc;

  @NonNull
  public final FrameLayout reKjts;

  @NonNull
  public final RelativeLayout reYjjc;

  /**
   * Despite the name, this is not the binding's root. bind fills it from the descendant whose ID
   * is root_view, while getRoot returns rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rtcContainer;

  @NonNull
  public final SvgPlayView svgView;

  @NonNull
  public final SvgPlayView svgViewDisguise;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvKjtsText;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipEnd;

  @NonNull
  public final UIShapeTextView tvToLastMsg;

  @NonNull
  public final AnimView videoGiftView;

  /**
   * Refers to the stub itself. Once a ViewStub is inflated it removes itself from its parent and
   * puts the inflated content in its place, so after that this field no longer points into the
   * live hierarchy.
   */
  @NonNull
  public final ViewStub vsBg;

  @NonNull
  public final ViewStub vsLsrv;

  @NonNull
  public final ViewStub vsPkv;

  @NonNull
  public final ViewStub vsRpv;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type (for
   * example the twenty TextViews), so if two same-typed arguments are swapped at the call site,
   * the code still compiles and the fields silently point at the wrong views.
   */
  private LayoutLiveRecyclerviewItemBinding(@NonNull FrameLayout rootView_, @NonNull ImageView bgCover,
      @NonNull View bgInfo, @NonNull Barrier brBottomShop, @NonNull Barrier brFocus,
      @NonNull Barrier brFocusName, @NonNull View brPadding, @NonNull Barrier brRanking2,
      @NonNull Barrier brRanking3, @NonNull RelativeLayout clickView,
      @NonNull ConstraintLayout consPayTip, @NonNull ChatRoomMsgRecyclerView crvMsgList,
      @NonNull FrameLayout flItem, @NonNull FrameLayout flMyLikeAnim,
      @NonNull FrameLayout flOtherLikeAnim, @NonNull GiftLayoutBinding giftAnimationView,
      @NonNull GiftLayoutBinding giftAnimationViewUp, @NonNull SVGAImageView imgGroupFans,
      @NonNull SVGAImageView imgGroupFansAdd, @NonNull ImageView ivBottomShop,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull CircleImageView ivHead,
      @NonNull LottieAnimationView ivLike, @NonNull ImageView ivLink,
      @NonNull ImageView ivRanking1, @NonNull CircleImageView ivRanking1Avatar,
      @NonNull ImageView ivRanking2, @NonNull CircleImageView ivRanking2Avatar,
      @NonNull ImageView ivRanking3, @NonNull CircleImageView ivRanking3Avatar,
      @NonNull ImageView ivSeeFull, @NonNull ImageView ivShare, @NonNull ImageView ivYjjc,
      @NonNull LottieAnimationView lavLoading, @NonNull AudienceMessageView layoutAudienceMessage,
      @NonNull ConstraintLayout layoutLiveInfo, @NonNull LinearLayout layoutMiaodou,
      @NonNull FrameLayout liveContainer, @NonNull LottieAnimationView lvYjjc,
      @NonNull FrameLayout reKjts, @NonNull RelativeLayout reYjjc,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout rtcContainer,
      @NonNull SvgPlayView svgView, @NonNull SvgPlayView svgViewDisguise,
      @NonNull TextView tvAudienceNum, @NonNull TextView tvFocus, @NonNull TextView tvKjtsText,
      @NonNull TextView tvLikeNum, @NonNull TextView tvMessage, @NonNull TextView tvMiaodou,
      @NonNull TextView tvNickName, @NonNull TextView tvNotification, @NonNull TextView tvPrice,
      @NonNull TextView tvReconnect, @NonNull TextView tvSeeTime, @NonNull TextView tvTip,
      @NonNull TextView tvTipEnd, @NonNull UIShapeTextView tvToLastMsg,
      @NonNull AnimView videoGiftView, @NonNull ViewStub vsBg, @NonNull ViewStub vsLsrv,
      @NonNull ViewStub vsPkv, @NonNull ViewStub vsRpv) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // the lookups in bind.
    this.rootView_ = rootView_;
    this.bgCover = bgCover;
    this.bgInfo = bgInfo;
    this.brBottomShop = brBottomShop;
    this.brFocus = brFocus;
    this.brFocusName = brFocusName;
    this.brPadding = brPadding;
    this.brRanking2 = brRanking2;
    this.brRanking3 = brRanking3;
    this.clickView = clickView;
    this.consPayTip = consPayTip;
    this.crvMsgList = crvMsgList;
    this.flItem = flItem;
    this.flMyLikeAnim = flMyLikeAnim;
    this.flOtherLikeAnim = flOtherLikeAnim;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.imgGroupFans = imgGroupFans;
    this.imgGroupFansAdd = imgGroupFansAdd;
    this.ivBottomShop = ivBottomShop;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivRanking1 = ivRanking1;
    this.ivRanking1Avatar = ivRanking1Avatar;
    this.ivRanking2 = ivRanking2;
    this.ivRanking2Avatar = ivRanking2Avatar;
    this.ivRanking3 = ivRanking3;
    this.ivRanking3Avatar = ivRanking3Avatar;
    this.ivSeeFull = ivSeeFull;
    this.ivShare = ivShare;
    this.ivYjjc = ivYjjc;
    this.lavLoading = lavLoading;
    this.layoutAudienceMessage = layoutAudienceMessage;
    this.layoutLiveInfo = layoutLiveInfo;
    this.layoutMiaodou = layoutMiaodou;
    this.liveContainer = liveContainer;
    this.lvYjjc = lvYjjc;
    this.reKjts = reKjts;
    this.reYjjc = reYjjc;
    this.rootView = rootView;
    this.rtcContainer = rtcContainer;
    this.svgView = svgView;
    this.svgViewDisguise = svgViewDisguise;
    this.tvAudienceNum = tvAudienceNum;
    this.tvFocus = tvFocus;
    this.tvKjtsText = tvKjtsText;
    this.tvLikeNum = tvLikeNum;
    this.tvMessage = tvMessage;
    this.tvMiaodou = tvMiaodou;
    this.tvNickName = tvNickName;
    this.tvNotification = tvNotification;
    this.tvPrice = tvPrice;
    this.tvReconnect = tvReconnect;
    this.tvSeeTime = tvSeeTime;
    this.tvTip = tvTip;
    this.tvTipEnd = tvTipEnd;
    this.tvToLastMsg = tvToLastMsg;
    this.videoGiftView = videoGiftView;
    this.vsBg = vsBg;
    this.vsLsrv = vsLsrv;
    this.vsPkv = vsPkv;
    this.vsRpv = vsRpv;
  }

  /**
   * Meets the ViewBinding contract by returning the outer FrameLayout. This is the view to hand to
   * setContentView or to a RecyclerView holder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent, LayoutInflater has no parent from which to create LayoutParams, so the
   * root element's layout_ attributes from the XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static LayoutLiveRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static LayoutLiveRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed in so that the root receives LayoutParams of the parent's type,
    // but attachToRoot is always false here. With true, LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_live_recyclerview_item, parent, false);
    // Attaching by hand after inflation has the same effect as the inflater's attach flag while
    // keeping the inflated FrameLayout as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied whether or not the view was attached, so both paths go through the same
    // lookups and failure message.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, for example by a RecyclerView adapter. The root has to be a
   * ViewGroup for any lookup to succeed and a FrameLayout for the casts further down to succeed.
   * If the root is not a ViewGroup, findChildViewById returns null at once and the method throws
   * naming bg_cover.
   */
  @NonNull
  public static LayoutLiveRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so that after a break the code following the
    // block knows which view was missing.
    int id;
    // A labelled block used in place of a goto. Every failed lookup breaks out to the throw after
    // the block, and the only way to leave normally is the return at its end.
    missingId: {
      // Each step sets id, searches, and breaks out on null. findChildViewById searches the
      // subtrees of the root's direct children in order and returns the first match, so with
      // duplicate IDs the earliest child subtree wins. Because the result is cast to the declared
      // type at assignment, a view with the right ID but the wrong class throws ClassCastException
      // here instead of the missing-view message.
      id = R.id.bg_cover;
      ImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.bg_info;
      View bgInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgInfo == null) {
        break missingId;
      }

      id = R.id.br_bottom_shop;
      Barrier brBottomShop = ViewBindings.findChildViewById(rootView, id);
      if (brBottomShop == null) {
        break missingId;
      }

      id = R.id.br_focus;
      Barrier brFocus = ViewBindings.findChildViewById(rootView, id);
      if (brFocus == null) {
        break missingId;
      }

      id = R.id.br_focus_name;
      Barrier brFocusName = ViewBindings.findChildViewById(rootView, id);
      if (brFocusName == null) {
        break missingId;
      }

      id = R.id.br_padding;
      View brPadding = ViewBindings.findChildViewById(rootView, id);
      if (brPadding == null) {
        break missingId;
      }

      id = R.id.br_ranking2;
      Barrier brRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (brRanking2 == null) {
        break missingId;
      }

      id = R.id.br_ranking3;
      Barrier brRanking3 = ViewBindings.findChildViewById(rootView, id);
      if (brRanking3 == null) {
        break missingId;
      }

      id = R.id.click_view;
      RelativeLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.consPayTip;
      ConstraintLayout consPayTip = ViewBindings.findChildViewById(rootView, id);
      if (consPayTip == null) {
        break missingId;
      }

      id = R.id.crv_msg_list;
      ChatRoomMsgRecyclerView crvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (crvMsgList == null) {
        break missingId;
      }

      // Not searched for, since findChildViewById only looks below the root's children and never
      // at the root itself. The root is taken by cast instead, and a root that is not a
      // FrameLayout throws ClassCastException here once the earlier lookups have passed.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.flMyLikeAnim;
      FrameLayout flMyLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (flMyLikeAnim == null) {
        break missingId;
      }

      id = R.id.flOtherLikeAnim;
      FrameLayout flOtherLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (flOtherLikeAnim == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      // Looked up as a plain View because only its root is needed here; the nested binding then
      // does its own lookups on it.
      View giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }
      // Built straight after the null check and not inside any try, so any exception thrown by
      // GiftLayoutBinding.bind leaves this method unchanged, and the remaining lookups never run.
      GiftLayoutBinding binding_giftAnimationView = GiftLayoutBinding.bind(giftAnimationView);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      // Same pattern as the first gift area. The two nested bindings are independent objects, each
      // tied to its own subtree.
      GiftLayoutBinding binding_giftAnimationViewUp = GiftLayoutBinding.bind(giftAnimationViewUp);

      id = R.id.img_group_fans;
      SVGAImageView imgGroupFans = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupFans == null) {
        break missingId;
      }

      id = R.id.img_group_fans_add;
      SVGAImageView imgGroupFansAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupFansAdd == null) {
        break missingId;
      }

      id = R.id.iv_bottom_shop;
      ImageView ivBottomShop = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_ranking1;
      ImageView ivRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1 == null) {
        break missingId;
      }

      id = R.id.iv_ranking1_avatar;
      CircleImageView ivRanking1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking2;
      ImageView ivRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2 == null) {
        break missingId;
      }

      id = R.id.iv_ranking2_avatar;
      CircleImageView ivRanking2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking3;
      ImageView ivRanking3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3 == null) {
        break missingId;
      }

      id = R.id.iv_ranking3_avatar;
      CircleImageView ivRanking3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3Avatar == null) {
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

      id = R.id.iv_yjjc;
      ImageView ivYjjc = ViewBindings.findChildViewById(rootView, id);
      if (ivYjjc == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.layout_audience_message;
      AudienceMessageView layoutAudienceMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudienceMessage == null) {
        break missingId;
      }

      id = R.id.layout_live_info;
      ConstraintLayout layoutLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveInfo == null) {
        break missingId;
      }

      id = R.id.layout_miaodou;
      LinearLayout layoutMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiaodou == null) {
        break missingId;
      }

      id = R.id.live_container;
      FrameLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.lv_yjjc;
      LottieAnimationView lvYjjc = ViewBindings.findChildViewById(rootView, id);
      if (lvYjjc == null) {
        break missingId;
      }

      id = R.id.re_kjts;
      FrameLayout reKjts = ViewBindings.findChildViewById(rootView, id);
      if (reKjts == null) {
        break missingId;
      }

      id = R.id.re_yjjc;
      RelativeLayout reYjjc = ViewBindings.findChildViewById(rootView, id);
      if (reYjjc == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is named rootView_ but holds the root_view ConstraintLayout. In the constructor
      // call it lands in the rootView parameter, while the cast outer root fills rootView_, so the
      // names are swapped between here and the fields.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rtc_container;
      FrameLayout rtcContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtcContainer == null) {
        break missingId;
      }

      id = R.id.svg_view;
      SvgPlayView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.svg_view_disguise;
      SvgPlayView svgViewDisguise = ViewBindings.findChildViewById(rootView, id);
      if (svgViewDisguise == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_kjts_text;
      TextView tvKjtsText = ViewBindings.findChildViewById(rootView, id);
      if (tvKjtsText == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tvSeeTime;
      TextView tvSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipEnd;
      TextView tvTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEnd == null) {
        break missingId;
      }

      id = R.id.tv_to_last_msg;
      UIShapeTextView tvToLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToLastMsg == null) {
        break missingId;
      }

      id = R.id.video_gift_view;
      AnimView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      id = R.id.vs_bg;
      // A stub is found only while it is still uninflated, because inflating removes it from the
      // hierarchy. Binding a tree after vs_bg has been inflated therefore breaks out here, unless
      // the inflated content happens to carry the same ID. The same holds for the three stubs
      // below.
      ViewStub vsBg = ViewBindings.findChildViewById(rootView, id);
      if (vsBg == null) {
        break missingId;
      }

      id = R.id.vs_lsrv;
      ViewStub vsLsrv = ViewBindings.findChildViewById(rootView, id);
      if (vsLsrv == null) {
        break missingId;
      }

      id = R.id.vs_pkv;
      ViewStub vsPkv = ViewBindings.findChildViewById(rootView, id);
      if (vsPkv == null) {
        break missingId;
      }

      id = R.id.vs_rpv;
      ViewStub vsRpv = ViewBindings.findChildViewById(rootView, id);
      if (vsRpv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is cast a second
      // time for the first parameter, so rootView_ and flItem end up referring to one object.
      return new LayoutLiveRecyclerviewItemBinding((FrameLayout) rootView, bgCover, bgInfo,
          brBottomShop, brFocus, brFocusName, brPadding, brRanking2, brRanking3, clickView,
          consPayTip, crvMsgList, flItem, flMyLikeAnim, flOtherLikeAnim, binding_giftAnimationView,
          binding_giftAnimationViewUp, imgGroupFans, imgGroupFansAdd, ivBottomShop, ivClose, ivGift,
          ivHead, ivLike, ivLink, ivRanking1, ivRanking1Avatar, ivRanking2, ivRanking2Avatar,
          ivRanking3, ivRanking3Avatar, ivSeeFull, ivShare, ivYjjc, lavLoading,
          layoutAudienceMessage, layoutLiveInfo, layoutMiaodou, liveContainer, lvYjjc, reKjts,
          reYjjc, rootView_, rtcContainer, svgView, svgViewDisguise, tvAudienceNum, tvFocus,
          tvKjtsText, tvLikeNum, tvMessage, tvMiaodou, tvNickName, tvNotification, tvPrice,
          tvReconnect, tvSeeTime, tvTip, tvTipEnd, tvToLastMsg, videoGiftView, vsBg, vsLsrv, vsPkv,
          vsRpv);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing tv_tip is reported as the app package followed by :id/tv_tip rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method fails by throwing instead of returning null, which keeps its @NonNull return type
    // honest. Callers get a NullPointerException naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
