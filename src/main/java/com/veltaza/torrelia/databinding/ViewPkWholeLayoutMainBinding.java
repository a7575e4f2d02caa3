/*
 * Holds typed references to the children of a ConstraintLayout-rooted section: image and text
 * views, two Guidelines, three Lottie animation views, two RecyclerViews, several plain Views and
 * a PkAgainView. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves every child by id in field order, stopping at the first absent one, and only then calls
 * the private constructor. Once built, the instance never queries the hierarchy again, so its
 * final fields keep pointing at the views found at bind time even if callers later remove or
 * replace those views.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.PkAgainView;

public final class ViewPkWholeLayoutMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id like the other children; bind adds nothing to it, so any content it
   * holds comes from the layout or from callers.
   */
  @NonNull
  public final FrameLayout flGroup;

  /**
   * Guideline fields use the same lookup as the other children; if the view carrying this id is
   * not a Guideline, the assignment in bind throws ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public final Guideline glHelper;

  @NonNull
  public final Guideline glPkRation;

  @NonNull
  public final ImageView ivOtherAnchorPortrait;

  @NonNull
  public final ImageView ivOtherPkResult;

  @NonNull
  public final ImageView ivPkBanner;

  @NonNull
  public final ImageView ivPkClose;

  @NonNull
  public final ImageView ivPkLogo;

  @NonNull
  public final ImageView ivPkMiddle;

  /**
   * Unlike the ImageView fields around it, this one is a LottieAnimationView, so the view under
   * iv_pk_middle_flag must be of that type for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivPkMiddleFlag;

  @NonNull
  public final ImageView ivPkMute;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final ImageView ivPkResultOwner;

  @NonNull
  public final ImageView ivSofaLeft;

  @NonNull
  public final ImageView ivSofaRight;

  @NonNull
  public final ImageView ivVs;

  /**
   * Both lav fields are LottieAnimationView; bind only finds them and starts or configures
   * nothing, so loading and playing animations is left to callers.
   */
  @NonNull
  public final LottieAnimationView lavPkAnim;

  @NonNull
  public final LottieAnimationView lavPkRstAnim;

  /**
   * layoutOther is a LinearLayout and layoutRank a RelativeLayout; every other field here is
   * looked up from rootView directly, never through these groups, so their fields hold the group
   * views themselves.
   */
  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final RelativeLayout layoutRank;

  /**
   * Typed as UIShapeLinearLayout, so the child with id layout_time must be that class or a
   * subclass.
   */
  @NonNull
  public final UIShapeLinearLayout layoutTime;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup and callers get only
   * the View API; the same holds for pkProgress and the two rank background fields.
   */
  @NonNull
  public final View otherPkProgress;

  /**
   * PkAgainView comes from the common module; bind throws ClassCastException if the view with id
   * pk_again is of another type.
   */
  @NonNull
  public final PkAgainView pkAgain;

  @NonNull
  public final View pkProgress;

  /**
   * bind attaches no adapter or layout manager to either RecyclerView; callers must set those
   * before any rows can show.
   */
  @NonNull
  public final RecyclerView rvOtherPkRanking;

  @NonNull
  public final RecyclerView rvPkRanking;

  /**
   * bind sets no text on the TextView fields; they show whatever the layout defines until callers
   * change them.
   */
  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvOtherAnchorName;

  @NonNull
  public final TextView tvOtherPkScore;

  @NonNull
  public final TextView tvPkScore;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final View vRankBgLeft;

  @NonNull
  public final View vRankBgRight;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged and
   * checks nothing, relying on bind to pass only non-null views.
   */
  private ViewPkWholeLayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGroup, @NonNull Guideline glHelper, @NonNull Guideline glPkRation,
      @NonNull ImageView ivOtherAnchorPortrait, @NonNull ImageView ivOtherPkResult,
      @NonNull ImageView ivPkBanner, @NonNull ImageView ivPkClose, @NonNull ImageView ivPkLogo,
      @NonNull ImageView ivPkMiddle, @NonNull LottieAnimationView ivPkMiddleFlag,
      @NonNull ImageView ivPkMute, @NonNull ImageView ivPkResult,
      @NonNull ImageView ivPkResultOwner, @NonNull ImageView ivSofaLeft,
      @NonNull ImageView ivSofaRight, @NonNull ImageView ivVs,
      @NonNull LottieAnimationView lavPkAnim, @NonNull LottieAnimationView lavPkRstAnim,
      @NonNull LinearLayout layoutOther, @NonNull RelativeLayout layoutRank,
      @NonNull UIShapeLinearLayout layoutTime, @NonNull View otherPkProgress,
      @NonNull PkAgainView pkAgain, @NonNull View pkProgress,
      @NonNull RecyclerView rvOtherPkRanking, @NonNull RecyclerView rvPkRanking,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvFocus,
      @NonNull TextView tvOtherAnchorName, @NonNull TextView tvOtherPkScore,
      @NonNull TextView tvPkScore, @NonNull TextView tvPunish, @NonNull View vRankBgLeft,
      @NonNull View vRankBgRight) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.glHelper = glHelper;
    this.glPkRation = glPkRation;
    this.ivOtherAnchorPortrait = ivOtherAnchorPortrait;
    this.ivOtherPkResult = ivOtherPkResult;
    this.ivPkBanner = ivPkBanner;
    this.ivPkClose = ivPkClose;
    this.ivPkLogo = ivPkLogo;
    this.ivPkMiddle = ivPkMiddle;
    this.ivPkMiddleFlag = ivPkMiddleFlag;
    this.ivPkMute = ivPkMute;
    this.ivPkResult = ivPkResult;
    this.ivPkResultOwner = ivPkResultOwner;
    this.ivSofaLeft = ivSofaLeft;
    this.ivSofaRight = ivSofaRight;
    this.ivVs = ivVs;
    this.lavPkAnim = lavPkAnim;
    this.lavPkRstAnim = lavPkRstAnim;
    this.layoutOther = layoutOther;
    this.layoutRank = layoutRank;
    this.layoutTime = layoutTime;
    this.otherPkProgress = otherPkProgress;
    this.pkAgain = pkAgain;
    this.pkProgress = pkProgress;
    this.rvOtherPkRanking = rvOtherPkRanking;
    this.rvPkRanking = rvPkRanking;
    this.tvCountdownTime = tvCountdownTime;
    this.tvFocus = tvFocus;
    this.tvOtherAnchorName = tvOtherAnchorName;
    this.tvOtherPkScore = tvOtherPkScore;
    this.tvPkScore = tvPkScore;
    this.tvPunish = tvPunish;
    this.vRankBgLeft = vRankBgLeft;
    this.vRankBgRight = vRankBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkWholeLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkWholeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // parameters, and the explicit addView below attaches the root, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_pk_whole_layout_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkWholeLayoutMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the lookup that
      // failed; because the lookups run in field order, when several views are absent the earliest
      // in this sequence is the one reported.
      id = R.id.fl_group;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none matches; the declared type of the local forces a cast, so a match of the wrong
      // type throws ClassCastException here.
      FrameLayout flGroup = ViewBindings.findChildViewById(rootView, id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.gl_helper;
      Guideline glHelper = ViewBindings.findChildViewById(rootView, id);
      if (glHelper == null) {
        break missingId;
      }

      id = R.id.gl_pk_ration;
      Guideline glPkRation = ViewBindings.findChildViewById(rootView, id);
      if (glPkRation == null) {
        break missingId;
      }

      id = R.id.iv_other_anchor_portrait;
      ImageView ivOtherAnchorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_other_pk_result;
      ImageView ivOtherPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPkResult == null) {
        break missingId;
      }

      id = R.id.iv_pk_banner;
      ImageView ivPkBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPkBanner == null) {
        break missingId;
      }

      id = R.id.iv_pk_close;
      ImageView ivPkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPkClose == null) {
        break missingId;
      }

      id = R.id.iv_pk_logo;
      ImageView ivPkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLogo == null) {
        break missingId;
      }

      id = R.id.iv_pk_middle;
      ImageView ivPkMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMiddle == null) {
        break missingId;
      }

      id = R.id.iv_pk_middle_flag;
      LottieAnimationView ivPkMiddleFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMiddleFlag == null) {
        break missingId;
      }

      id = R.id.iv_pk_mute;
      ImageView ivPkMute = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMute == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      ImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.iv_pk_result_owner;
      ImageView ivPkResultOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResultOwner == null) {
        break missingId;
      }

      id = R.id.iv_sofa_left;
      ImageView ivSofaLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSofaLeft == null) {
        break missingId;
      }

      id = R.id.iv_sofa_right;
      ImageView ivSofaRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSofaRight == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.lav_pk_anim;
      LottieAnimationView lavPkAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavPkAnim == null) {
        break missingId;
      }

      id = R.id.lav_pk_rst_anim;
      LottieAnimationView lavPkRstAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavPkRstAnim == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      RelativeLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_time;
      UIShapeLinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.other_pk_progress;
      View otherPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (otherPkProgress == null) {
        break missingId;
      }

      id = R.id.pk_again;
      PkAgainView pkAgain = ViewBindings.findChildViewById(rootView, id);
      if (pkAgain == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      View pkProgress = ViewBindings.findChildViewById(rootView, id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.rv_other_pk_ranking;
      RecyclerView rvOtherPkRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherPkRanking == null) {
        break missingId;
      }

      id = R.id.rv_pk_ranking;
      RecyclerView rvPkRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvPkRanking == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_other_anchor_name;
      TextView tvOtherAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_other_pk_score;
      TextView tvOtherPkScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPkScore == null) {
        break missingId;
      }

      id = R.id.tv_pk_score;
      TextView tvPkScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPkScore == null) {
        break missingId;
      }

      id = R.id.tv_punish;
      TextView tvPunish = ViewBindings.findChildViewById(rootView, id);
      if (tvPunish == null) {
        break missingId;
      }

      id = R.id.v_rank_bg_left;
      View vRankBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (vRankBgLeft == null) {
        break missingId;
      }

      id = R.id.v_rank_bg_right;
      View vRankBgRight = ViewBindings.findChildViewById(rootView, id);
      if (vRankBgRight == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed: a hierarchy with a missing child
      // reports that id, while a complete one whose root is not a ConstraintLayout throws
      // ClassCastException at this line.
      return new ViewPkWholeLayoutMainBinding((ConstraintLayout) rootView, flGroup, glHelper,
          glPkRation, ivOtherAnchorPortrait, ivOtherPkResult, ivPkBanner, ivPkClose, ivPkLogo,
          ivPkMiddle, ivPkMiddleFlag, ivPkMute, ivPkResult, ivPkResultOwner, ivSofaLeft,
          ivSofaRight, ivVs, lavPkAnim, lavPkRstAnim, layoutOther, layoutRank, layoutTime,
          otherPkProgress, pkAgain, pkProgress, rvOtherPkRanking, rvPkRanking, tvCountdownTime,
          tvFocus, tvOtherAnchorName, tvOtherPkScore, tvPkScore, tvPunish, vRankBgLeft, vRankBgRight);
    }
    // id is the one whose lookup returned null. getResourceName yields the full form, for example
    // "com.veltaza.torrelia:id/tv_punish".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
