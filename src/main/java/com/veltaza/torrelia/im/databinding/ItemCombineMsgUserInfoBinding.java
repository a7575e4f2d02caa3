/*
 * Declares the abstract binding for the user-info row of a combined message. It holds the five
 * views of the layout item_combine_msg_user_info and the CombineMsgItem last bound to them; the
 * subclass supplies setItem and the logic that fills the views. Callers get an instance from one
 * of the inflate overloads or from bind, all of which go through the data binding library, and
 * then call setItem so the views show that item.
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

public abstract class ItemCombineMsgUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout llLeftTitle;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtTimeMinute;

  @Bindable
  protected CombineMsgItem mItem;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount is passed on to the
   * base class unchanged.
   */
  protected ItemCombineMsgUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuanfang, ImageView ivUserIdentity, LinearLayout llLeftTitle, TextView txtNickname,
      TextView txtTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuanfang = ivGuanfang;
    this.ivUserIdentity = ivUserIdentity;
    this.llLeftTitle = llLeftTitle;
    this.txtNickname = txtNickname;
    this.txtTimeMinute = txtTimeMinute;
  }

  public abstract void setItem(@Nullable CombineMsgItem item);

  @Nullable
  public CombineMsgItem getItem() {
    // Returns whatever setItem last stored, or null if setItem has not been called yet.
    return mItem;
  }

  @NonNull
  public static ItemCombineMsgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need the deprecated overload
    // only when they want a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombineMsgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // row itself.
    return ViewDataBinding.<ItemCombineMsgUserInfoBinding>inflateInternal(inflater, R.layout.item_combine_msg_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombineMsgUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombineMsgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout parameters from any container.
    return ViewDataBinding.<ItemCombineMsgUserInfoBinding>inflateInternal(inflater, R.layout.item_combine_msg_user_info, null, false, component);
  }

  public static ItemCombineMsgUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombineMsgUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_combine_msg_user_info layout.
    return (ItemCombineMsgUserInfoBinding)bind(component, view, R.layout.item_combine_msg_user_info);
  }
}
