/*
 * Data-binding base for the activit_my_web layout, holding a TitleView, the LinearLayout that
 * contains the web view, and a MYWebView. Every inflate and bind overload ends in ViewDataBinding
 * with this layout id and a binding component. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() for that component.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.MYWebView;

public abstract class ActivitMyWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final LinearLayout webParentLayout;

  @NonNull
  public final MYWebView webView;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the three views are
   * kept as final fields for direct access.
   */
  protected ActivitMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, LinearLayout webParentLayout, MYWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webParentLayout = webParentLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivitMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activit_my_web and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitMyWebBinding>inflateInternal(inflater, R.layout.activit_my_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitMyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As above but with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivitMyWebBinding>inflateInternal(inflater, R.layout.activit_my_web, null, false, component);
  }

  public static ActivitMyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitMyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from activit_my_web.
    return (ActivitMyWebBinding)bind(component, view, R.layout.activit_my_web);
  }
}
