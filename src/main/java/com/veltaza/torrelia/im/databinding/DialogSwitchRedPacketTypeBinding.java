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
import com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Data binding for R.layout.dialog_switch_red_packet_type with bindable items, selectedItem and
 * handler. The setters are abstract, so inflate and bind always return a concrete subclass typed
 * as this class.
 */
public abstract class DialogSwitchRedPacketTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setItems is called. The getter returns whatever was last set, including null.
   */
  @Bindable
  protected List<SwitchItemBundle> mItems;

  @Bindable
  protected SwitchItemBundle mSelectedItem;

  /**
   * A (SwitchItemBundle) -> Unit callback. It is null until setHandler is called.
   */
  @Bindable
  protected Function1<SwitchItemBundle, Unit> mHandler;

  protected DialogSwitchRedPacketTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llContainer, TextView tvTitle) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Get the items field data value
   */
  public List<SwitchItemBundle> getItems() {
    return mItems;
  }

  /**
   * Get the selectedItem field data value
   */
  public SwitchItemBundle getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * Get the handler field data value
   */
  public Function1<SwitchItemBundle, Unit> getHandler() {
    return mHandler;
  }

  /**
   * Set the items field data value
   */
  public abstract void setItems(@Nullable List<SwitchItemBundle> items);

  /**
   * Set the selectedItem field data value
   */
  public abstract void setSelectedItem(@Nullable SwitchItemBundle selectedItem);

  /**
   * Set the handler field data value
   */
  public abstract void setHandler(@Nullable Function1<SwitchItemBundle, Unit> handler);

  /**
   * Inflates the layout and binds it with the default binding component.
  *
  * @param inflater The LayoutInflater used to inflate the view.
  * @param root The optional parent view.
  * @param attachToRoot Whether the inflated view is attached to root.
  */
  @NonNull
  public static DialogSwitchRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which is null unless one
    // has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it with the given binding component.
  *
  * @param inflater The LayoutInflater used to inflate the view.
  * @param root The optional parent view.
  * @param attachToRoot Whether the inflated view is attached to root.
  * @param component The DataBindingComponent used for binding.
  */
  @NonNull
  @Deprecated
  public static DialogSwitchRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal here.
    return ViewDataBinding.<DialogSwitchRedPacketTypeBinding>inflateInternal(inflater, R.layout.dialog_switch_red_packet_type, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent and binds it with the default binding component.
  *
  * @param inflater The LayoutInflater used to inflate the view.
  */
  @NonNull
  public static DialogSwitchRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent and binds it with the given binding component.
  *
  * @param inflater The LayoutInflater used to inflate the view.
  * @param component The DataBindingComponent used for binding.
  */
  @NonNull
  @Deprecated
  public static DialogSwitchRedPacketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the result is never attached.
    return ViewDataBinding.<DialogSwitchRedPacketTypeBinding>inflateInternal(inflater, R.layout.dialog_switch_red_packet_type, null, false, component);
  }

  /**
   * Binds an already inflated view with the default binding component.
  *
  * @param view The root view of the layout.
  */
  public static DialogSwitchRedPacketTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
  *
  * @param view The root view of the layout.
  * @param component The DataBindingComponent used for binding.
  */
  @Deprecated
  public static DialogSwitchRedPacketTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this layout. The result is cast to this type.
    return (DialogSwitchRedPacketTypeBinding)bind(component, view, R.layout.dialog_switch_red_packet_type);
  }
}
