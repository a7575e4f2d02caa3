/*
 * Declares the typed binding for the creator course category layout, exposing its included
 * empty-state binding, its RecyclerView and its refresh wrapper as final fields. The static
 * inflate and bind overloads create a binding or attach one to an existing view through the data
 * binding library, and the overloads without a component use DataBindingUtil's default component.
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

import com.veltaza.module_common.databinding.NoDataLayoutBinding;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

public abstract class FragmentCreatorCourseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView refreshLayout;

  /**
   * Receives views that the concrete binding has already resolved; _localFieldCount is the number
   * of observed values that subclass tracks.
   */
  protected FragmentCreatorCourseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding emptyLayout, RecyclerView recyclerView,
      RefreshView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCreatorCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library creates for it; root and
    // attachToRoot behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCreatorCourseCategoryBinding>inflateInternal(inflater, R.layout.fragment_creator_course_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created detached from any parent.
    return ViewDataBinding.<FragmentCreatorCourseCategoryBinding>inflateInternal(inflater, R.layout.fragment_creator_course_category, null, false, component);
  }

  public static FragmentCreatorCourseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorCourseCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds or creates for an already inflated view, so the view has
    // to come from this same layout.
    return (FragmentCreatorCourseCategoryBinding)bind(component, view, R.layout.fragment_creator_course_category);
  }
}
