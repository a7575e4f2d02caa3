/*
 * Wraps one inflated statistics layout whose root is a LinearLayout, and keeps each named child
 * view in a final field so callers reach them without repeated lookups. Instances come only from
 * inflate or bind. inflate builds the view tree from the layout resource, may add it to a parent,
 * and then hands the tree to bind. bind resolves each required id in a fixed order and uses the
 * root itself for layout_top. It then either returns a fully filled binding or throws, naming the
 * first id it could not find.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

/**
 * All view fields are final and set once by the private constructor, so a binding keeps pointing
 * at the views it was built from even if that tree is later rearranged.
 */
public final class FragmentLivePayResultStatisticsAllBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object again in layoutTop.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Not searched by id: bind assigns the root view itself here, so this is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView liveExperienceCount;

  @NonNull
  public final TextView liveExperienceNum;

  @NonNull
  public final TextView liveIncome;

  @NonNull
  public final TextView livePayNum;

  @NonNull
  public final TextView liveShareCount;

  @NonNull
  public final TextView liveShareNum;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView rewardPeasNum;

  @NonNull
  public final TextView settlementCommission;

  @NonNull
  public final TextView settlementPeasNum;

  @NonNull
  public final TextView transcribeExperienceCount;

  @NonNull
  public final TextView transcribeIncome;

  @NonNull
  public final TextView transcribePayNum;

  @NonNull
  public final TextView transcribeShareCount;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so only bind can create instances, and bind has already null-checked every argument
   * before this runs.
   */
  private FragmentLivePayResultStatisticsAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShow, @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutTop,
      @NonNull View line, @NonNull TextView liveExperienceCount, @NonNull TextView liveExperienceNum,
      @NonNull TextView liveIncome, @NonNull TextView livePayNum, @NonNull TextView liveShareCount,
      @NonNull TextView liveShareNum, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView rewardPeasNum,
      @NonNull TextView settlementCommission, @NonNull TextView settlementPeasNum,
      @NonNull TextView transcribeExperienceCount, @NonNull TextView transcribeIncome,
      @NonNull TextView transcribePayNum, @NonNull TextView transcribeShareCount,
      @NonNull TextView tvFollowNum, @NonNull TextView tvPayAmount, @NonNull TextView tvRewardNum,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.line = line;
    this.liveExperienceCount = liveExperienceCount;
    this.liveExperienceNum = liveExperienceNum;
    this.liveIncome = liveIncome;
    this.livePayNum = livePayNum;
    this.liveShareCount = liveShareCount;
    this.liveShareNum = liveShareNum;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rewardPeasNum = rewardPeasNum;
    this.settlementCommission = settlementCommission;
    this.settlementPeasNum = settlementPeasNum;
    this.transcribeExperienceCount = transcribeExperienceCount;
    this.transcribeIncome = transcribeIncome;
    this.transcribePayNum = transcribePayNum;
    this.transcribeShareCount = transcribeShareCount;
    this.tvFollowNum = tvFollowNum;
    this.tvPayAmount = tvPayAmount;
    this.tvRewardNum = tvRewardNum;
    this.tvShow = tvShow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePayResultStatisticsAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, so the root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePayResultStatisticsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent; passing the parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_live_pay_result_statistics_all, parent, false);
    // Attachment happens here rather than in the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first required id that is absent ends the lookup, and no binding is returned in that case.
   */
  @NonNull
  public static FragmentLivePayResultStatisticsAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into the shared local before searching, so after any break id still
    // holds the id that was not found. For example, if only tv_show is absent, every earlier
    // lookup succeeds, id ends as R.id.tv_show, and that name is reported.
    missingId: {
      id = R.id.iv_show;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class throws ClassCastException rather than giving null.
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // layout_top is the root itself, which a search of the root's children does not cover, so it
      // is taken by cast; a root of any other class throws ClassCastException here.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liveExperienceCount;
      TextView liveExperienceCount = ViewBindings.findChildViewById(rootView, id);
      if (liveExperienceCount == null) {
        break missingId;
      }

      id = R.id.liveExperienceNum;
      TextView liveExperienceNum = ViewBindings.findChildViewById(rootView, id);
      if (liveExperienceNum == null) {
        break missingId;
      }

      id = R.id.liveIncome;
      TextView liveIncome = ViewBindings.findChildViewById(rootView, id);
      if (liveIncome == null) {
        break missingId;
      }

      id = R.id.livePayNum;
      TextView livePayNum = ViewBindings.findChildViewById(rootView, id);
      if (livePayNum == null) {
        break missingId;
      }

      id = R.id.liveShareCount;
      TextView liveShareCount = ViewBindings.findChildViewById(rootView, id);
      if (liveShareCount == null) {
        break missingId;
      }

      id = R.id.liveShareNum;
      TextView liveShareNum = ViewBindings.findChildViewById(rootView, id);
      if (liveShareNum == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rewardPeasNum;
      TextView rewardPeasNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeasNum == null) {
        break missingId;
      }

      id = R.id.settlementCommission;
      TextView settlementCommission = ViewBindings.findChildViewById(rootView, id);
      if (settlementCommission == null) {
        break missingId;
      }

      id = R.id.settlementPeasNum;
      TextView settlementPeasNum = ViewBindings.findChildViewById(rootView, id);
      if (settlementPeasNum == null) {
        break missingId;
      }

      id = R.id.transcribeExperienceCount;
      TextView transcribeExperienceCount = ViewBindings.findChildViewById(rootView, id);
      if (transcribeExperienceCount == null) {
        break missingId;
      }

      id = R.id.transcribeIncome;
      TextView transcribeIncome = ViewBindings.findChildViewById(rootView, id);
      if (transcribeIncome == null) {
        break missingId;
      }

      id = R.id.transcribePayNum;
      TextView transcribePayNum = ViewBindings.findChildViewById(rootView, id);
      if (transcribePayNum == null) {
        break missingId;
      }

      id = R.id.transcribeShareCount;
      TextView transcribeShareCount = ViewBindings.findChildViewById(rootView, id);
      if (transcribeShareCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView goes in both as the root and,
      // through layoutTop, as a field.
      return new FragmentLivePayResultStatisticsAllBinding((LinearLayout) rootView, ivShow,
          layoutLeft, layoutTop, line, liveExperienceCount, liveExperienceNum, liveIncome,
          livePayNum, liveShareCount, liveShareNum, ll1, ll2, ll3, ll4, rewardPeasNum,
          settlementCommission, settlementPeasNum, transcribeExperienceCount, transcribeIncome,
          transcribePayNum, transcribeShareCount, tvFollowNum, tvPayAmount, tvRewardNum, tvShow);
    }
    // Turns the numeric id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field of a returned binding is
    // non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
