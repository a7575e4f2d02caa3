/*
 * Declares the binding for the item_red_pack_type row: two image views taken from the inflated
 * tree plus three bindable variables, a click handler, the row's item and the currently selected
 * item. The setters are abstract so the implementation can record which variable changed and
 * schedule a rebind, while the getters just read the protected fields. Every static factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout, using the default binding
 * component unless one is passed.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemRedPackTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The implementation calls this with mItem when the row root is clicked, and ignores the click
   * while it is null.
   */
  @Bindable
  protected Function1<SwitchItemBundle,Unit> mHandler;

  @Bindable
  protected SwitchItemBundle mItem;

  /**
   * Compared with mItem by equals whenever the item or the selection changes, and the result
   * decides how ivCheck is bound.
   */
  @Bindable
  protected SwitchItemBundle mSelectedItem;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the implementation
   * passes 0.
   */
  protected ItemRedPackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivCheck = ivCheck;
  }

  public abstract void setHandler(@Nullable Function1<SwitchItemBundle,Unit> Handler);

  @Nullable
  public Function1<SwitchItemBundle,Unit> getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable SwitchItemBundle Item);

  @Nullable
  public SwitchItemBundle getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable SwitchItemBundle SelectedItem);

  @Nullable
  public SwitchItemBundle getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemRedPackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_red_pack_type under root and returns the binding attached to the new
    // views; attachToRoot decides whether they are added to root.
    return ViewDataBinding.<ItemRedPackTypeBinding>inflateInternal(inflater, R.layout.item_red_pack_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ItemRedPackTypeBinding>inflateInternal(inflater, R.layout.item_red_pack_type, null, false, component);
  }

  public static ItemRedPackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_red_pack_type.
    return (ItemRedPackTypeBinding)bind(component, view, R.layout.item_red_pack_type);
  }
}
