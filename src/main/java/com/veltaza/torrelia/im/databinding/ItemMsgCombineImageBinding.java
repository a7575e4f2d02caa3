/*
 * Declares the typed view holder for the item_msg_combine_image layout. It exposes the image and
 * avatar ImageViews and holds a CombineMsgItem.Img item plus a click listener as bindable
 * variables. The inflate overloads build a fresh view tree from that layout, while bind wraps an
 * existing view. Both return the subclass instance that applies the variables to the views.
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
import com.veltaza.torrelia.im.component.combine.CombineMsgItem;

public abstract class ItemMsgCombineImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIm;

  @NonNull
  public final ImageView imgLeftHead;

  /**
   * The subclass setter writes this field and its bind pass reads it; getItem returns the current
   * reference.
   */
  @Bindable
  protected CombineMsgItem.Img mItem;

  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemMsgCombineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIm, ImageView imgLeftHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIm = imgIm;
    this.imgLeftHead = imgLeftHead;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; passing null leads to
   * null thumbnail and avatar URLs on the next pass.
   */
  public abstract void setItem(@Nullable CombineMsgItem.Img item);

  @Nullable
  public CombineMsgItem.Img getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemMsgCombineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCombineImageBinding>inflateInternal(inflater, R.layout.item_msg_combine_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgCombineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller adds it to a
    // container.
    return ViewDataBinding.<ItemMsgCombineImageBinding>inflateInternal(inflater, R.layout.item_msg_combine_image, null, false, component);
  }

  @NonNull
  public static ItemMsgCombineImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from item_msg_combine_image, since the cast to
    // this type depends on it.
    return (ItemMsgCombineImageBinding)bind(component, view, R.layout.item_msg_combine_image);
  }
}
