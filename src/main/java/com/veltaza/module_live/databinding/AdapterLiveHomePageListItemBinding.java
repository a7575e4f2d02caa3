/*
 * Gives typed, non-null access to the nineteen required views of the
 * adapter_live_home_page_list_item layout. An inflate call turns the layout into a view tree and
 * passes the root to bind. bind resolves each id under that root in a fixed order and builds the
 * binding only when every one is present. If any is absent, it throws and names the id. The
 * resulting object holds only final references, with getRoot exposing the RelativeLayout root.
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
import com.veltaza.module_live.R;

/**
 * No public constructor exists, so bind's checks run before any instance can be made.
 */
public final class AdapterLiveHomePageListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fl_image view must be a UICropFrameLayout or a subclass, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UICropFrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * An ImageView under iv_live_home_page_status, separate from the TextView tvLiveHomePageStatus,
   * which has its own id.
   */
  @NonNull
  public final ImageView ivLiveHomePageStatus;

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

  /**
   * This layout requires six ll_info rows, ll_info_1 to ll_info_6, and bind fails if any of them
   * is missing.
   */
  @NonNull
  public final LinearLayout llInfo6;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveHomePageStatus;

  @NonNull
  public final TextView tvMiaoduNum;

  @NonNull
  public final TextView tvMuteNum;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSettlementNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the already verified views and does no checking of its own.
   */
  private AdapterLiveHomePageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UICropFrameLayout flImage, @NonNull ImageView ivImage,
      @NonNull ImageView ivLiveHomePageStatus, @NonNull LinearLayout llInfo1,
      @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3, @NonNull LinearLayout llInfo4,
      @NonNull LinearLayout llInfo5, @NonNull LinearLayout llInfo6,
      @NonNull LinearLayout llLiveTag, @NonNull TextView tvDate, @NonNull TextView tvFansNum,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveHomePageStatus,
      @NonNull TextView tvMiaoduNum, @NonNull TextView tvMuteNum, @NonNull TextView tvSeeNum,
      @NonNull TextView tvSettlementNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivLiveHomePageStatus = ivLiveHomePageStatus;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.llInfo5 = llInfo5;
    this.llInfo6 = llInfo6;
    this.llLiveTag = llLiveTag;
    this.tvDate = tvDate;
    this.tvFansNum = tvFansNum;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveHomePageStatus = tvLiveHomePageStatus;
    this.tvMiaoduNum = tvMiaoduNum;
    this.tvMuteNum = tvMuteNum;
    this.tvSeeNum = tvSeeNum;
    this.tvSettlementNum = tvSettlementNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root unchanged, so it is the view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout params come from the layout's own attributes
   * only.
   */
  @NonNull
  public static AdapterLiveHomePageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static AdapterLiveHomePageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root, not parent; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.adapter_live_home_page_list_item, parent, false);
    // The manual add keeps the returned binding tied to the item root in both the attached and
    // detached cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks presence in the order the ids are listed and stops at the first gap, so the error names
   * one id even if several are missing.
   */
  @NonNull
  public static AdapterLiveHomePageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Before each lookup id is set to the view being sought; if fl_image itself is absent, the
      // very first break leaves id equal to R.id.fl_image.
      id = R.id.fl_image;
      UICropFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_live_home_page_status;
      ImageView ivLiveHomePageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHomePageStatus == null) {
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

      id = R.id.ll_info_6;
      LinearLayout llInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo6 == null) {
        break missingId;
      }

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      // Looked up separately from iv_live_home_page_status; both ids must be present.
      id = R.id.tv_live_home_page_status;
      TextView tvLiveHomePageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHomePageStatus == null) {
        break missingId;
      }

      id = R.id.tv_miaodu_num;
      TextView tvMiaoduNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoduNum == null) {
        break missingId;
      }

      id = R.id.tv_mute_num;
      TextView tvMuteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteNum == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nineteen views were found; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new AdapterLiveHomePageListItemBinding((RelativeLayout) rootView, flImage, ivImage,
          ivLiveHomePageStatus, llInfo1, llInfo2, llInfo3, llInfo4, llInfo5, llInfo6, llLiveTag,
          tvDate, tvFansNum, tvLiveDuration, tvLiveHomePageStatus, tvMiaoduNum, tvMuteNum,
          tvSeeNum, tvSettlementNum, tvTitle);
    }
    // Resolves the last assigned id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException rather than by returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
