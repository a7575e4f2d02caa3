/*
 * Declares the data-binding type for the activity_verify_gangaotai_type layout, holding two
 * ImageViews, rlManualAuthentication and rlSelfAuthentication as UIShapeRelativeLayouts, and a
 * TitleView. The public overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id, so every path builds the instance
 * the same way. The class is abstract and is obtained only through those static methods.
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

public abstract class ActivityVerifyGangaotaiTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final ImageView iconCard1;

  @NonNull
  public final UIShapeRelativeLayout rlManualAuthentication;

  @NonNull
  public final UIShapeRelativeLayout rlSelfAuthentication;

  @NonNull
  public final TitleView tlvRealNameTextBar;

  protected ActivityVerifyGangaotaiTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconCard, ImageView iconCard1,
      UIShapeRelativeLayout rlManualAuthentication, UIShapeRelativeLayout rlSelfAuthentication,
      TitleView tlvRealNameTextBar) {
    // The binding component, root and local field count belong to ViewDataBinding and are handed
    // to it before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCard = iconCard;
    this.iconCard1 = iconCard1;
    this.rlManualAuthentication = rlManualAuthentication;
    this.rlSelfAuthentication = rlSelfAuthentication;
    this.tlvRealNameTextBar = tlvRealNameTextBar;
  }

  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so this overload and the four-argument one give the same
    // result when that component is the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyGangaotaiTypeBinding>inflateInternal(inflater, R.layout.activity_verify_gangaotai_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // In this no-parent form the view is not attached anywhere, so the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyGangaotaiTypeBinding>inflateInternal(inflater, R.layout.activity_verify_gangaotai_type, null, false, component);
  }

  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyGangaotaiTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityVerifyGangaotaiTypeBinding)bind(component, view, R.layout.activity_verify_gangaotai_type);
  }
}
