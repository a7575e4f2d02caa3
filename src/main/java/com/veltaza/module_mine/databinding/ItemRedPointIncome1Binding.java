/*
 * Inflates or wraps item_red_point_income_1, a RelativeLayout with three texts: tvIncome, tvMm and
 * tvValue. bind searches for them in that order and returns a binding only when all three exist.
 * Otherwise it throws with the resource name of the first one missing. The inflate overloads
 * always finish through bind.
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

import com.veltaza.module_mine.R;

public final class ItemRedPointIncome1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvValue;

  private ItemRedPointIncome1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIncome, @NonNull TextView tvMm, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
    this.tvMm = tvMm;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPointIncome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPointIncome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while attaching is a separate optional step
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_red_point_income_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPointIncome1Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Trace: if only tv_value is missing, tv_income and tv_mm are found first, and the break
    // leaves id set to tv_value.
    missingId: {
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is reached only after all three lookups
      // succeed.
      return new ItemRedPointIncome1Binding((RelativeLayout) rootView, tvIncome, tvMm, tvValue);
    }
    // The resource name of the failing id is appended so the message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
