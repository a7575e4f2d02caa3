/*
 * Binds the activity_agency_earnings layout to typed fields under a RelativeLayout root. Callers
 * inflate the layout, or pass an existing root to bind, to get seventeen required children:
 * containers, a title, a text button and a set of text views. bind looks them up in a fixed order
 * and throws on the first one missing. Only a fully resolved set reaches the private constructor.
 * Most value views are HyperTextView, with two plain TextView exceptions, and the declared field
 * types must match the widgets in the layout.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Every field is final and non-null once constructed, so code using the binding can read views
 * without checking for missing ones.
 */
public final class ActivityAgencyEarningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agencyLrRl;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final LinearLayout llAreaEarnings;

  @NonNull
  public final LinearLayout llAreaTotalEarnings;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llReferralBonuses;

  @NonNull
  public final LinearLayout llTotalReferralBonuses;

  @NonNull
  public final TitleView title;

  /**
   * Declared as HyperTextView, so the layout must use that class for these ids; a plain TextView
   * there would break the assignment in bind.
   */
  @NonNull
  public final HyperTextView tvAreaTotalEarnings;

  @NonNull
  public final HyperTextView tvLastMonthEarnings;

  @NonNull
  public final HyperTextView tvReferralBonuses;

  @NonNull
  public final HyperTextView tvTodayIncome;

  @NonNull
  public final HyperTextView tvTotalAccountEarnings;

  @NonNull
  public final HyperTextView tvTotalAmountReferrals;

  /**
   * tvTotalEarnings is a plain TextView, like btnInvite, so HyperTextView-specific calls are not
   * available on it.
   */
  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final HyperTextView tvTotalRegionalIncome;

  @NonNull
  public final HyperTextView tvYestodayIncome;

  /**
   * Private, and called only from bind once all seventeen lookups succeed. The argument order must
   * match that call, because many parameters share the HyperTextView or LinearLayout type and a
   * swap would not be caught when compiling.
   */
  private ActivityAgencyEarningsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agencyLrRl, @NonNull TextView btnInvite,
      @NonNull LinearLayout llAreaEarnings, @NonNull LinearLayout llAreaTotalEarnings,
      @NonNull LinearLayout llEarnings, @NonNull LinearLayout llReferralBonuses,
      @NonNull LinearLayout llTotalReferralBonuses, @NonNull TitleView title,
      @NonNull HyperTextView tvAreaTotalEarnings, @NonNull HyperTextView tvLastMonthEarnings,
      @NonNull HyperTextView tvReferralBonuses, @NonNull HyperTextView tvTodayIncome,
      @NonNull HyperTextView tvTotalAccountEarnings, @NonNull HyperTextView tvTotalAmountReferrals,
      @NonNull TextView tvTotalEarnings, @NonNull HyperTextView tvTotalRegionalIncome,
      @NonNull HyperTextView tvYestodayIncome) {
    this.rootView = rootView;
    this.agencyLrRl = agencyLrRl;
    this.btnInvite = btnInvite;
    this.llAreaEarnings = llAreaEarnings;
    this.llAreaTotalEarnings = llAreaTotalEarnings;
    this.llEarnings = llEarnings;
    this.llReferralBonuses = llReferralBonuses;
    this.llTotalReferralBonuses = llTotalReferralBonuses;
    this.title = title;
    this.tvAreaTotalEarnings = tvAreaTotalEarnings;
    this.tvLastMonthEarnings = tvLastMonthEarnings;
    this.tvReferralBonuses = tvReferralBonuses;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalAccountEarnings = tvTotalAccountEarnings;
    this.tvTotalAmountReferrals = tvTotalAmountReferrals;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalRegionalIncome = tvTotalRegionalIncome;
    this.tvYestodayIncome = tvYestodayIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach even when a parent is given, so the returned view is the
    // layout root; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_agency_earnings, parent, false);
    // The only use of parent, so null is acceptable with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves the failing id in place. Example:
    // with agency_lr_rl and btn_invite present but ll_area_earnings missing, the third check
    // breaks, and the message names ll_area_earnings even if later views are also absent.
    missingId: {
      id = R.id.agency_lr_rl;
      RelativeLayout agencyLrRl = ViewBindings.findChildViewById(rootView, id);
      if (agencyLrRl == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ll_area_earnings;
      LinearLayout llAreaEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llAreaEarnings == null) {
        break missingId;
      }

      id = R.id.ll_area_total_earnings;
      LinearLayout llAreaTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llAreaTotalEarnings == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_referral_bonuses;
      LinearLayout llReferralBonuses = ViewBindings.findChildViewById(rootView, id);
      if (llReferralBonuses == null) {
        break missingId;
      }

      id = R.id.ll_total_referral_bonuses;
      LinearLayout llTotalReferralBonuses = ViewBindings.findChildViewById(rootView, id);
      if (llTotalReferralBonuses == null) {
        break missingId;
      }

      // The TitleView uses the id title, so the field is title rather than titleView as in the
      // other bindings.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area_total_earnings;
      // The typed local makes the result be cast to HyperTextView. If the layout puts a different
      // widget class under this id, it fails with ClassCastException here rather than breaking to
      // the missing-view error.
      HyperTextView tvAreaTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_last_month_earnings;
      HyperTextView tvLastMonthEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthEarnings == null) {
        break missingId;
      }

      id = R.id.tv_referral_bonuses;
      HyperTextView tvReferralBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralBonuses == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      HyperTextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_account_earnings;
      HyperTextView tvTotalAccountEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccountEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_referrals;
      HyperTextView tvTotalAmountReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountReferrals == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_regional_income;
      HyperTextView tvTotalRegionalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRegionalIncome == null) {
        break missingId;
      }

      id = R.id.tv_yestoday_income;
      HyperTextView tvYestodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYestodayIncome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityAgencyEarningsBinding((RelativeLayout) rootView, agencyLrRl, btnInvite,
          llAreaEarnings, llAreaTotalEarnings, llEarnings, llReferralBonuses,
          llTotalReferralBonuses, title, tvAreaTotalEarnings, tvLastMonthEarnings,
          tvReferralBonuses, tvTodayIncome, tvTotalAccountEarnings, tvTotalAmountReferrals,
          tvTotalEarnings, tvTotalRegionalIncome, tvYestodayIncome);
    }
    // Converts the numeric id left by the break into its full resource name for the exception
    // text; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
