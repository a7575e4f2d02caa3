/*
 * Binds the activity_account_and_safety layout to twenty-one typed view fields under a
 * LinearLayout root. Callers either inflate it, with an optional parent and choice of attaching,
 * or wrap an existing root with bind. bind looks up every ID in declaration order and stops at the
 * first missing one, reporting that ID in a NullPointerException. Only a fully resolved set of
 * views reaches the private constructor, so holders of an instance can use any field without null
 * checks. getRoot returns the same LinearLayout passed to bind.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Instances hold only view references and no other state, so a new binding must be made for each
 * inflated or bound root.
 */
public final class ActivityAccountAndSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountAndSafetyBdwx;

  @NonNull
  public final TextView accountAndSafetyBdwxtv;

  @NonNull
  public final LinearLayout accountAndSafetyBdzfb;

  @NonNull
  public final TextView accountAndSafetyBdzfbtv;

  @NonNull
  public final LinearLayout accountAndSafetyWjzfmm;

  @NonNull
  public final LinearLayout accountAndSafetyXgzfmm;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Four groups follow the same shape, each with a LinearLayout container, an ImageView and a
   * TextView: auth, chagen_phone, torreliaNum and set_pwd. Each is a separate ID, and all twelve
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivChagenPhone;

  @NonNull
  public final ImageView ivTorreliaNum;

  @NonNull
  public final ImageView ivSetPwd;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llChagenPhone;

  @NonNull
  public final LinearLayout llTorreliaNum;

  @NonNull
  public final LinearLayout llSetPwd;

  /**
   * A TitleView from the shared library module rather than a platform widget, so the layout
   * element with ID title must be of that class for the cast in bind to work.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvChagenPhone;

  @NonNull
  public final TextView tvTorreliaNum;

  @NonNull
  public final TextView tvSetPwd;

  /**
   * The twenty-two parameters are positional and many share a type, so the order here and at the
   * call in bind must stay aligned. A swapped pair of LinearLayout or TextView arguments compiles
   * cleanly but points fields at the wrong views.
   */
  private ActivityAccountAndSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAndSafetyBdwx, @NonNull TextView accountAndSafetyBdwxtv,
      @NonNull LinearLayout accountAndSafetyBdzfb, @NonNull TextView accountAndSafetyBdzfbtv,
      @NonNull LinearLayout accountAndSafetyWjzfmm, @NonNull LinearLayout accountAndSafetyXgzfmm,
      @NonNull ImageView imgArrow, @NonNull ImageView ivAuth, @NonNull ImageView ivChagenPhone,
      @NonNull ImageView ivTorreliaNum, @NonNull ImageView ivSetPwd,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llChagenPhone, @NonNull LinearLayout llTorreliaNum,
      @NonNull LinearLayout llSetPwd, @NonNull TitleView title, @NonNull TextView tvAuth,
      @NonNull TextView tvChagenPhone, @NonNull TextView tvTorreliaNum, @NonNull TextView tvSetPwd) {
    // Each assignment stores the reference as given. Fields are final, so these views cannot be
    // replaced after construction.
    this.rootView = rootView;
    this.accountAndSafetyBdwx = accountAndSafetyBdwx;
    this.accountAndSafetyBdwxtv = accountAndSafetyBdwxtv;
    this.accountAndSafetyBdzfb = accountAndSafetyBdzfb;
    this.accountAndSafetyBdzfbtv = accountAndSafetyBdzfbtv;
    this.accountAndSafetyWjzfmm = accountAndSafetyWjzfmm;
    this.accountAndSafetyXgzfmm = accountAndSafetyXgzfmm;
    this.imgArrow = imgArrow;
    this.ivAuth = ivAuth;
    this.ivChagenPhone = ivChagenPhone;
    this.ivTorreliaNum = ivTorreliaNum;
    this.ivSetPwd = ivSetPwd;
    this.layoutCancel = layoutCancel;
    this.llAuth = llAuth;
    this.llChagenPhone = llChagenPhone;
    this.llTorreliaNum = llTorreliaNum;
    this.llSetPwd = llSetPwd;
    this.title = title;
    this.tvAuth = tvAuth;
    this.tvChagenPhone = tvChagenPhone;
    this.tvTorreliaNum = tvTorreliaNum;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate always returns the layout's own root rather than the
    // parent. addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_and_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafetyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. For example, if account_and_safety_bdzfb is
      // missing, the first two lookups succeed, id is left at account_and_safety_bdzfb, and the
      // remaining eighteen are skipped.
      id = R.id.account_and_safety_bdwx;
      LinearLayout accountAndSafetyBdwx = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyBdwx == null) {
        break missingId;
      }

      id = R.id.account_and_safety_bdwxtv;
      TextView accountAndSafetyBdwxtv = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyBdwxtv == null) {
        break missingId;
      }

      id = R.id.account_and_safety_bdzfb;
      LinearLayout accountAndSafetyBdzfb = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyBdzfb == null) {
        break missingId;
      }

      id = R.id.account_and_safety_bdzfbtv;
      TextView accountAndSafetyBdzfbtv = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyBdzfbtv == null) {
        break missingId;
      }

      id = R.id.account_and_safety_wjzfmm;
      LinearLayout accountAndSafetyWjzfmm = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyWjzfmm == null) {
        break missingId;
      }

      id = R.id.account_and_safety_xgzfmm;
      LinearLayout accountAndSafetyXgzfmm = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSafetyXgzfmm == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_chagen_phone;
      ImageView ivChagenPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivChagenPhone == null) {
        break missingId;
      }

      // The mixed-case ID must match the layout name exactly, since resource names are
      // case-sensitive. The ll_ and tv_ lookups below use the same spelling.
      id = R.id.iv_torreliaNum;
      ImageView ivTorreliaNum = ViewBindings.findChildViewById(rootView, id);
      if (ivTorreliaNum == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd;
      ImageView ivSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwd == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_chagen_phone;
      LinearLayout llChagenPhone = ViewBindings.findChildViewById(rootView, id);
      if (llChagenPhone == null) {
        break missingId;
      }

      id = R.id.ll_torreliaNum;
      LinearLayout llTorreliaNum = ViewBindings.findChildViewById(rootView, id);
      if (llTorreliaNum == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.title;
      // The found view is cast to TitleView at this assignment. A title element of another class
      // throws ClassCastException here, not the missing-view NullPointerException.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_chagen_phone;
      TextView tvChagenPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChagenPhone == null) {
        break missingId;
      }

      id = R.id.tv_torreliaNum;
      TextView tvTorreliaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTorreliaNum == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups found a view. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ActivityAccountAndSafetyBinding((LinearLayout) rootView, accountAndSafetyBdwx,
          accountAndSafetyBdwxtv, accountAndSafetyBdzfb, accountAndSafetyBdzfbtv,
          accountAndSafetyWjzfmm, accountAndSafetyXgzfmm, imgArrow, ivAuth, ivChagenPhone,
          ivTorreliaNum, ivSetPwd, layoutCancel, llAuth, llChagenPhone, llTorreliaNum, llSetPwd,
          title, tvAuth, tvChagenPhone, tvTorreliaNum, tvSetPwd);
    }
    // id still holds the last ID tried, which is the one that failed, and getResources converts it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
