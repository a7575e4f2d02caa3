/*
 * Binds the activity_all_billing_details layout to typed references for twelve views under a
 * LinearLayout root. These include a PtrRecyclerView list, an EmptyLayout, LinearLayout and
 * RelativeLayout containers, several TextViews, an ImageView and a TitleView. Inflation goes
 * through inflate, which delegates to bind; bind checks the twelve IDs one after another and
 * builds the holder only when all are present. Any other outcome is an exception naming the first
 * missing ID, so callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityAllBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abdTv;

  @NonNull
  public final PtrRecyclerView allBillingDetailsRv;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final LinearLayout qbjylx;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView zcAndSrArrow;

  @NonNull
  public final TextView zcAndSrTj;

  @NonNull
  public final RelativeLayout zcysr;

  @NonNull
  public final TextView zsr;

  @NonNull
  public final TextView zzc;

  /**
   * Private, so the only way to obtain an instance is through bind, either called directly or
   * reached through inflate.
   */
  private ActivityAllBillingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView abdTv,
      @NonNull PtrRecyclerView allBillingDetailsRv, @NonNull TextView currentDate,
      @NonNull EmptyLayout empty, @NonNull LinearLayout qbjylx, @NonNull LinearLayout selectDate,
      @NonNull TitleView titleView, @NonNull ImageView zcAndSrArrow, @NonNull TextView zcAndSrTj,
      @NonNull RelativeLayout zcysr, @NonNull TextView zsr, @NonNull TextView zzc) {
    this.rootView = rootView;
    this.abdTv = abdTv;
    this.allBillingDetailsRv = allBillingDetailsRv;
    this.currentDate = currentDate;
    this.empty = empty;
    this.qbjylx = qbjylx;
    this.selectDate = selectDate;
    this.titleView = titleView;
    this.zcAndSrArrow = zcAndSrArrow;
    this.zcAndSrTj = zcAndSrTj;
    this.zcysr = zcysr;
    this.zsr = zsr;
    this.zzc = zzc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAllBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only when
    // attachToParent is true. Because the adding is done by a direct call, a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_all_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any of the twelve IDs fails
    // here, during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityAllBillingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all twelve null checks. Any failed lookup breaks
    // out with id still set to the ID that failed, and the code after the block turns that into
    // the error.
    missingId: {
      id = R.id.abd_tv;
      TextView abdTv = ViewBindings.findChildViewById(rootView, id);
      if (abdTv == null) {
        break missingId;
      }

      // The list view has the library's PtrRecyclerView type, so the declared type must match what
      // the layout holds or the assignment throws ClassCastException.
      id = R.id.all_billing_details_rv;
      PtrRecyclerView allBillingDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (allBillingDetailsRv == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      // EmptyLayout is bound like every other view and must exist in the layout even if it is
      // hidden at runtime, because a null lookup aborts binding.
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.qbjylx;
      LinearLayout qbjylx = ViewBindings.findChildViewById(rootView, id);
      if (qbjylx == null) {
        break missingId;
      }

      id = R.id.select_date;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      // title_view is one of the IDs shared by several layouts in this module. Each binding
      // resolves it only within its own root, so these uses do not clash.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zc_and_sr_arrow;
      ImageView zcAndSrArrow = ViewBindings.findChildViewById(rootView, id);
      if (zcAndSrArrow == null) {
        break missingId;
      }

      id = R.id.zc_and_sr_tj;
      TextView zcAndSrTj = ViewBindings.findChildViewById(rootView, id);
      if (zcAndSrTj == null) {
        break missingId;
      }

      id = R.id.zcysr;
      RelativeLayout zcysr = ViewBindings.findChildViewById(rootView, id);
      if (zcysr == null) {
        break missingId;
      }

      id = R.id.zsr;
      TextView zsr = ViewBindings.findChildViewById(rootView, id);
      if (zsr == null) {
        break missingId;
      }

      id = R.id.zzc;
      TextView zzc = ViewBindings.findChildViewById(rootView, id);
      if (zzc == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown. The other twelve arguments are the views found above, in the
      // constructor's order.
      return new ActivityAllBillingDetailsBinding((LinearLayout) rootView, abdTv,
          allBillingDetailsRv, currentDate, empty, qbjylx, selectDate, titleView, zcAndSrArrow,
          zcAndSrTj, zcysr, zsr, zzc);
    }
    // This line is reached only through a break, so id is always the ID of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
