/*
 * Binds the views of the activite_live_shop_detail layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up sixteen child views by id in a fixed order and only then calls the private
 * constructor, so every instance holds all of them. A layout missing any of those ids makes bind
 * throw rather than return a partial binding. The root itself is not looked up; bind casts it to
 * RelativeLayout.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout file <code>activite_live_shop_detail.xml</code>.
 */
public final class ActiviteLiveShopDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the view passed to bind, stored after the cast, and is what
   * getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final UIShapeRelativeLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvBugNum;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvMiaodouTag;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvRewardPeasNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to create a binding, which keeps the NonNull promise on
   * every field.
   */
  private ActiviteLiveShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLeft, @NonNull UIShapeRelativeLayout layoutTop,
      @NonNull View line, @NonNull MagicIndicator magicIndicator, @NonNull TitleView title,
      @NonNull TextView tvAmount, @NonNull TextView tvAudienceNum, @NonNull TextView tvBug,
      @NonNull TextView tvBugNum, @NonNull TextView tvCommission, @NonNull TextView tvMiaodouTag,
      @NonNull TextView tvRemain, @NonNull TextView tvReward, @NonNull TextView tvRewardNum,
      @NonNull TextView tvRewardPeasNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvAudienceNum = tvAudienceNum;
    this.tvBug = tvBug;
    this.tvBugNum = tvBugNum;
    this.tvCommission = tvCommission;
    this.tvMiaodouTag = tvMiaodouTag;
    this.tvRemain = tvRemain;
    this.tvReward = tvReward;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardPeasNum = tvRewardPeasNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on each call; adding it to a window or container is left to the
    // caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActiviteLiveShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteLiveShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: with a non-null parent the inflater only uses it to build
    // matching layout params, and the layout's own root, not the parent, comes back.
    View root = inflater.inflate(R.layout.activite_live_shop_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; the binding is made from
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteLiveShopDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, skipping the return and falling through to the
    // exception; the first missing id in the order below is the one reported.
    missingId: {
      id = R.id.layout_left;
      // findChildViewById searches the children of rootView, so an id placed on rootView itself
      // would not be found here.
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_top;
      UIShapeRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_bug_num;
      TextView tvBugNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBugNum == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_miaodou_tag;
      TextView tvMiaodouTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodouTag == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_peas_num;
      TextView tvRewardPeasNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPeasNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root
      // throws ClassCastException here.
      return new ActiviteLiveShopDetailBinding((RelativeLayout) rootView, layoutLeft, layoutTop,
          line, magicIndicator, title, tvAmount, tvAudienceNum, tvBug, tvBugNum, tvCommission,
          tvMiaodouTag, tvRemain, tvReward, tvRewardNum, tvRewardPeasNum, viewPager);
    }
    // getResourceName yields the full name, so a missing tv_remain is reported as
    // package:id/tv_remain rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed binding surfaces as NullPointerException naming the absent view; no binding object
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
