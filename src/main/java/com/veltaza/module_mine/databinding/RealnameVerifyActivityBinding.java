/*
 * Declares the typed view fields of the realname_verify_activity data-binding layout as an
 * abstract ViewDataBinding; the data binding runtime supplies the concrete subclass from the
 * layout id. Every static factory funnels into ViewDataBinding: the inflate overloads into
 * inflateInternal with R.layout.realname_verify_activity, and the bind overloads into
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers pass a component only when they need a
 * specific one.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public abstract class RealnameVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText acetICNumber;

  @NonNull
  public final AutoClearEditText acetRealName;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlIcSelect;

  @NonNull
  public final TitleView tlvRealNameTextBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExtHint;

  @NonNull
  public final TextView tvICSelect;

  @NonNull
  public final TextView tvICTypeName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVerifyNext;

  /**
   * _localFieldCount tells the base class how many observable fields to track. _root goes to the
   * base class as the binding root, and the twelve view arguments are stored as given.
   */
  protected RealnameVerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText acetICNumber, AutoClearEditText acetRealName, ImageView ivPrivacy,
      LinearLayout llPrivacy, RelativeLayout rlIcSelect, TitleView tlvRealNameTextBar,
      TextView tvError, TextView tvExtHint, TextView tvICSelect, TextView tvICTypeName,
      TextView tvService, TextView tvVerifyNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetICNumber = acetICNumber;
    this.acetRealName = acetRealName;
    this.ivPrivacy = ivPrivacy;
    this.llPrivacy = llPrivacy;
    this.rlIcSelect = rlIcSelect;
    this.tlvRealNameTextBar = tlvRealNameTextBar;
    this.tvError = tvError;
    this.tvExtHint = tvExtHint;
    this.tvICSelect = tvICSelect;
    this.tvICTypeName = tvICTypeName;
    this.tvService = tvService;
    this.tvVerifyNext = tvVerifyNext;
  }

  @NonNull
  public static RealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealnameVerifyActivityBinding>inflateInternal(inflater, R.layout.realname_verify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealnameVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is built detached and with no parent layout
    // params.
    return ViewDataBinding.<RealnameVerifyActivityBinding>inflateInternal(inflater, R.layout.realname_verify_activity, null, false, component);
  }

  public static RealnameVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealnameVerifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding through the layout id lets the runtime pick the concrete subclass; the cast then
    // narrows the base ViewDataBinding result to this type.
    return (RealnameVerifyActivityBinding)bind(component, view, R.layout.realname_verify_activity);
  }
}
