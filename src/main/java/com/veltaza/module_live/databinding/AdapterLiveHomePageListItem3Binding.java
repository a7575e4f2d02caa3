/*
 * Wraps one list-item tree with a RelativeLayout root and exposes twenty of its descendants as
 * final fields, covering images, several LinearLayout rows, two plain Views and nine TextViews. A
 * caller either inflates the item layout through an inflate overload or passes an existing root to
 * bind. Both paths go through bind, which looks up each child in a fixed order, stops at the first
 * one not found, and builds the object only when all twenty are present. The object keeps no other
 * state; fields are assigned once in the constructor and never reassigned, so an adapter can hold
 * the binding for as long as it holds the row view.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.ui.viewgroup.UICropFrameLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_live.R;

public final class AdapterLiveHomePageListItem3Binding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on it; llMask is the same.
   */
  @NonNull
  public final View backView;

  /**
   * These two fields use library layout classes; bind asks for exactly these types, so the layout
   * must declare matching classes for these ids.
   */
  @NonNull
  public final UICropFrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final UIShapeLinearLayout llCheckTag;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final LinearLayout llInfo4;

  @NonNull
  public final LinearLayout llInfo5;

  @NonNull
  public final View llMask;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMiaoduNum;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSettlementNum;

  /**
   * Private and reached only from bind, after all twenty lookups succeeded; arguments are stored
   * in the same order they are listed.
   */
  private AdapterLiveHomePageListItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull View backView, @NonNull UICropFrameLayout flImage, @NonNull ImageView ivImage,
      @NonNull UIShapeLinearLayout llCheckTag, @NonNull LinearLayout llInfo1,
      @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3, @NonNull LinearLayout llInfo4,
      @NonNull LinearLayout llInfo5, @NonNull View llMask, @NonNull LinearLayout llWarn,
      @NonNull TextView tvCheckDesc, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDate, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMiaoduNum, @NonNull TextView tvRemarks, @NonNull TextView tvSeeNum,
      @NonNull TextView tvSettlementNum) {
    this.rootView = rootView;
    this.backView = backView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.llCheckTag = llCheckTag;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.llInfo5 = llInfo5;
    this.llMask = llMask;
    this.llWarn = llWarn;
    this.tvCheckDesc = tvCheckDesc;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvMiaoduNum = tvMiaoduNum;
    this.tvRemarks = tvRemarks;
    this.tvSeeNum = tvSeeNum;
    this.tvSettlementNum = tvSettlementNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveHomePageListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveHomePageListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This makes inflate return the item root, whose layout
    // params are still built from parent when one is given; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_live_home_page_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root has been added to parent, so a missing child throws with the
    // view already attached.
    return bind(root);
  }

  @NonNull
  public static AdapterLiveHomePageListItem3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Only the first absent id is reported. For example, if ll_info_3 is missing, back_view
    // through ll_info_2 are found, the seventh lookup sets id to ll_info_3 and breaks, and the
    // thirteen lookups after it never run.
    missingId: {
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.fl_image;
      // findChildViewById returns its generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment rather than the missing-view exception below.
      UICropFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_check_tag;
      UIShapeLinearLayout llCheckTag = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTag == null) {
        break missingId;
      }

      id = R.id.ll_info_1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info_2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_info_3;
      LinearLayout llInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_info_4;
      LinearLayout llInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo4 == null) {
        break missingId;
      }

      id = R.id.ll_info_5;
      LinearLayout llInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo5 == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      // Looked up with type View, so any view class carrying this id is accepted.
      View llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.tv_check_desc;
      TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_miaodu_num;
      TextView tvMiaoduNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoduNum == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_settlement_num;
      TextView tvSettlementNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementNum == null) {
        break missingId;
      }

      // Reached only if none of the twenty lookups broke out. The cast throws ClassCastException
      // when bind is given a root that is not a RelativeLayout.
      return new AdapterLiveHomePageListItem3Binding((RelativeLayout) rootView, backView, flImage,
          ivImage, llCheckTag, llInfo1, llInfo2, llInfo3, llInfo4, llInfo5, llMask, llWarn,
          tvCheckDesc, tvCheckStatus, tvCommentNum, tvDate, tvLikeNum, tvMiaoduNum, tvRemarks,
          tvSeeNum, tvSettlementNum);
    }
    // id is the one assigned just before the failed lookup; getResourceName turns it into a
    // package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
