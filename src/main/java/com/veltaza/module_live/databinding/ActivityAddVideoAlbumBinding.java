/*
 * Declares the typed fields and vm variable of the activity_add_video_album data-binding layout
 * for a concrete subclass to fill. include holds a nested binding for an included refresh-list
 * layout from the common module, so its views are reached through that object. The static inflate
 * and bind methods pass this layout id to ViewDataBinding, using the default component when none
 * is given.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel;

public abstract class ActivityAddVideoAlbumBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, created along with this one; its own fields expose the list's
   * views.
   */
  @NonNull
  public final LayoutRefreshListBinding include;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSelect;

  /**
   * The AddVideoAlbumViewModel set through setVm and read back by getVm.
   */
  @Bindable
  protected AddVideoAlbumViewModel mVm;

  /**
   * Filled by the subclass with the views mapped from the layout.
   */
  protected ActivityAddVideoAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshListBinding include, ConstraintLayout llBottom,
      TitleView title, TextView tvManage, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llBottom = llBottom;
    this.title = title;
    this.tvManage = tvManage;
    this.tvSelect = tvSelect;
  }

  public abstract void setVm(@Nullable AddVideoAlbumViewModel vm);

  @Nullable
  public AddVideoAlbumViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot true adds the tree to root.
    return ViewDataBinding.<ActivityAddVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_add_video_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_add_video_album, null, false, component);
  }

  /**
   * Uses the default component; the view must come from activity_add_video_album.
   */
  public static ActivityAddVideoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddVideoAlbumBinding)bind(component, view, R.layout.activity_add_video_album);
  }
}
