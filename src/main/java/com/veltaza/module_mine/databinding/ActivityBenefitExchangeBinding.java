/*
 * Declares the data-binding type for the activity_benefit_exchange layout. It exposes two EditText
 * inputs with their label TextViews, a title bar, a UIShapeTextView named tvOK and two tip text
 * views, plus one bindable variable, vm, of type RequestBenefitExchangeViewModel. Overloads
 * without a component supply DataBindingUtil's default and delegate to the overload that takes
 * one. ActivityBenefitExchangeBindingImpl implements setVm.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.benefit.RequestBenefitExchangeViewModel;

public abstract class ActivityBenefitExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCardPwd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardPwd;

  @NonNull
  public final UIShapeTextView tvOK;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip4;

  /**
   * Backing store for the vm variable. It is null until setVm, or setVariable with BR.vm, assigns
   * it, and getVm returns it as is.
   */
  @Bindable
  protected RequestBenefitExchangeViewModel mVm;

  /**
   * Parameters come in this field order, not in layout order. The subclass fills them from its
   * bindings array by index, so reordering them here breaks that mapping.
   */
  protected ActivityBenefitExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCard, EditText etCardPwd, TitleView titleView,
      TextView tvCard, TextView tvCardPwd, UIShapeTextView tvOK, TextView tvTip, TextView tvTip4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etCardPwd = etCardPwd;
    this.titleView = titleView;
    this.tvCard = tvCard;
    this.tvCardPwd = tvCardPwd;
    this.tvOK = tvOK;
    this.tvTip = tvTip;
    this.tvTip4 = tvTip4;
  }

  /**
   * Implemented in ActivityBenefitExchangeBindingImpl, where it only assigns mVm.
   */
  public abstract void setVm(@Nullable RequestBenefitExchangeViewModel vm);

  @Nullable
  public RequestBenefitExchangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBenefitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_benefit_exchange, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBenefitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library's internal inflate with R.layout.activity_benefit_exchange. If
    // attachToRoot is true, the new view is added under root.
    return ViewDataBinding.<ActivityBenefitExchangeBinding>inflateInternal(inflater, R.layout.activity_benefit_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_benefit_exchange, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBenefitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityBenefitExchangeBinding>inflateInternal(inflater, R.layout.activity_benefit_exchange, null, false, component);
  }

  public static ActivityBenefitExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBenefitExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of an already inflated view under this layout ID and
    // narrows it to this type.
    return (ActivityBenefitExchangeBinding)bind(component, view, R.layout.activity_benefit_exchange);
  }
}
