/*
 * Declares the data-binding surface of the album management screen: final fields for its child
 * views, an included refresh-list binding, and a bindable ManageAlbumViewModel. The class is
 * abstract, and a subclass supplies setVm and the binding logic. Every inflate and bind overload
 * resolves to ViewDataBinding's internal inflate or bind using the activity_manage_album layout
 * id, with the default DataBindingUtil component unless one is passed.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel;

public abstract class ActivityManageAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListBinding include;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the view model; it is read through getVm and written only by the subclass's setVm.
   */
  @Bindable
  protected ManageAlbumViewModel mVm;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks for change
   * listeners.
   */
  protected ActivityManageAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListBinding include, RoundImageView ivCover, TitleView title, TextView tvAdd,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivCover = ivCover;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setVm(@Nullable ManageAlbumViewModel vm);

  @Nullable
  public ManageAlbumViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityManageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to this layout id, cast
    // to this type.
    return ViewDataBinding.<ActivityManageAlbumBinding>inflateInternal(inflater, R.layout.activity_manage_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params come only from the layout itself.
    return ViewDataBinding.<ActivityManageAlbumBinding>inflateInternal(inflater, R.layout.activity_manage_album, null, false, component);
  }

  public static ActivityManageAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_manage_album layout, since the layout id selects
    // the binding type that the cast expects.
    return (ActivityManageAlbumBinding)bind(component, view, R.layout.activity_manage_album);
  }
}
