/*
 * Declares the data-binding holder for the fragment_short_video_follow layout: typed view fields
 * plus a bindable ShortVideoFollowViewModel slot. The class is abstract; setVm is left to a
 * concrete subclass. The static inflate and bind methods obtain an instance through
 * ViewDataBinding's inflateInternal and bind helpers, passing this layout's ID, and return it as
 * this type. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take an explicit component.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoFollowViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentShortVideoFollowBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutVideoVip;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final UIShapeTextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by getVm; it stays null until a value is assigned, for example through setVm.
   */
  @Bindable
  protected ShortVideoFollowViewModel mVm;

  protected FragmentShortVideoFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgBottom, View bgTop, FrameLayout layoutContainer,
      RelativeLayout layoutVideoVip, RelativeLayout rlPay, TextView tv1, TextView tvBottom,
      UIShapeTextView tvTime, TextView tvValue) {
    // Passes the component, the root and the field count on to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.layoutContainer = layoutContainer;
    this.layoutVideoVip = layoutVideoVip;
    this.rlPay = rlPay;
    this.tv1 = tv1;
    this.tvBottom = tvBottom;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * Implemented by a subclass, which is expected to store vm in mVm.
   */
  public abstract void setVm(@Nullable ShortVideoFollowViewModel vm);

  @Nullable
  public ShortVideoFollowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShortVideoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must place the root in a view tree.
    return ViewDataBinding.<FragmentShortVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_short_video_follow, null, false, component);
  }

  @NonNull
  public static FragmentShortVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_short_video_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout ID to this type.
    return (FragmentShortVideoFollowBinding)bind(component, view, R.layout.fragment_short_video_follow);
  }
}
