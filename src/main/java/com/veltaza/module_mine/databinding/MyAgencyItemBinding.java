/*
 * Binds the my_agency_item layout, whose root is a ConstraintLayout, to eight typed child views:
 * two images, a LinearLayout, a Space and four labels, two of them HyperTextView. Both inflate
 * overloads build the tree and end in bind, and bind can also wrap a root inflated elsewhere. bind
 * looks up each child by id in field order and stops at the first miss with a NullPointerException
 * naming that resource, so a returned binding never holds a null field.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class MyAgencyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivLocationTag;

  @NonNull
  public final LinearLayout llIncome;

  /**
   * A Space draws nothing, but it is bound like the other children, and its lookup can fail in the
   * same way.
   */
  @NonNull
  public final Space middleLine;

  @NonNull
  public final HyperTextView tvAddrs;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final HyperTextView tvQuota;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MyAgencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull ImageView ivLocationTag,
      @NonNull LinearLayout llIncome, @NonNull Space middleLine, @NonNull HyperTextView tvAddrs,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvIncome,
      @NonNull HyperTextView tvQuota) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivLocationTag = ivLocationTag;
    this.llIncome = llIncome;
    this.middleLine = middleLine;
    this.tvAddrs = tvAddrs;
    this.tvCheckStatus = tvCheckStatus;
    this.tvIncome = tvIncome;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the item root that bind
    // expects; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.my_agency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAgencyItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    // Eight lookups run in sequence. If ll_income and tv_quota were both missing, the block breaks
    // at ll_income, the third lookup, and tv_quota is never searched.
    missingId: {
      id = R.id.iv_check_status;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_location_tag;
      ImageView ivLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationTag == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Space middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_addrs;
      HyperTextView tvAddrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrs == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      HyperTextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the inflated root has that type; getRoot returns it
      // with the same type.
      return new MyAgencyItemBinding((ConstraintLayout) rootView, ivCheckStatus, ivLocationTag,
          llIncome, middleLine, tvAddrs, tvCheckStatus, tvIncome, tvQuota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, an unchecked exception, so callers of bind and inflate
    // need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
