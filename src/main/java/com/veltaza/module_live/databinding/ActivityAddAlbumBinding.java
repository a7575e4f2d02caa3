/*
 * Declares the typed view fields and the vm variable of the activity_add_album data-binding
 * layout, leaving the binding logic to a concrete subclass. The static inflate and bind methods
 * hand the layout id to ViewDataBinding and DataBindingUtil, which construct that subclass;
 * overloads without a component pass the default component.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel;

public abstract class ActivityAddAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText etInr;

  @NonNull
  public final RoundImageView ivAdd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final UIShapeTextView tvUpdata;

  /**
   * The AddAlbumViewModel set through setVm; Bindable exposes it to the layout as the vm property.
   */
  @Bindable
  protected AddAlbumViewModel mVm;

  /**
   * Called only by the subclass, which passes the views it mapped from the layout;
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected ActivityAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editPrice, EditText etInr, RoundImageView ivAdd,
      TitleView titleView, TextView tvRemark, TextView tvSave, TextView tvSignNum,
      UIShapeTextView tvUpdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editPrice = editPrice;
    this.etInr = etInr;
    this.ivAdd = ivAdd;
    this.titleView = titleView;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSignNum = tvSignNum;
    this.tvUpdata = tvUpdata;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable AddAlbumViewModel vm);

  @Nullable
  public AddAlbumViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the returned object is the
    // concrete subclass.
    return ViewDataBinding.<ActivityAddAlbumBinding>inflateInternal(inflater, R.layout.activity_add_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAlbumBinding>inflateInternal(inflater, R.layout.activity_add_album, null, false, component);
  }

  public static ActivityAddAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id; the view must have been inflated from
    // activity_add_album.
    return (ActivityAddAlbumBinding)bind(component, view, R.layout.activity_add_album);
  }
}
