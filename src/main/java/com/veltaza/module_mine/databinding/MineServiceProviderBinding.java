/*
 * Binds the six text entries of the mine_service_provider layout, under a LinearLayout root, to
 * public final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind, and both paths end in bind. bind finds each child by id in a
 * fixed order and, at the first miss, throws a NullPointerException naming that resource, so it
 * never returns a partly filled binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class MineServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoveIn;

  @NonNull
  public final TextView tvMyAd;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReportForm;

  private MineServiceProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveIn,
      @NonNull TextView tvMyAd, @NonNull TextView tvMyCoupon, @NonNull TextView tvOpenShop,
      @NonNull TextView tvRealName, @NonNull TextView tvReportForm) {
    this.rootView = rootView;
    this.tvMoveIn = tvMoveIn;
    this.tvMyAd = tvMyAd;
    this.tvMyCoupon = tvMyCoupon;
    this.tvOpenShop = tvOpenShop;
    this.tvRealName = tvRealName;
    this.tvReportForm = tvReportForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceProviderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    // Lookups run in the order the fields are listed. If both tv_my_coupon and tv_real_name were
    // absent, the break happens at tv_my_coupon, and only that id appears in the message.
    missingId: {
      id = R.id.tv_move_in;
      TextView tvMoveIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveIn == null) {
        break missingId;
      }

      id = R.id.tv_my_ad;
      TextView tvMyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAd == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_open_shop;
      TextView tvOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShop == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_report_form;
      TextView tvReportForm = ViewBindings.findChildViewById(rootView, id);
      if (tvReportForm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type would raise
      // ClassCastException here instead of the missing-view error.
      return new MineServiceProviderBinding((LinearLayout) rootView, tvMoveIn, tvMyAd, tvMyCoupon,
          tvOpenShop, tvRealName, tvReportForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
