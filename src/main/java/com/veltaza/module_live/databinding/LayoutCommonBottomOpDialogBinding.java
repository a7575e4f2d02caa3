/*
 * Declares the data-binding holder for layout_common_bottom_op_dialog, exposing a plain View bs,
 * the LinearLayout clRoot and a cancel TextView. Unlike the view-binding classes beside it, it is
 * abstract and extends ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, which supply the concrete instance for this layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_live.R;

public abstract class LayoutCommonBottomOpDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bs;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives the already-found child views and stores them; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected LayoutCommonBottomOpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bs, LinearLayout clRoot, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs = bs;
    this.clRoot = clRoot;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutCommonBottomOpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not use the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBottomOpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBottomOpDialogBinding>inflateInternal(inflater, R.layout.layout_common_bottom_op_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonBottomOpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBottomOpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<LayoutCommonBottomOpDialogBinding>inflateInternal(inflater, R.layout.layout_common_bottom_op_dialog, null, false, component);
  }

  public static LayoutCommonBottomOpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBottomOpDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCommonBottomOpDialogBinding)bind(component, view, R.layout.layout_common_bottom_op_dialog);
  }
}
