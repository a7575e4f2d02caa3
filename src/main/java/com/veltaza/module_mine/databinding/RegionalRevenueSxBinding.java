/*
 * Binds regional_revenue_sx, a RelativeLayout root holding one LinearLayout and two TextViews, to
 * public final fields. inflate creates the view tree and hands it to bind. bind fetches the three
 * children by id and stops at the first one it cannot find, turning that id into a
 * NullPointerException. Only a full set of lookups reaches the private constructor, so no returned
 * binding has an empty field.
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

import com.veltaza.module_mine.R;

public final class RegionalRevenueSxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned straight to this type. If a view with this id exists but is not
   * a LinearLayout, bind fails with ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final LinearLayout reReSxDataLl;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvEarningsDetail;

  private RegionalRevenueSxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout reReSxDataLl, @NonNull TextView tvDateSelect,
      @NonNull TextView tvEarningsDetail) {
    this.rootView = rootView;
    this.reReSxDataLl = reReSxDataLl;
    this.tvDateSelect = tvDateSelect;
    this.tvEarningsDetail = tvEarningsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalRevenueSxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the root's layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalRevenueSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The flag below decides it, and true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.regional_revenue_sx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalRevenueSxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched first, so a layout lacking both re_re_sx_data_ll and tv_date_select reports only
      // re_re_sx_data_ll.
      id = R.id.re_re_sx_data_ll;
      LinearLayout reReSxDataLl = ViewBindings.findChildViewById(rootView, id);
      if (reReSxDataLl == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_earnings_detail;
      TextView tvEarningsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsDetail == null) {
        break missingId;
      }

      // All three children are known non-null here. The root itself is cast to RelativeLayout,
      // which must match the layout's top element.
      return new RegionalRevenueSxBinding((RelativeLayout) rootView, reReSxDataLl, tvDateSelect,
          tvEarningsDetail);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. id
    // is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
