/*
 * Binds layout activity_merchant_bonus, whose root is a ConstraintLayout, to typed fields for its
 * header, text, image and divider views. It also holds a nested LayoutRefreshListBinding for an
 * included layout. inflate creates the tree and passes its root to bind. bind resolves the twelve
 * ids in field order and throws on the first one missing, so a caller never receives a binding
 * with an unset field. The nested binding is built in the same pass, so the included layout's
 * views are reached through includeLayout rather than by lookups in this class.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_mine.R;

public final class ActivityMerchantBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built for the included layout, not the raw View found under include_layout.
   */
  @NonNull
  public final LayoutRefreshListBinding includeLayout;

  @NonNull
  public final ImageView ivFhd;

  @NonNull
  public final View line;

  @NonNull
  public final UIShapeLinearLayout llBgHeader;

  @NonNull
  public final LinearLayout llIncome2;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView mdDate;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQRCode;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemind;

  private ActivityMerchantBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRefreshListBinding includeLayout, @NonNull ImageView ivFhd, @NonNull View line,
      @NonNull UIShapeLinearLayout llBgHeader, @NonNull LinearLayout llIncome2,
      @NonNull LinearLayout llRemark, @NonNull TextView mdDate, @NonNull TitleView title,
      @NonNull TextView tvMoney, @NonNull TextView tvQRCode, @NonNull TextView tvRecharge,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.ivFhd = ivFhd;
    this.line = line;
    this.llBgHeader = llBgHeader;
    this.llIncome2 = llIncome2;
    this.llRemark = llRemark;
    this.mdDate = mdDate;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvQRCode = tvQRCode;
    this.tvRecharge = tvRecharge;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout params from the layout are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the layout root. Passing attachToParent
    // true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_merchant_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so when the block exits early it holds the failing id.
    // include_layout is checked first: a layout missing both it and tvRemind reports
    // include_layout.
    missingId: {
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include root found above is wrapped by LayoutRefreshListBinding.bind before the
      // remaining lookups run. Any exception from that call leaves this method directly and skips
      // the missingId message.
      LayoutRefreshListBinding binding_includeLayout = LayoutRefreshListBinding.bind(includeLayout);

      id = R.id.iv_fhd;
      ImageView ivFhd = ViewBindings.findChildViewById(rootView, id);
      if (ivFhd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bg_header;
      UIShapeLinearLayout llBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeader == null) {
        break missingId;
      }

      id = R.id.ll_income2;
      LinearLayout llIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome2 == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.md_date;
      TextView mdDate = ViewBindings.findChildViewById(rootView, id);
      if (mdDate == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvQRCode;
      TextView tvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCode == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException. All thirteen constructor arguments are non-null at this point,
      // because every lookup passed its check.
      return new ActivityMerchantBonusBinding((ConstraintLayout) rootView, binding_includeLayout,
          ivFhd, line, llBgHeader, llIncome2, llRemark, mdDate, title, tvMoney, tvQRCode,
          tvRecharge, tvRemind);
    }
    // Only a break reaches here. The resource name gives the readable id of the first missing view
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
