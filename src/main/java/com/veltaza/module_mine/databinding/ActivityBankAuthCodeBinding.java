/*
 * Declares the data-binding holder for activity_bank_auth_code, exposing a TitleView, a phone
 * TextView and a GridNoteCodeView code input. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Those
 * overloads build the instance through ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by this layout's resource ID.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_mine.R;

/**
 * Being abstract, this class is never instantiated directly; the data-binding machinery supplies
 * the instance for this layout ID.
 */
public abstract class ActivityBankAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final  TitleView titleView;

  @NonNull
  public final  TextView tvPhone;

  @NonNull
  public final  GridNoteCodeView verificationCodeInput;

  /**
   * The three views are passed in by the implementing class. _localFieldCount is forwarded
   * unchanged to ViewDataBinding, which uses it to size its tracking of observed variables.
   */
  protected ActivityBankAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvPhone, GridNoteCodeView verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.verificationCodeInput = verificationCodeInput;
  }

  @NonNull
  public static ActivityBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding inflateInternal creates. The explicit type argument
    // types the returned instance as this class.
    return ViewDataBinding.<ActivityBankAuthCodeBinding>inflateInternal(inflater, R.layout.activity_bank_auth_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form also uses the default component and ends in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the inflated tree has no parent and no
    // container-derived layout params.
    return ViewDataBinding.<ActivityBankAuthCodeBinding>inflateInternal(inflater, R.layout.activity_bank_auth_code, null, false, component);
  }

  public static ActivityBankAuthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding registered for
    // activity_bank_auth_code.
    return (ActivityBankAuthCodeBinding)bind(component, view, R.layout.activity_bank_auth_code);
  }
}
