/*
 * Abstract data binding class for activity_debug_control_panel, exposing a title view, a text
 * view, a radio group and nine radio buttons as public final fields. The static inflate and bind
 * factories route through ViewDataBinding with the layout id, and the runtime returns a concrete
 * subclass whose constructor supplies the views. Component-less overloads use DataBindingUtil's
 * default component; the overloads that take a component are marked deprecated.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.R;

public abstract class ActivityDebugControlPanelBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnDev01Envir;

  @NonNull
  public final RadioButton btnDevEnvir;

  @NonNull
  public final RadioButton btnProEnvir;

  @NonNull
  public final RadioButton btnTest01Envir;

  @NonNull
  public final RadioButton btnTest02Envir;

  @NonNull
  public final RadioButton btnTest03Envir;

  @NonNull
  public final RadioButton btnTestEnvir;

  @NonNull
  public final RadioButton btnUAT01Envir;

  @NonNull
  public final RadioButton btnUATEnvir;

  @NonNull
  public final RadioGroup radioGroupEnvirSwitch;

  @NonNull
  public final TextView switchNetworkBtn;

  @NonNull
  public final TitleView titleView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then assigns the twelve
   * views in parameter order. A subclass must hand them over in exactly this order, since nine
   * share the RadioButton type and a swap would compile silently.
   */
  protected ActivityDebugControlPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnDev01Envir, RadioButton btnDevEnvir,
      RadioButton btnProEnvir, RadioButton btnTest01Envir, RadioButton btnTest02Envir,
      RadioButton btnTest03Envir, RadioButton btnTestEnvir, RadioButton btnUAT01Envir,
      RadioButton btnUATEnvir, RadioGroup radioGroupEnvirSwitch, TextView switchNetworkBtn,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDev01Envir = btnDev01Envir;
    this.btnDevEnvir = btnDevEnvir;
    this.btnProEnvir = btnProEnvir;
    this.btnTest01Envir = btnTest01Envir;
    this.btnTest02Envir = btnTest02Envir;
    this.btnTest03Envir = btnTest03Envir;
    this.btnTestEnvir = btnTestEnvir;
    this.btnUAT01Envir = btnUAT01Envir;
    this.btnUATEnvir = btnUATEnvir;
    this.radioGroupEnvirSwitch = radioGroupEnvirSwitch;
    this.switchNetworkBtn = switchNetworkBtn;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityDebugControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<ActivityDebugControlPanelBinding>inflateInternal(inflater, R.layout.activity_debug_control_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityDebugControlPanelBinding>inflateInternal(inflater, R.layout.activity_debug_control_panel, null, false, component);
  }

  public static ActivityDebugControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugControlPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_debug_control_panel, since the lookup is keyed by this
    // layout id and the result is cast to this type.
    return (ActivityDebugControlPanelBinding)bind(component, view, R.layout.activity_debug_control_panel);
  }
}
