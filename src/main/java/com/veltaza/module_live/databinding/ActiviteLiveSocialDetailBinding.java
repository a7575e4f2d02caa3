/*
 * Gives typed access to the views of the activite_live_social_detail layout: fourteen looked-up
 * children plus the RelativeLayout root. inflate builds the tree from that layout and passes it to
 * bind, which finds each child by id in declaration order and calls the private constructor only
 * once all are present. A missing id stops the lookup at that view and raises an exception naming
 * it. Unlike the shop binding, layoutLeft here is a LinearLayout, so the layout must declare that
 * view with that type.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * A view binding class for the layout file <code>activite_live_social_detail.xml</code>.
 */
public final class ActiviteLiveSocialDetailBinding implements ViewBinding {
  /**
   * Root of this layout; only getRoot exposes it, while the children are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout; if the view with id layout_left is of another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final UIShapeRelativeLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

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
   * Reachable only through bind, after every lookup has succeeded.
   */
  private ActiviteLiveSocialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull UIShapeRelativeLayout layoutTop,
      @NonNull View line, @NonNull MagicIndicator magicIndicator, @NonNull TitleView title,
      @NonNull TextView tvAudienceNum, @NonNull TextView tvCommission, @NonNull TextView tvFans,
      @NonNull TextView tvFansNum, @NonNull TextView tvRemain, @NonNull TextView tvReward,
      @NonNull TextView tvRewardNum, @NonNull TextView tvRewardPeasNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvAudienceNum = tvAudienceNum;
    this.tvCommission = tvCommission;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvRemain = tvRemain;
    this.tvReward = tvReward;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardPeasNum = tvRewardPeasNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteLiveSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteLiveSocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activite_live_social_detail, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteLiveSocialDetailBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can report which view was absent.
    int id;
    // Any null lookup breaks to the code after this block; only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_audience_num;
      TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNum == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The fans views take the place the shop binding gives to the amount and bug views; their
      // ids must exist in this layout or bind fails here.
      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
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

      // Casting the root requires a RelativeLayout at the top of the layout.
      return new ActiviteLiveSocialDetailBinding((RelativeLayout) rootView, layoutLeft, layoutTop,
          line, magicIndicator, title, tvAudienceNum, tvCommission, tvFans, tvFansNum, tvRemain,
          tvReward, tvRewardNum, tvRewardPeasNum, viewPager);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_fans_num, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
