/*
 * Declares the data-binding class for the activity_x5_web layout and its five view fields. Unlike
 * the ViewBinding classes above, it is abstract and extends ViewDataBinding. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * the layout id, so the instance returned comes from the data binding library rather than a
 * constructor here. Overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * ones that take it.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.library.ui.TitleView;
import com.veltaza.module_common.R;

public abstract class ActivityX5WebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final TitleView title;

  @NonNull
  public final LinearLayout webParentLayout;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Protected, so only a subclass can call it. The component, root and local field count go to
   * ViewDataBinding, and the five views are stored as passed, without lookups or null checks here.
   */
  protected ActivityX5WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyView, SVGAImageView svgaLoading, TitleView title,
      LinearLayout webParentLayout, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.svgaLoading = svgaLoading;
    this.title = title;
    this.webParentLayout = webParentLayout;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; for a caller, this is the same as the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching is left to inflateInternal, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, null, false, component);
  }

  public static ActivityX5WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  public static ActivityX5WebBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view against activity_x5_web. The cast
    // assumes the returned binding is an ActivityX5WebBinding.
    return (ActivityX5WebBinding)bind(component, view, R.layout.activity_x5_web);
  }
}
