/*
 * Declares the typed view holder for the item_msg_combine_video layout. It exposes three
 * ImageViews and holds a CombineMsgItem.Video item and a click listener as bindable variables
 * whose setters are left abstract. Instances come from an inflate overload, which builds the view
 * tree from that layout, or from bind on an existing view. The overloads without a component fall
 * back to the default from DataBindingUtil, and the deprecated ones take it explicitly.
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

public abstract class ItemMsgCombineVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLeftHead;

  @NonNull
  public final ImageView imgVideo;

  /**
   * This is the protected backing field for the item; getItem hands back this same reference.
   */
  @Bindable
  protected CombineMsgItem.Video mItem;

  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemMsgCombineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imgLeftHead, ImageView imgVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imgLeftHead = imgLeftHead;
    this.imgVideo = imgVideo;
  }

  /**
   * Left abstract, so the concrete binding decides how a new item is applied to the views and when
   * they refresh.
   */
  public abstract void setItem(@Nullable CombineMsgItem.Video item);

  @Nullable
  public CombineMsgItem.Video getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable android.view.View.OnClickListener handlers);

  @Nullable
  public android.view.View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemMsgCombineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and attach choice, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCombineVideoBinding>inflateInternal(inflater, R.layout.item_msg_combine_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgCombineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root for the caller to place.
    return ViewDataBinding.<ItemMsgCombineVideoBinding>inflateInternal(inflater, R.layout.item_msg_combine_video, null, false, component);
  }

  @NonNull
  public static ItemMsgCombineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgCombineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_msg_combine_video.
    return (ItemMsgCombineVideoBinding)bind(component, view, R.layout.item_msg_combine_video);
  }
}
