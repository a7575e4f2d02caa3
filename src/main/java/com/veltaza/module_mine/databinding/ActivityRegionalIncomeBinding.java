/*
 * Connects the activity_regional_income layout to seven typed children and its RelativeLayout
 * root. inflate builds the tree and hands the root to bind. bind resolves the children by id in a
 * fixed order, then either passes all of them to the private constructor or throws on the first
 * one not found. The fields are final, so each binding stays tied to the tree it was made from.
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

public final class ActivityRegionalIncomeBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so a layout root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvLastMonthIncome;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvZoneAgencyTotal;

  /**
   * Reachable only from bind, once every lookup has returned a view.
   */
  private ActivityRegionalIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llIncome, @NonNull RecyclerView recyclerView, @NonNull TitleView title,
      @NonNull TextView tvLastMonthIncome, @NonNull TextView tvTips,
      @NonNull TextView tvZoneAgencyTotal) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llIncome = llIncome;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvLastMonthIncome = tvLastMonthIncome;
    this.tvTips = tvTips;
    this.tvZoneAgencyTotal = tvZoneAgencyTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionalIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to that
    // parent, while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_regional_income, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionalIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run from iv_bg to tv_zone_agency_total. If tv_last_month_income and tv_tips are both
    // absent, the break after tv_last_month_income fires and the message names only that id.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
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

      id = R.id.tv_last_month_income;
      TextView tvLastMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zone_agency_total;
      TextView tvZoneAgencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneAgencyTotal == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must itself be a RelativeLayout for this cast.
      return new ActivityRegionalIncomeBinding((RelativeLayout) rootView, ivBg, llIncome,
          recyclerView, title, tvLastMonthIncome, tvTips, tvZoneAgencyTotal);
    }
    // id still holds the value of the failed lookup, which getResourceName expands to its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
