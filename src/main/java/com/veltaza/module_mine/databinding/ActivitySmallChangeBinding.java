/*
 * Binds the views of the activity_small_change layout to final fields: an EmptyLayout, a title
 * view and five TextViews, held with a RelativeLayout root. getRoot returns that RelativeLayout,
 * and bind casts the root to it. inflate builds the tree and delegates to bind, which also accepts
 * an already-inflated tree. bind throws rather than return a binding with a missing view.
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

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivitySmallChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyNumFh;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvRecharge;

  private ActivitySmallChangeBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout empty,
      @NonNull TitleView titleView, @NonNull TextView tvDeposit, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvMoneyNumFh, @NonNull TextView tvQa, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.empty = empty;
    this.titleView = titleView;
    this.tvDeposit = tvDeposit;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyNumFh = tvMoneyNumFh;
    this.tvQa = tvQa;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_small_change, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // tv_money_num_fh is looked up right after tv_money_num, so if both are absent the message
      // names tv_money_num.
      id = R.id.tv_money_num_fh;
      TextView tvMoneyNumFh = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumFh == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivitySmallChangeBinding((RelativeLayout) rootView, empty, titleView, tvDeposit,
          tvMoneyNum, tvMoneyNumFh, tvQa, tvRecharge);
    }
    // id holds the ID of the lookup that returned null, and getResourceName expands it to
    // package:type/entry for the exception message; for example, a layout lacking tv_recharge
    // fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
