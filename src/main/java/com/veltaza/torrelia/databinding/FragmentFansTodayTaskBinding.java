/*
 * Declares the data-binding class for the fragment_fans_today_task layout, exposing its
 * SmartRefreshLayout and its RecyclerView. The class is abstract, so instances come from
 * ViewDataBinding's inflateInternal and bind, which resolve the binding for this layout id. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones, supplying
 * DataBindingUtil's default component.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFansTodayTaskBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTodayTask;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-variable tracking from it.
   * The two views are stored as given.
   */
  protected FragmentFansTodayTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvTodayTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTodayTask = rvTodayTask;
  }

  @NonNull
  public static FragmentFansTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflater attaches the view
    // to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_fans_today_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFansTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_fans_today_task, null, false, component);
  }

  public static FragmentFansTodayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansTodayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this class. component may be
    // null, because the @Nullable annotation allows it.
    return (FragmentFansTodayTaskBinding)bind(component, view, R.layout.fragment_fans_today_task);
  }
}
