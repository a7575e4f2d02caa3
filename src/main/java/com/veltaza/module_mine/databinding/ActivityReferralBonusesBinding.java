/*
 * Connects the activity_referral_bonuses layout to eleven typed view fields and its RelativeLayout
 * root. Control runs from inflate to bind to the private constructor. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up each child by id and stops at the
 * first one that is absent, so only a complete set reaches the constructor. Instances hold nothing
 * beyond these final references, so a binding belongs to the one tree it was built from.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityReferralBonusesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to this class; a root of any
   * other class throws ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDirectReferrals;

  @NonNull
  public final TextView tvEarningsToday;

  @NonNull
  public final TextView tvIndirectReferrals;

  @NonNull
  public final TextView tvReferralAwardTotal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYestodayIncome;

  /**
   * Private, so the only way in is through bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ActivityReferralBonusesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llTip, @NonNull RecyclerView recyclerView, @NonNull TitleView title,
      @NonNull TextView tvDate, @NonNull TextView tvDirectReferrals,
      @NonNull TextView tvEarningsToday, @NonNull TextView tvIndirectReferrals,
      @NonNull TextView tvReferralAwardTotal, @NonNull TextView tvTips,
      @NonNull TextView tvYestodayIncome) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDirectReferrals = tvDirectReferrals;
    this.tvEarningsToday = tvEarningsToday;
    this.tvIndirectReferrals = tvIndirectReferrals;
    this.tvReferralAwardTotal = tvReferralAwardTotal;
    this.tvTips = tvTips;
    this.tvYestodayIncome = tvYestodayIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root object that bind received, which is attached to a parent only if inflate or
    // the caller attached it.
    return rootView;
  }

  @NonNull
  public static ActivityReferralBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root rather than
    // parent, and uses parent, when one is given, only to build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_referral_bonuses, parent, false);
    // Attaching by hand keeps bind working on the layout root; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBonusesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block ends only by return or by break, so falling out means some lookup failed
    // and id still holds that lookup's value. If both iv_bg and tv_tips are absent, the break at
    // iv_bg fires first and only iv_bg is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_direct_referrals;
      TextView tvDirectReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectReferrals == null) {
        break missingId;
      }

      id = R.id.tv_earnings_today;
      TextView tvEarningsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsToday == null) {
        break missingId;
      }

      id = R.id.tv_indirect_referrals;
      TextView tvIndirectReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirectReferrals == null) {
        break missingId;
      }

      id = R.id.tv_referral_award_total;
      TextView tvReferralAwardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralAwardTotal == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yestoday_income;
      TextView tvYestodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYestodayIncome == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout itself, not merely to
      // contain one.
      return new ActivityReferralBonusesBinding((RelativeLayout) rootView, ivBg, llTip,
          recyclerView, title, tvDate, tvDirectReferrals, tvEarningsToday, tvIndirectReferrals,
          tvReferralAwardTotal, tvTips, tvYestodayIncome);
    }
    // getResourceName yields the qualified package:id/entry form of the id; an id it cannot
    // resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
