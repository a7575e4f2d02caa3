/*
 * Gives typed access to the bank icon, the title bar and the five text views of the
 * activity_bank_card_manage layout, whose root is a ConstraintLayout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves every child by ID in a fixed order
 * and either returns a complete binding or throws.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUnsetDefault;

  private ActivityBankCardManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBank, @NonNull TitleView title, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNo, @NonNull TextView tvSetDefault, @NonNull TextView tvUnbind,
      @NonNull TextView tvUnsetDefault) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.title = title;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvSetDefault = tvSetDefault;
    this.tvUnbind = tvUnbind;
    this.tvUnsetDefault = tvUnsetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is applied by hand afterwards,
    // so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_bank, title, tv_bank_name, tv_card_no, tv_set_default,
    // tv_unbind, tv_unset_default, and the first null result stops the search. For example, if
    // tv_card_no is absent, id is left at tv_card_no and the three later views are never looked
    // up.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_unset_default;
      TextView tvUnsetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsetDefault == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityBankCardManageBinding((ConstraintLayout) rootView, ivBank, title,
          tvBankName, tvCardNo, tvSetDefault, tvUnbind, tvUnsetDefault);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
