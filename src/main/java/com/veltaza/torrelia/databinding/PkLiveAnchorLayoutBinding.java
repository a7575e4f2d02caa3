/*
 * Collects the views of the pk_live_anchor_layout screen into one object: custom anchor, seat,
 * goods, PK and message widgets, a danmaku view, animation and image views, and several
 * RelativeLayout containers, all under a RelativeLayout root. bind looks each one up by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The two gift
 * areas are stored as GiftLayoutBinding objects built from their own sub-trees rather than as
 * views. The root is exposed twice, through getRoot and the layoutContent field, and the inflate
 * overloads only inflate the layout and delegate to bind.
 */
package com.veltaza.torrelia.databinding;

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

import cn.forward.overscroll.view.OverScrollVerticalRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.magicengine.MagicEngineView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorActionView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorBottomView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorHeaderView;
import com.veltaza.torrelia.ui.live.nim.widget.AnchorMiaodouView;
import com.veltaza.torrelia.ui.live.nim.widget.InteractionLivePKControlView;
import com.veltaza.torrelia.ui.live.nim.widget.LinkSeatsAudienceLayout;
import com.veltaza.torrelia.ui.live.nim.widget.LiveGoodsView;
import com.veltaza.torrelia.ui.live.nim.widget.PkStateView;
import com.veltaza.module_live.databinding.GiftLayoutBinding;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class PkLiveAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnchorBottomView anchorBottom;

  @NonNull
  public final AnchorHeaderView anchorHeader;

  @NonNull
  public final AnchorMiaodouView anchorMiaodou;

  @NonNull
  public final LinkSeatsAudienceLayout audienceSeatsView;

  @NonNull
  public final LiveFloatRedPacketView flFloatRedPacket;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final MagicEngineView fuBeautyControl;

  /**
   * A nested binding for an included gift layout rather than a view; the views inside that area
   * are reached through this object.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationViewBottom;

  @NonNull
  public final GiftLayoutBinding giftAnimationViewUp;

  @NonNull
  public final LiveGoodsView goodsView;

  @NonNull
  public final ImageView ivStreamingLevel;

  @NonNull
  public final ImageView ivYjjc;

  /**
   * Distinct from layoutContent: this is a child RelativeLayout found by the id layout, while
   * layoutContent is the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Refers to the same object as rootView and getRoot, so anything set through this field changes
   * the root of the whole screen.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llStreamingLevel;

  @NonNull
  public final LottieAnimationView lvYjjc;

  @NonNull
  public final DanmakuView mDanmakuView;

  @NonNull
  public final OverScrollVerticalRecyclerView messageListView;

  @NonNull
  public final InteractionLivePKControlView pkControlView;

  @NonNull
  public final PkStateView pkState;

  @NonNull
  public final RelativeLayout reKjts;

  @NonNull
  public final RelativeLayout reYjjc;

  @NonNull
  public final RelativeLayout rlFuBeautyControl;

  @NonNull
  public final TextView tvKjtsText;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final UIShapeTextView tvToLastMsg;

  @NonNull
  public final AnchorActionView viewAction;

  /**
   * Several parameters share a type (RelativeLayout, ImageView, TextView), so an argument swapped
   * in the call from bind would still compile; the argument order there must match this list.
   */
  private PkLiveAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnchorBottomView anchorBottom, @NonNull AnchorHeaderView anchorHeader,
      @NonNull AnchorMiaodouView anchorMiaodou, @NonNull LinkSeatsAudienceLayout audienceSeatsView,
      @NonNull LiveFloatRedPacketView flFloatRedPacket, @NonNull FrameLayout flFragment,
      @NonNull MagicEngineView fuBeautyControl,
      @NonNull GiftLayoutBinding giftAnimationViewBottom,
      @NonNull GiftLayoutBinding giftAnimationViewUp, @NonNull LiveGoodsView goodsView,
      @NonNull ImageView ivStreamingLevel, @NonNull ImageView ivYjjc, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llStreamingLevel,
      @NonNull LottieAnimationView lvYjjc, @NonNull DanmakuView mDanmakuView,
      @NonNull OverScrollVerticalRecyclerView messageListView,
      @NonNull InteractionLivePKControlView pkControlView, @NonNull PkStateView pkState,
      @NonNull RelativeLayout reKjts, @NonNull RelativeLayout reYjjc,
      @NonNull RelativeLayout rlFuBeautyControl, @NonNull TextView tvKjtsText,
      @NonNull TextView tvNotification, @NonNull UIShapeTextView tvToLastMsg,
      @NonNull AnchorActionView viewAction) {
    this.rootView = rootView;
    this.anchorBottom = anchorBottom;
    this.anchorHeader = anchorHeader;
    this.anchorMiaodou = anchorMiaodou;
    this.audienceSeatsView = audienceSeatsView;
    this.flFloatRedPacket = flFloatRedPacket;
    this.flFragment = flFragment;
    this.fuBeautyControl = fuBeautyControl;
    this.giftAnimationViewBottom = giftAnimationViewBottom;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.goodsView = goodsView;
    this.ivStreamingLevel = ivStreamingLevel;
    this.ivYjjc = ivYjjc;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.llStreamingLevel = llStreamingLevel;
    this.lvYjjc = lvYjjc;
    this.mDanmakuView = mDanmakuView;
    this.messageListView = messageListView;
    this.pkControlView = pkControlView;
    this.pkState = pkState;
    this.reKjts = reKjts;
    this.reYjjc = reYjjc;
    this.rlFuBeautyControl = rlFuBeautyControl;
    this.tvKjtsText = tvKjtsText;
    this.tvNotification = tvNotification;
    this.tvToLastMsg = tvToLastMsg;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is also stored in layoutContent.
    return rootView;
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching is left to
    // addView, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.pk_live_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind throws on any missing id, removing or renaming an id in the layout also makes
    // both inflate overloads throw.
    return bind(root);
  }

  @NonNull
  public static PkLiveAnchorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so breaking out leaves id naming the first
    // absent view; lookups after it are skipped and only that one id appears in the exception.
    missingId: {
      id = R.id.anchor_bottom;
      AnchorBottomView anchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorBottom == null) {
        break missingId;
      }

      id = R.id.anchor_header;
      AnchorHeaderView anchorHeader = ViewBindings.findChildViewById(rootView, id);
      if (anchorHeader == null) {
        break missingId;
      }

      id = R.id.anchor_miaodou;
      AnchorMiaodouView anchorMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (anchorMiaodou == null) {
        break missingId;
      }

      id = R.id.audience_seats_view;
      LinkSeatsAudienceLayout audienceSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (audienceSeatsView == null) {
        break missingId;
      }

      id = R.id.fl_float_red_packet;
      LiveFloatRedPacketView flFloatRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (flFloatRedPacket == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fu_beauty_control;
      MagicEngineView fuBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (fuBeautyControl == null) {
        break missingId;
      }

      id = R.id.gift_animation_view_bottom;
      // Looked up as a plain View because it is only the root of an included gift layout; the
      // typed references come from GiftLayoutBinding below.
      View giftAnimationViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewBottom == null) {
        break missingId;
      }
      // Any exception thrown by GiftLayoutBinding.bind propagates straight out of this method and
      // bypasses the missing-id message built at the end.
      GiftLayoutBinding binding_giftAnimationViewBottom = GiftLayoutBinding.bind(giftAnimationViewBottom);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      // Bound after the bottom gift area, so a failure in the bottom one stops before this area is
      // looked up.
      GiftLayoutBinding binding_giftAnimationViewUp = GiftLayoutBinding.bind(giftAnimationViewUp);

      id = R.id.goods_view;
      LiveGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_streaming_level;
      ImageView ivStreamingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingLevel == null) {
        break missingId;
      }

      id = R.id.iv_yjjc;
      ImageView ivYjjc = ViewBindings.findChildViewById(rootView, id);
      if (ivYjjc == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root stands for layoutContent, so it is cast instead of searched; this cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even if later ids are also missing.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_streaming_level;
      LinearLayout llStreamingLevel = ViewBindings.findChildViewById(rootView, id);
      if (llStreamingLevel == null) {
        break missingId;
      }

      id = R.id.lv_yjjc;
      LottieAnimationView lvYjjc = ViewBindings.findChildViewById(rootView, id);
      if (lvYjjc == null) {
        break missingId;
      }

      id = R.id.mDanmakuView;
      DanmakuView mDanmakuView = ViewBindings.findChildViewById(rootView, id);
      if (mDanmakuView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      OverScrollVerticalRecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.pk_control_view;
      InteractionLivePKControlView pkControlView = ViewBindings.findChildViewById(rootView, id);
      if (pkControlView == null) {
        break missingId;
      }

      id = R.id.pk_state;
      PkStateView pkState = ViewBindings.findChildViewById(rootView, id);
      if (pkState == null) {
        break missingId;
      }

      id = R.id.re_kjts;
      RelativeLayout reKjts = ViewBindings.findChildViewById(rootView, id);
      if (reKjts == null) {
        break missingId;
      }

      id = R.id.re_yjjc;
      RelativeLayout reYjjc = ViewBindings.findChildViewById(rootView, id);
      if (reYjjc == null) {
        break missingId;
      }

      id = R.id.rl_fu_beauty_control;
      RelativeLayout rlFuBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (rlFuBeautyControl == null) {
        break missingId;
      }

      id = R.id.tv_kjts_text;
      TextView tvKjtsText = ViewBindings.findChildViewById(rootView, id);
      if (tvKjtsText == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_to_last_msg;
      UIShapeTextView tvToLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToLastMsg == null) {
        break missingId;
      }

      id = R.id.view_action;
      AnchorActionView viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContent, and the two gift
      // arguments are the nested bindings rather than the raw views that were looked up.
      return new PkLiveAnchorLayoutBinding((RelativeLayout) rootView, anchorBottom, anchorHeader,
          anchorMiaodou, audienceSeatsView, flFloatRedPacket, flFragment, fuBeautyControl,
          binding_giftAnimationViewBottom, binding_giftAnimationViewUp, goodsView, ivStreamingLevel,
          ivYjjc, layout, layoutContent, llStreamingLevel, lvYjjc, mDanmakuView, messageListView,
          pkControlView, pkState, reKjts, reYjjc, rlFuBeautyControl, tvKjtsText, tvNotification,
          tvToLastMsg, viewAction);
    }
    // Converts the id left in id into its resource name so the exception names the view that broke
    // the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
