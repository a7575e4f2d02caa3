/*
 * Declares the typed holder for the contract reading layout: fields for the confirm and title text
 * views and the web view, bindable slots for a CreatorHomeActModel and a click handler, and
 * inflate and bind factories over R.layout.fragment_creator_read_contract. The setters are
 * abstract, so the subclass controls how a new model or handler triggers a rebind.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment;

public abstract class FragmentCreatorReadContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * No binding expression in the subclass sets the web view; it is reached only through this
   * field.
   */
  @NonNull
  public final MYWebView webView;

  /**
   * getModel returns null until setModel has stored a model here.
   */
  @Bindable
  protected CreatorHomeActModel mModel;

  @Bindable
  protected CreatorReadContractFragment.ClickHandler mHandlers;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the subclass
   * passes 2.
   */
  protected FragmentCreatorReadContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, TextView tvTitle, MYWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable CreatorHomeActModel model);

  @Nullable
  public CreatorHomeActModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorReadContractFragment.ClickHandler handlers);

  @Nullable
  public CreatorReadContractFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * The forms without a component use the default binding component; all of them inflate the same
   * layout id.
   */
  @NonNull
  public static FragmentCreatorReadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorReadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorReadContractBinding>inflateInternal(inflater, R.layout.fragment_creator_read_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorReadContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorReadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorReadContractBinding>inflateInternal(inflater, R.layout.fragment_creator_read_contract, null, false, component);
  }

  @NonNull
  public static FragmentCreatorReadContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorReadContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup result for this layout id to this binding type.
    return (FragmentCreatorReadContractBinding)bind(component, view, R.layout.fragment_creator_read_contract);
  }
}
