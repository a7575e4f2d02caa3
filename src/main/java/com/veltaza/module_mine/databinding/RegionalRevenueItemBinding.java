/*
 * Binds regional_revenue_item, a LinearLayout root with three TextView children, to public final
 * fields. The inflate overloads funnel into bind, which resolves date, price and title in that
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first absent id. Callers receive either a fully populated object or an exception, never a
 * partial one.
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

public final class RegionalRevenueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reReIDate;

  @NonNull
  public final TextView reReIPrice;

  @NonNull
  public final TextView reReITitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which the NonNull
   * annotations on the fields rely on.
   */
  private RegionalRevenueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView reReIDate,
      @NonNull TextView reReIPrice, @NonNull TextView reReITitle) {
    this.rootView = rootView;
    this.reReIDate = reReIDate;
    this.reReIPrice = reReIPrice;
    this.reReITitle = reReITitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalRevenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent. The caller adds the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalRevenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.regional_revenue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalRevenueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both price and title are missing,
      // the exception names re_re_i_price and title is never searched.
      id = R.id.re_re_i_date;
      TextView reReIDate = ViewBindings.findChildViewById(rootView, id);
      if (reReIDate == null) {
        break missingId;
      }

      id = R.id.re_re_i_price;
      TextView reReIPrice = ViewBindings.findChildViewById(rootView, id);
      if (reReIPrice == null) {
        break missingId;
      }

      id = R.id.re_re_i_title;
      TextView reReITitle = ViewBindings.findChildViewById(rootView, id);
      if (reReITitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. getRoot returns this same object.
      return new RegionalRevenueItemBinding((LinearLayout) rootView, reReIDate, reReIPrice,
          reReITitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
