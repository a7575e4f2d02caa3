/*
 * Turns the activity_video_vip_data_detail layout into one object that holds typed references to
 * its root and its child views. inflate builds the view tree from the layout resource, adds it to
 * a parent only on request, and hands the root to bind. bind looks up each required child by id
 * and passes them all to the private constructor, which stores them in final fields. Callers then
 * read the fields directly instead of searching the tree again. If any required child is absent,
 * bind throws before an instance exists, so no binding is handed out with a null view.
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
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVideoVipDataDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPayTotal;

  /**
   * Declared with the library shape class, so the view with id layout_top must be that class or a
   * subclass. findChildViewById returns an unchecked generic type, so a mismatch shows up as a
   * ClassCastException in bind.
   */
  @NonNull
  public final UIShapeRelativeLayout layoutTop;

  @NonNull
  public final View line;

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
  public final TextView tvMiaodouReward;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayTotalNum;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final UIShapeTextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoVipDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayout layoutPayTotal, @NonNull UIShapeRelativeLayout layoutTop,
      @NonNull View line, @NonNull MagicIndicator magicIndicator, @NonNull TitleView title,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFans, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvMiaodou, @NonNull TextView tvMiaodouReward,
      @NonNull TextView tvPay, @NonNull TextView tvPayNum, @NonNull TextView tvPayTotalNum,
      @NonNull TextView tvRemain, @NonNull TextView tvReward, @NonNull TextView tvRewardNum,
      @NonNull UIShapeTextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.layoutLeft = layoutLeft;
    this.layoutLike = layoutLike;
    this.layoutPay = layoutPay;
    this.layoutPayTotal = layoutPayTotal;
    this.layoutTop = layoutTop;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvCommentNum = tvCommentNum;
    this.tvFans = tvFans;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvMiaodou = tvMiaodou;
    this.tvMiaodouReward = tvMiaodouReward;
    this.tvPay = tvPay;
    this.tvPayNum = tvPayNum;
    this.tvPayTotalNum = tvPayTotalNum;
    this.tvRemain = tvRemain;
    this.tvReward = tvReward;
    this.tvRewardNum = tvRewardNum;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout_width and layout_height attributes of the
   * XML root into LayoutParams. Whoever adds the returned root must supply them.
   */
  @NonNull
  public static ActivityVideoVipDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVipDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflating with attachToRoot true returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // argument is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_vip_data_detail, parent, false);
    // Attachment is done by hand here. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVipDataDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // The labeled block replaces a chain of nested ifs: a full pass returns the binding from
    // inside, while any break skips to the error path below. For example, if layout_comment is
    // found but layout_left is not, id equals R.id.layout_left at the break, that name appears in
    // the message, and later lookups never run.
    missingId: {
      id = R.id.layout_comment;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It yields null when nothing carries the id, and each check below turns that into a
      // break.
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_total;
      LinearLayout layoutPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayTotal == null) {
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

      id = R.id.tv_miaodou_reward;
      TextView tvMiaodouReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodouReward == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_num;
      TextView tvPayTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalNum == null) {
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

      id = R.id.tv_tip;
      UIShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast is the one remaining point where a
      // wrong root type fails.
      return new ActivityVideoVipDataDetailBinding((RelativeLayout) rootView, layoutComment,
          layoutLeft, layoutLike, layoutPay, layoutPayTotal, layoutTop, line, magicIndicator, title,
          tvCommentNum, tvFans, tvLikeNum, tvLookNum, tvMiaodou, tvMiaodouReward, tvPay, tvPayNum,
          tvPayTotalNum, tvRemain, tvReward, tvRewardNum, tvTip, viewPager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at binding time rather than at a later use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
