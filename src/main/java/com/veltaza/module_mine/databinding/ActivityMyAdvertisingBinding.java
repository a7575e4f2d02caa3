/*
 * Turns the activity_my_advertising layout into a typed holder of its views. Either inflate method
 * builds the view tree and passes its root to bind. bind finds every required child by id and
 * hands them all to the private constructor. If any child is missing, binding stops with a
 * NullPointerException that names the first absent id, so any holder that is returned has every
 * field set. The holder keeps no other state: callers read the public fields and put getRoot() on
 * screen.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

/**
 * Every field is final and assigned once in the constructor, which only bind calls, so each
 * reference stays tied to the one tree it was found in. Inflating again produces a separate holder
 * rather than updating this one.
 */
public final class ActivityMyAdvertisingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as RelativeLayout, the same
   * type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llMyAdv;

  @NonNull
  public final RecyclerView recyclerViewAdv;

  @NonNull
  public final RefreshView refresh;

  @NonNull
  public final TitleView title;

  @NonNull
  public final HyperTextView tvEarningsClickTotal;

  @NonNull
  public final HyperTextView tvEarningsMoney;

  @NonNull
  public final HyperTextView tvEarningsTodayTotal;

  @NonNull
  public final HyperTextView tvEarningsTranspondTotal;

  @NonNull
  public final HyperTextView tvEarningsYestodayTotal;

  @NonNull
  public final HyperTextView tvMiaoBean;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling.
   */
  private ActivityMyAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublish, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llMyAdv,
      @NonNull RecyclerView recyclerViewAdv, @NonNull RefreshView refresh,
      @NonNull TitleView title, @NonNull HyperTextView tvEarningsClickTotal,
      @NonNull HyperTextView tvEarningsMoney, @NonNull HyperTextView tvEarningsTodayTotal,
      @NonNull HyperTextView tvEarningsTranspondTotal, @NonNull HyperTextView tvEarningsYestodayTotal,
      @NonNull HyperTextView tvMiaoBean) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.llEarnings = llEarnings;
    this.llIncome = llIncome;
    this.llMyAdv = llMyAdv;
    this.recyclerViewAdv = recyclerViewAdv;
    this.refresh = refresh;
    this.title = title;
    this.tvEarningsClickTotal = tvEarningsClickTotal;
    this.tvEarningsMoney = tvEarningsMoney;
    this.tvEarningsTodayTotal = tvEarningsTodayTotal;
    this.tvEarningsTranspondTotal = tvEarningsTranspondTotal;
    this.tvEarningsYestodayTotal = tvEarningsYestodayTotal;
    this.tvMiaoBean = tvMiaoBean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies layout
    // params, and the explicit addView below does the attaching. That way root is this layout's
    // own top view and not the parent, which inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_my_advertising, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdvertisingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break leaves this block it still holds the id that
    // failed. Lookups run in the order below, and only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_my_adv;
      LinearLayout llMyAdv = ViewBindings.findChildViewById(rootView, id);
      if (llMyAdv == null) {
        break missingId;
      }

      id = R.id.recyclerView_adv;
      RecyclerView recyclerViewAdv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdv == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_earnings_click_total;
      HyperTextView tvEarningsClickTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsClickTotal == null) {
        break missingId;
      }

      id = R.id.tv_earnings_money;
      HyperTextView tvEarningsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsMoney == null) {
        break missingId;
      }

      id = R.id.tv_earnings_today_total;
      HyperTextView tvEarningsTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTodayTotal == null) {
        break missingId;
      }

      id = R.id.tv_earnings_transpond_total;
      HyperTextView tvEarningsTranspondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTranspondTotal == null) {
        break missingId;
      }

      id = R.id.tv_earnings_yestoday_total;
      HyperTextView tvEarningsYestodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsYestodayTotal == null) {
        break missingId;
      }

      id = R.id.tv_miao_bean;
      HyperTextView tvMiaoBean = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoBean == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here, after every child was found.
      return new ActivityMyAdvertisingBinding((RelativeLayout) rootView, ivPublish, llEarnings,
          llIncome, llMyAdv, recyclerViewAdv, refresh, title, tvEarningsClickTotal, tvEarningsMoney,
          tvEarningsTodayTotal, tvEarningsTranspondTotal, tvEarningsYestodayTotal, tvMiaoBean);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
