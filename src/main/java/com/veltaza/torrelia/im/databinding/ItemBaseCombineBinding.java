/*
 * Declares the data-binding holder for item_base_combine: the four views it exposes, the bindable
 * item it renders and the factory methods that inflate or bind the layout. Every factory hands the
 * layout resource to ViewDataBinding, which returns the concrete binding for that layout, and
 * setItem is left abstract so that subclass stores the item and schedules the rebind.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.combine.CombineMsgItem;

public abstract class ItemBaseCombineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  /**
   * Backing value for getItem; it is written by the subclass's setItem and stays null until an
   * item is set.
   */
  @Bindable
  protected CombineMsgItem.Default mItem;

  protected ItemBaseCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftHead, LinearLayout llContent, TextView txtContent, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftHead = imgLeftHead;
    this.llContent = llContent;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  public abstract void setItem(@Nullable CombineMsgItem.Default item);

  @Nullable
  public CombineMsgItem.Default getItem() {
    return mItem;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component to the
   * deprecated variants, which do the inflation.
   */
  @NonNull
  public static ItemBaseCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseCombineBinding>inflateInternal(inflater, R.layout.item_base_combine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root gets no parent layout parameters and is
    // returned unattached.
    return ViewDataBinding.<ItemBaseCombineBinding>inflateInternal(inflater, R.layout.item_base_combine, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_base_combine; the cast assumes the binding returned
   * for that layout is of this type.
   */
  public static ItemBaseCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseCombineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseCombineBinding)bind(component, view, R.layout.item_base_combine);
  }
}
