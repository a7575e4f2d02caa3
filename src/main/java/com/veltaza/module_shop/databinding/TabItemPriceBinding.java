/*
 * Declares the data-binding holder for tab_item_price, exposing its logo ImageView and tab name
 * TextView. Instances come from ViewDataBinding's inflateInternal or bind, keyed by the layout ID,
 * rather than from a constructor call here. The overloads without a component fill in
 * DataBindingUtil's default component before delegating to the deprecated overloads that take one.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_shop.R;

public abstract class TabItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTabName;

  protected TabItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static TabItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument overload behave the same
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and child lookup are left to inflateInternal, which inflates
    // R.layout.tab_item_price and returns the binding typed as this class.
    return ViewDataBinding.<TabItemPriceBinding>inflateInternal(inflater, R.layout.tab_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so nothing is attached and no
    // parent-derived layout params are applied.
    return ViewDataBinding.<TabItemPriceBinding>inflateInternal(inflater, R.layout.tab_item_price, null, false, component);
  }

  public static TabItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tab_item_price, since the binding
    // returned depends on that layout ID.
    return (TabItemPriceBinding)bind(component, view, R.layout.tab_item_price);
  }
}
