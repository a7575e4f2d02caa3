/*
 * Declares the data-binding type for the activity_verify_card_type layout, exposing two
 * ImageViews, two UIShapeRelativeLayouts and a TitleView as final fields. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent(). Instances come
 * back from those calls, since the class itself is abstract.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public abstract class ActivityVerifyCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final ImageView iconCard1;

  @NonNull
  public final UIShapeRelativeLayout rlIdCard;

  @NonNull
  public final UIShapeRelativeLayout rlTrafficPermit;

  @NonNull
  public final TitleView tlvRealNameTextBar;

  /**
   * Protected, so only subclasses construct it; the first three arguments go unchanged to
   * ViewDataBinding, and the view fields are stored once here.
   */
  protected ActivityVerifyCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCard, ImageView iconCard1, UIShapeRelativeLayout rlIdCard,
      UIShapeRelativeLayout rlTrafficPermit, TitleView tlvRealNameTextBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCard = iconCard;
    this.iconCard1 = iconCard1;
    this.rlIdCard = rlIdCard;
    this.rlTrafficPermit = rlTrafficPermit;
    this.tlvRealNameTextBar = tlvRealNameTextBar;
  }

  @NonNull
  public static ActivityVerifyCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through to the inflation, so attaching to root happens there rather
    // than in this class.
    return ViewDataBinding.<ActivityVerifyCardTypeBinding>inflateInternal(inflater, R.layout.activity_verify_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityVerifyCardTypeBinding>inflateInternal(inflater, R.layout.activity_verify_card_type, null, false, component);
  }

  @NonNull
  public static ActivityVerifyCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this type; view is
    // expected to be the root of activity_verify_card_type.
    return (ActivityVerifyCardTypeBinding)bind(component, view, R.layout.activity_verify_card_type);
  }
}
