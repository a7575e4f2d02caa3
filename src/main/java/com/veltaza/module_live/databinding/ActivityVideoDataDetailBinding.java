/*
 * Gives typed access to the views of the activity_video_data_detail layout under a RelativeLayout
 * root: eight TextViews, a LinearLayout, a plain divider View, a ViewPager with a MagicIndicator,
 * a TitleView and a UIShapeRelativeLayout. inflate builds the layout detached and passes its root
 * to bind, and bind can also be called on an existing tree. bind looks up the fourteen children in
 * a fixed order and throws on the first missing one, so every instance it returns has all fields
 * filled.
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

public final class ActivityVideoDataDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to RelativeLayout, which throws
   * ClassCastException for any other root type once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final UIShapeRelativeLayout layoutTop;

  @NonNull
  public final View line;

  /**
   * The indicator and viewPager are only held here; nothing in this class links them to each
   * other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull UIShapeRelativeLayout layoutTop, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView title,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFans, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvMiaodou, @NonNull TextView tvRemain,
      @NonNull TextView tvReward, @NonNull TextView tvRewardNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvCommentNum = tvCommentNum;
    this.tvFans = tvFans;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvMiaodou = tvMiaodou;
    this.tvRemain = tvRemain;
    this.tvReward = tvReward;
    this.tvRewardNum = tvRewardNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_data_detail, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The result type is inferred from the variable, so a view with this id that is not a
      // UIShapeRelativeLayout throws ClassCastException rather than the missing-view error.
      UIShapeRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any view type carrying this id is accepted.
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of the root happens last.
      return new ActivityVideoDataDetailBinding((RelativeLayout) rootView, layoutLeft, layoutTop,
          line, magicIndicator, title, tvCommentNum, tvFans, tvLikeNum, tvLookNum, tvMiaodou,
          tvRemain, tvReward, tvRewardNum, viewPager);
    }
    // Only the first missing id in lookup order is reported: if layout_left and viewPager are both
    // absent, the message names layout_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
