/*
 * Binds the item_video_vip_author_sub layout, whose root is a UIShapeLinearLayout, to fourteen
 * typed child fields. inflate creates the tree and delegates to bind. bind looks the children up
 * one by one in declaration order and builds the binding through the private constructor only when
 * every one is found. On the first missing child it stops and throws a NullPointerException naming
 * that child's resource, so no lookups after it run.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;

public final class ItemVideoVipAuthorSubBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete UIShapeLinearLayout type; the cast in bind requires the
   * inflated root to be that type or a subclass.
   */
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAbulmIcon;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivTagPay;

  @NonNull
  public final UIRatioCropRelativeLayout layoutImg;

  @NonNull
  public final UIShapeLinearLayout layoutPay;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvLookNum;

  @NonNull
  public final UIShapeTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVodDuration;

  @NonNull
  public final View v;

  @NonNull
  public final View view1;

  /**
   * Private, so the only way in is bind, after each of the fourteen arguments has been checked for
   * null.
   */
  private ItemVideoVipAuthorSubBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull ImageView ivAbulmIcon, @NonNull RoundImageView ivImg, @NonNull ImageView ivTagPay,
      @NonNull UIRatioCropRelativeLayout layoutImg, @NonNull UIShapeLinearLayout layoutPay,
      @NonNull ConstraintLayout llContent, @NonNull AppCompatTextView tvLookNum,
      @NonNull UIShapeTextView tvMore, @NonNull AppCompatTextView tvNum, @NonNull TextView tvPayNum,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvVodDuration, @NonNull View v,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivAbulmIcon = ivAbulmIcon;
    this.ivImg = ivImg;
    this.ivTagPay = ivTagPay;
    this.layoutImg = layoutImg;
    this.layoutPay = layoutPay;
    this.llContent = llContent;
    this.tvLookNum = tvLookNum;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvPayNum = tvPayNum;
    this.tvTitle = tvTitle;
    this.tvVodDuration = tvVodDuration;
    this.v = v;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoVipAuthorSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoVipAuthorSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for it without
    // attaching; the explicit addView below does the attaching, which is why attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_vip_author_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoVipAuthorSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // so an id carried only by the root would be reported missing.
      id = R.id.iv_abulm_icon;
      ImageView ivAbulmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAbulmIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tag_pay;
      ImageView ivTagPay = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPay == null) {
        break missingId;
      }

      id = R.id.layout_img;
      UIRatioCropRelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      UIShapeLinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      AppCompatTextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      // This id is camel case while the tv_pay_num lookup below is snake case; each must match the
      // layout's id exactly, or that lookup returns null.
      id = R.id.tvMore;
      UIShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vod_duration;
      AppCompatTextView tvVodDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVodDuration == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached with all fourteen views non-null; the cast is the last point that can fail,
      // if rootView is not a UIShapeLinearLayout.
      return new ItemVideoVipAuthorSubBinding((UIShapeLinearLayout) rootView, ivAbulmIcon, ivImg,
          ivTagPay, layoutImg, layoutPay, llContent, tvLookNum, tvMore, tvNum, tvPayNum, tvTitle,
          tvVodDuration, v, view1);
    }
    // The id left in place by the break names the failing lookup: if the first eleven lookups
    // succeed and tv_vod_duration is absent, the message ends in id/tv_vod_duration and v and
    // view1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
