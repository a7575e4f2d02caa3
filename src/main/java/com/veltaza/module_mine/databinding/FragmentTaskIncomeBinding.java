/*
 * Binds the fragment_task_income layout, a RelativeLayout root, to nine direct child views plus a
 * nested binding for an included refresh list. The inflate overloads build and optionally attach
 * the tree, then bind resolves children in declared order. refreshLayout is found as a plain View
 * and wrapped by LayoutRefreshListBinding.bind, so that part of the layout is reached through its
 * own binding object rather than through separate fields here. Any absent child stops binding with
 * an exception naming it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_mine.R;

public final class FragmentTaskIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final UIShapeLinearLayout llTypes;

  /**
   * Holds the binding of the included layout rather than a view; its root and children come from
   * LayoutRefreshListBinding.
   */
  @NonNull
  public final LayoutRefreshListBinding refreshLayout;

  @NonNull
  public final ConstraintLayout rlDesc;

  @NonNull
  public final TextView tvChangeMd;

  @NonNull
  public final TextView tvIncomeTip;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvListTip;

  @NonNull
  public final UIShapeTextView tvWithdrawal;

  private FragmentTaskIncomeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull UIShapeLinearLayout llTypes, @NonNull LayoutRefreshListBinding refreshLayout,
      @NonNull ConstraintLayout rlDesc, @NonNull TextView tvChangeMd,
      @NonNull TextView tvIncomeTip, @NonNull TextView tvIncomeTitle,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvListTip,
      @NonNull UIShapeTextView tvWithdrawal) {
    this.rootView = rootView;
    this.line = line;
    this.llTypes = llTypes;
    this.refreshLayout = refreshLayout;
    this.rlDesc = rlDesc;
    this.tvChangeMd = tvChangeMd;
    this.tvIncomeTip = tvIncomeTip;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvIncomeValue = tvIncomeValue;
    this.tvListTip = tvListTip;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false here; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_task_income, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as a plain View, so any widget carrying this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_types;
      UIShapeLinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before rl_desc and the later ids are checked. A child missing inside
      // the included layout therefore raises that binding's own exception first, and id here is
      // not used for its message.
      LayoutRefreshListBinding binding_refreshLayout = LayoutRefreshListBinding.bind(refreshLayout);

      id = R.id.rl_desc;
      ConstraintLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_md;
      TextView tvChangeMd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMd == null) {
        break missingId;
      }

      id = R.id.tv_income_tip;
      TextView tvIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_list_tip;
      TextView tvListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvListTip == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      UIShapeTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw refreshLayout view; the cast needs the root to be
      // a RelativeLayout.
      return new FragmentTaskIncomeBinding((RelativeLayout) rootView, line, llTypes,
          binding_refreshLayout, rlDesc, tvChangeMd, tvIncomeTip, tvIncomeTitle, tvIncomeValue,
          tvListTip, tvWithdrawal);
    }
    // Reached only by a break, when id still holds the lookup that failed. For example, if
    // tv_income_value is absent after all earlier lookups and the nested binding succeed, the
    // message names tv_income_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
