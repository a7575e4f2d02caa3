/*
 * Provides the public binding type for the activity_my_album layout. It exposes the included
 * refresh-list binding, the title view and a MyAlbumViewModel variable. Each inflate and bind
 * overload ends up in ViewDataBinding with this layout's id, and DataBindingUtil's default
 * component is used when none is given. setVm is abstract, so the concrete object those helpers
 * return supplies the code that stores the view model.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.MyAlbumViewModel;

/**
 * Abstract, so callers work with this type while the concrete subclass below holds the binding
 * logic.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListBinding include;

  @NonNull
  public final TitleView title;

  /**
   * Backing field for getVm. The subclass's setVm writes it, and it stays null until something is
   * set.
   */
  @Bindable
  protected MyAlbumViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListBinding include, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.title = title;
  }

  /**
   * The only setter for mVm; the subclass also reaches it through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable MyAlbumViewModel vm);

  @Nullable
  public MyAlbumViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
  }

  public static ActivityMyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes the binding found for this layout id is
    // an ActivityMyAlbumBinding.
    return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
  }
}
