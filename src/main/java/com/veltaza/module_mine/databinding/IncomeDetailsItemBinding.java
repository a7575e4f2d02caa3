/*
 * Binds the income_details_item layout by inflating or receiving a RelativeLayout root and finding
 * its three HyperTextView children by ID, then exposing them as final fields for callers to fill.
 * Both inflate overloads end in bind, which does the lookups once and either builds the binding or
 * throws.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class IncomeDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HyperTextView tvDate;

  @NonNull
  public final HyperTextView tvName;

  @NonNull
  public final HyperTextView tvNum;

  private IncomeDetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull HyperTextView tvDate,
      @NonNull HyperTextView tvName, @NonNull HyperTextView tvNum) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so root stays the layout's
    // own RelativeLayout and bind searches under it; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.income_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for before the lookup, so a break leaves id
    // holding the first missing view, checked in the order date, name, num.
    missingId: {
      id = R.id.tv_date;
      HyperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HyperTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      HyperTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new IncomeDetailsItemBinding((RelativeLayout) rootView, tvDate, tvName, tvNum);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
