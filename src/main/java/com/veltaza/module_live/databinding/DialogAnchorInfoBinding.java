/*
 * Binds dialog_anchor_info, a FrameLayout root with seventeen required descendant views: one
 * ImageFilterView, three ImageViews, two LinearLayouts, eight TextViews and three plain Views.
 * Either inflate overload inflates the layout without attaching it, adds it to parent only when
 * attachToParent is true, and calls bind. bind finds each view by id in a fixed order and
 * constructs the binding only when all are present. A missing view ends binding with a
 * NullPointerException that names its resource id, so a partly filled binding is never returned.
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

public final class DialogAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageFilterView. If the layout has a view of another class under iv_avatar, bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvAccid;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSign;

  /**
   * These three fields are typed as plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View vDividerCity;

  @NonNull
  public final View vLineFocus;

  @NonNull
  public final View viewBg;

  /**
   * Called only from bind, with views already checked for null, so every field is non-null for the
   * life of the binding. The parameter order matches the lookup order in bind.
   */
  private DialogAnchorInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserIdentity, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llFollow, @NonNull TextView tvAccid, @NonNull TextView tvCity,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvNickName, @NonNull TextView tvReport, @NonNull TextView tvSign,
      @NonNull View vDividerCity, @NonNull View vLineFocus, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivSex = ivSex;
    this.ivUserIdentity = ivUserIdentity;
    this.llAnchorInfo = llAnchorInfo;
    this.llFollow = llFollow;
    this.tvAccid = tvAccid;
    this.tvCity = tvCity;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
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
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot false keeps the inflater from
    // adding the view; the next lines add it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorInfoBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this block skips construction and leaves id at the failing lookup. For
    // example, if every view up to tv_city is found but tv_fans_num is not, id is R.id.tv_fans_num
    // when control reaches the error code.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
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

      id = R.id.tv_accid;
      TextView tvAccid = ViewBindings.findChildViewById(rootView, id);
      if (tvAccid == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      // view_bg is looked up last, so it is reported missing only when every earlier view exists.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a FrameLayout throws ClassCastException
      // even when every child was found.
      return new DialogAnchorInfoBinding((FrameLayout) rootView, ivAvatar, ivFollow, ivSex,
          ivUserIdentity, llAnchorInfo, llFollow, tvAccid, tvCity, tvFansNum, tvFollow, tvFollowNum,
          tvNickName, tvReport, tvSign, vDividerCity, vLineFocus, viewBg);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id in
    // readable form instead of as a number. It throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
