/*
 * Declares the data-binding type for the activity_benefit_detail layout. It has fields for the
 * refresh layout, the detail list, the title bar and two text views, plus one bindable variable,
 * vm, of type RequestBenefitDetailViewModel. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default and delegate to the ones that take one.
 * ActivityBenefitDetailBindingImpl in this package supplies setVm and the dirty-flag bookkeeping.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.benefit.RequestBenefitDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last value given to setVm. getVm reads it directly, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected RequestBenefitDetailViewModel mVm;

  protected ActivityBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDetail, TitleView titleView,
      TextView tvNoData, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.titleView = titleView;
    this.tvNoData = tvNoData;
    this.tvType = tvType;
  }

  /**
   * Left to the subclass. ActivityBenefitDetailBindingImpl only stores the value in mVm, and its
   * setVariable routes BR.vm here.
   */
  public abstract void setVm(@Nullable RequestBenefitDetailViewModel vm);

  @Nullable
  public RequestBenefitDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_benefit_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_benefit_detail through the library and returns its binding typed
    // as this class. root supplies layout params and, when attachToRoot is true, becomes the
    // parent.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_benefit_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root view comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, null, false, component);
  }

  public static ActivityBenefitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's ID and casts it to this
    // type.
    return (ActivityBenefitDetailBinding)bind(component, view, R.layout.activity_benefit_detail);
  }
}
