/*
 * Declares the fragment_commodity_search data binding: four views are exposed as final fields,
 * plus one bindable CommoditySearchViewModel variable named vm. Every inflate and bind overload
 * ends in ViewDataBinding's own inflate or bind logic for the fragment_commodity_search layout.
 * That logic produces a concrete subclass, which must implement setVm.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.commodity_search.viewmodel.state.CommoditySearchViewModel;

public abstract class FragmentCommoditySearchBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the value passed to setVm. It is null until a model is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected CommoditySearchViewModel mVm;

  protected FragmentCommoditySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView noDataView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Subclasses supply the storage and any rebinding behaviour for the vm variable.
   */
  public abstract void setVm(@Nullable CommoditySearchViewModel vm);

  @Nullable
  public CommoditySearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; passing the default keeps the result the same
    // as calling the deprecated overload yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding instance for that layout.
    return ViewDataBinding.<FragmentCommoditySearchBinding>inflateInternal(inflater, R.layout.fragment_commodity_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent parameter, so it resolves to the overload below with a null root
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCommoditySearchBinding>inflateInternal(inflater, R.layout.fragment_commodity_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCommoditySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommoditySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind is given the layout id so it can return the binding class
    // for this layout; the result is cast to this type.
    return (FragmentCommoditySearchBinding)bind(component, view, R.layout.fragment_commodity_search);
  }
}
