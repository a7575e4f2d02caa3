/*
 * Declares the typed view holder for the item_msg_combine_file layout. Its public final fields
 * give direct access to the avatar and type icons, the three texts, the group container and the
 * nested user-info binding. The two bindable variables, a CombineMsgItem.File and a click
 * listener, are applied to the views by the subclass that implements setItem and setHandlers.
 * Callers get an instance from an inflate overload or attach one to an existing view with bind,
 * and every path resolves to the same layout resource.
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

public abstract class ItemMsgCombineFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftHead;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ItemCombineMsgUserInfoBinding llInfo;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtStatus;

  /**
   * The subclass setter writes this backing field and marks it dirty; getItem returns the current
   * reference.
   */
  @Bindable
  protected CombineMsgItem.File mItem;

  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemMsgCombineFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftHead, ImageView imgType, LinearLayout llGroup,
      ItemCombineMsgUserInfoBinding llInfo, TextView txtContent, TextView txtSize,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftHead = imgLeftHead;
    this.imgType = imgType;
    this.llGroup = llGroup;
    this.llInfo = llInfo;
    this.txtContent = txtContent;
    this.txtSize = txtSize;
    this.txtStatus = txtStatus;
  }

  /**
   * Implemented below by storing the item, flagging it dirty and requesting a rebind; a null item
   * leaves every derived value null.
   */
  public abstract void setItem(@Nullable CombineMsgItem.File item);

  @Nullable
  public CombineMsgItem.File getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemMsgCombineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the root only supplies
    // layout params.
    return ViewDataBinding.<ItemMsgCombineFileBinding>inflateInternal(inflater, R.layout.item_msg_combine_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgCombineFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view is detached and the caller
    // places it.
    return ViewDataBinding.<ItemMsgCombineFileBinding>inflateInternal(inflater, R.layout.item_msg_combine_file, null, false, component);
  }

  @NonNull
  public static ItemMsgCombineFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which is expected to come from item_msg_combine_file
    // since the cast depends on it.
    return (ItemMsgCombineFileBinding)bind(component, view, R.layout.item_msg_combine_file);
  }
}
