/*
 * Binds the agency_item layout, a RelativeLayout holding an income label, a date view and a money
 * text, to typed final fields. Either inflate overload builds the view tree and hands it to bind.
 * bind can also wrap a tree inflated elsewhere, and it returns a binding only when all three
 * children are found.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class AgencyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgencyIncome;

  @NonNull
  public final HyperTextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private AgencyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAgencyIncome,
      @NonNull HyperTextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvAgencyIncome = tvAgencyIncome;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.agency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the view that was not found.
    missingId: {
      id = R.id.tv_agency_income;
      TextView tvAgencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyIncome == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HyperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new AgencyItemBinding((RelativeLayout) rootView, tvAgencyIncome, tvDate, tvMoney);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
