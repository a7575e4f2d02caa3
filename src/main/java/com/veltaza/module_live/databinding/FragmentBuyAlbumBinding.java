/*
 * Declares the data-binding class for the fragment_buy_album layout, extending ViewDataBinding and
 * leaving setVm to a concrete subclass. It keeps a nested LayoutRefreshListBinding for the
 * included layout and a BuyAlbumViewModel reference. Every inflate and bind overload ends in
 * ViewDataBinding. When no component is given, each one passes DataBindingUtil's default
 * component.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.BuyAlbumViewModel;

public abstract class FragmentBuyAlbumBinding extends ViewDataBinding {
  /**
   * Binding for the included layout, handed in through the constructor and fixed for the life of
   * this binding.
   */
  @NonNull
  public final LayoutRefreshListBinding include;

  /**
   * Stored for the concrete subclass's setVm to write; getVm returns null until a model has been
   * set.
   */
  @Bindable
  protected BuyAlbumViewModel mVm;

  protected FragmentBuyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setVm(@Nullable BuyAlbumViewModel vm);

  @Nullable
  public BuyAlbumViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and attachToRoot go straight to inflateInternal, so attaching is left to
    // inflation itself rather than done by hand.
    return ViewDataBinding.<FragmentBuyAlbumBinding>inflateInternal(inflater, R.layout.fragment_buy_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, and the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyAlbumBinding>inflateInternal(inflater, R.layout.fragment_buy_album, null, false, component);
  }

  public static FragmentBuyAlbumBinding bind(@NonNull View view) {
    // Delegates to the component form with the default component, so both bind paths share one
    // lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) picks the binding for the given layout id; the cast expects
    // the view to come from fragment_buy_album.
    return (FragmentBuyAlbumBinding)bind(component, view, R.layout.fragment_buy_album);
  }
}
