/*
 * Binds the activity_billing_details layout to typed fields under a LinearLayout root: a
 * PtrRecyclerView, an EmptyLayout, a TitleView, two LinearLayouts and two TextViews. Both inflate
 * overloads funnel into bind, which resolves the seven ids one after another. Only when all seven
 * resolve does bind hand them to the private constructor. The fields are final and set once there,
 * so a binding never has a missing view. A layout without one of the ids produces a
 * NullPointerException naming that id.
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

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billingDetailsLinear;

  @NonNull
  public final PtrRecyclerView billingDetailsRv;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView zcAndSr;

  private ActivityBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billingDetailsLinear, @NonNull PtrRecyclerView billingDetailsRv,
      @NonNull TextView currentDate, @NonNull EmptyLayout empty, @NonNull LinearLayout selectDate,
      @NonNull TitleView titleView, @NonNull TextView zcAndSr) {
    this.rootView = rootView;
    this.billingDetailsLinear = billingDetailsLinear;
    this.billingDetailsRv = billingDetailsRv;
    this.currentDate = currentDate;
    this.empty = empty;
    this.selectDate = selectDate;
    this.titleView = titleView;
    this.zcAndSr = zcAndSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's own root, which bind needs; attaching to
    // parent happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.billing_details_linear;
      // Lookups follow field order, so when several ids are missing, only the first, such as
      // billing_details_linear ahead of all others, is reported.
      LinearLayout billingDetailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsLinear == null) {
        break missingId;
      }

      id = R.id.billing_details_rv;
      PtrRecyclerView billingDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsRv == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.select_date;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zc_and_sr;
      TextView zcAndSr = ViewBindings.findChildViewById(rootView, id);
      if (zcAndSr == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root has another type,
      // even when all children were found.
      return new ActivityBillingDetailsBinding((LinearLayout) rootView, billingDetailsLinear,
          billingDetailsRv, currentDate, empty, selectDate, titleView, zcAndSr);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
