/*
 * Declares the data binding type for the picture layout: a TitleView plus a nested refresh-list
 * binding reached through include. All of its static inflate and bind methods end in
 * ViewDataBinding calls keyed by R.layout.activity_picture. They use the default binding component
 * unless one is passed. Because the class is abstract, its instances come from a subclass that
 * calls the protected constructor.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  /**
   * Child binding of the included layout, so the included views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutRefreshListBinding include;

  @NonNull
  public final TitleView title;

  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListBinding include, TitleView title) {
    // _localFieldCount tells the base class how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.title = title;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry that fetches the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for this layout id, which is cast here to this
    // type.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
