/*
 * Abstract binding for the demo screen. It exposes the Banner view as a final field and leaves the
 * storing of viewModel to the subclass's setViewModel. Its inflate and bind factories all go
 * through the default binding component for R.layout.activity_demo.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.activity.DemoViewModel;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.activity_demo (the banner, and the size text bound to the view
 * model's state) and its one variable, viewModel.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  protected DemoViewModel mViewModel;

  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable DemoViewModel viewModel);

  @Nullable
  public DemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root, the view stays unattached.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply to the root.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return (ActivityDemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_demo);
  }
}
