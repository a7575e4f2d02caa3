/*
 * Abstract binding for the short-video main screen. It holds seven final view fields filled once
 * by the constructor and the vm variable in mVm. Its inflate and bind factories are keyed to
 * R.layout.activity_short_video_main and use the default binding component. The concrete subclass
 * decides how setVm stores the view model, and getVm only reads what was stored.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;


/**
 * Holds the views of R.layout.activity_short_video_main and its variable vm.
 */
public abstract class ActivityShortVideoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutVideoVip;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel mVm;

  /**
   * The argument order is fixed; the subclass passes views from its binding slots 1 to 7 in
   * exactly this order.
   */
  protected ActivityShortVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutContainer, LinearLayout layoutVideoVip, RelativeLayout rlPay, TextView tvBottom, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.layoutVideoVip = layoutVideoVip;
    this.rlPay = rlPay;
    this.tvBottom = tvBottom;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  public abstract void setVm(@Nullable com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel vm);

  @Nullable
  public com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityShortVideoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through; the layout id ties this binding to the short-video layout.
    return ViewDataBinding.<ActivityShortVideoMainBinding>inflateInternal(inflater, R.layout.activity_short_video_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityShortVideoMainBinding>inflateInternal(inflater, R.layout.activity_short_video_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return (ActivityShortVideoMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_video_main);
  }
}
