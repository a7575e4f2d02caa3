/*
 * Binds dialog_anchor_introduction2, a FrameLayout root with twenty-two required descendant views:
 * one ImageFilterView, five ImageViews, three LinearLayouts, ten TextViews and three plain Views.
 * Sixteen of its ids and field names also appear in the dialog_anchor_info binding above; that
 * binding's tv_accid is absent here. Both inflate overloads end in bind, which resolves every view
 * by id in a fixed order and returns a binding only if all are found. Otherwise it throws
 * NullPointerException naming the first absent id in that order.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class DialogAnchorIntroduction2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageFilterView. If the layout places another view class under iv_avatar, the
   * generic lookup in bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserIdentity;

  /**
   * The three LinearLayout fields are looked up and null-checked like the leaf views. Each must
   * really be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGoToPage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDialogGoFans;

  @NonNull
  public final TextView tvDialogGoStore;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvMyaccount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSign;

  /**
   * Declared as plain View, these three accept whatever class the layout uses under their ids.
   */
  @NonNull
  public final View vDividerCity;

  @NonNull
  public final View vLineFocus;

  @NonNull
  public final View viewBg;

  /**
   * Reached only through bind once all twenty-two lookups have succeeded, so callers may use every
   * field without null checks. Parameters follow the same order as the lookups.
   */
  private DialogAnchorIntroduction2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivCopy, @NonNull ImageView ivFollow,
      @NonNull ImageView ivGuanfang, @NonNull ImageView ivSex, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout llAnchorInfo, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llGoToPage, @NonNull TextView tvCity,
      @NonNull TextView tvDialogGoFans, @NonNull TextView tvDialogGoStore,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvMyaccount, @NonNull TextView tvNickName, @NonNull TextView tvReport,
      @NonNull TextView tvSign, @NonNull View vDividerCity, @NonNull View vLineFocus,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivFollow = ivFollow;
    this.ivGuanfang = ivGuanfang;
    this.ivSex = ivSex;
    this.ivUserIdentity = ivUserIdentity;
    this.llAnchorInfo = llAnchorInfo;
    this.llFollow = llFollow;
    this.llGoToPage = llGoToPage;
    this.tvCity = tvCity;
    this.tvDialogGoFans = tvDialogGoFans;
    this.tvDialogGoStore = tvDialogGoStore;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvMyaccount = tvMyaccount;
    this.tvNickName = tvNickName;
    this.tvReport = tvReport;
    this.tvSign = tvSign;
    this.vDividerCity = vDividerCity;
    this.vLineFocus = vLineFocus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorIntroduction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorIntroduction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes layout parameters. The view is added just
    // below, only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anchor_introduction2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorIntroduction2Binding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks to the code after this block with id set to the id just tried. For
    // example, if ll_go_to_page is missing, the checks for tv_city and every later id never run,
    // and the error names R.id.ll_go_to_page even if later views are also missing.
    missingId: {
      id = R.id.iv_avatar;
      // The lookup searches rootView's descendants, excluding rootView, and returns null when none
      // has this id; that null is what triggers the break.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // ll_go_to_page has no counterpart in dialog_anchor_info, so a layout meant for that dialog
      // fails here at the earliest. It fails even sooner if iv_copy or iv_guanfang is absent.
      id = R.id.ll_go_to_page;
      LinearLayout llGoToPage = ViewBindings.findChildViewById(rootView, id);
      if (llGoToPage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dialog_go_fans;
      TextView tvDialogGoFans = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoFans == null) {
        break missingId;
      }

      id = R.id.tv_dialog_go_store;
      TextView tvDialogGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoStore == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_myaccount;
      TextView tvMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyaccount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.v_divider_city;
      View vDividerCity = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCity == null) {
        break missingId;
      }

      id = R.id.v_line_focus;
      View vLineFocus = ViewBindings.findChildViewById(rootView, id);
      if (vLineFocus == null) {
        break missingId;
      }

      // Checked last, so view_bg can only be reported missing when all twenty-one earlier views
      // exist.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogAnchorIntroduction2Binding((FrameLayout) rootView, ivAvatar, ivCopy,
          ivFollow, ivGuanfang, ivSex, ivUserIdentity, llAnchorInfo, llFollow, llGoToPage, tvCity,
          tvDialogGoFans, tvDialogGoStore, tvFansNum, tvFollow, tvFollowNum, tvMyaccount,
          tvNickName, tvReport, tvSign, vDividerCity, vLineFocus, viewBg);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
