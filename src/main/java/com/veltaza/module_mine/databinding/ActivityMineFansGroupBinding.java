/*
 * Declares the data-binding view holder for activity_mine_fans_group, exposing its refresh layout,
 * list and title view as fields. All inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads funnel into ViewDataBinding.bind. The variants
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is the concrete binding that the data binding library maps to
 * this layout.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 粉丝团
 */
public abstract class ActivityMineFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFansGroup;

  @NonNull
  public final TitleView titleView;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the three views, which the caller supplies already found in the layout.
   */
  protected ActivityMineFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvFansGroup, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvFansGroup = rvFansGroup;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMineFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFansGroupBinding>inflateInternal(inflater, R.layout.activity_mine_fans_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFansGroupBinding>inflateInternal(inflater, R.layout.activity_mine_fans_group, null, false, component);
  }

  public static ActivityMineFansGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding type to produce for view; the
    // result is then cast to this class.
    return (ActivityMineFansGroupBinding)bind(component, view, R.layout.activity_mine_fans_group);
  }
}
