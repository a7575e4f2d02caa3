/*
 * Declares the public face of the data binding for activity_aliyun_player. It holds non-null final
 * references to the layout's views and the bindable AliyunPlayerLandViewModel variable. The static
 * inflate and bind factories all pass the layout resource ID to ViewDataBinding's shared helpers.
 * Those helpers create the concrete subclass, which wires the fields, implements the view-model
 * setter and runs the bindings. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandViewModel;

/**
 * Abstract because setting the variable and running the bindings live in the concrete
 * implementation. Callers hold this type, get instances through the factories, and set the view
 * model before the screen shows data.
 */
public abstract class ActivityAliyunPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Typed as a plain View rather than a FrameLayout, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View flFragmentHide;

  @NonNull
  public final FrameLayout flLike;

  /**
   * A ConstraintLayout Flow helper. It arranges the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flow2;

  /**
   * A ConstraintLayout Group, so visibility changes made through it apply to all of its referenced
   * views together.
   */
  @NonNull
  public final Group gVip;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout imageView12;

  @NonNull
  public final ImageFilterView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPalyControl;

  @NonNull
  public final LottieAnimationView lavAddFollow;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final TextureView listPlayerTextureview;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected AliyunPlayerLandViewModel mAliyunPlayerLandViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementation passes 2,
   * one for each LiveData the layout expressions watch. The view arguments arrive in the same
   * order as the fields they fill.
   */
  protected ActivityAliyunPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alivcInfoLargeSeekbar, FrameLayout flFollow, FrameLayout flFragment,
      View flFragmentHide, FrameLayout flLike, Flow flow2, Group gVip, ImageView imageView10,
      ImageView imageView11, LinearLayout imageView12, ImageFilterView imageView8,
      ImageView imageView9, ImageView imgBack, ImageView imgLike, ImageView imgMore,
      ImageView imgPalyControl, LottieAnimationView lavAddFollow, LottieAnimationView lavLike,
      TextureView listPlayerTextureview, TextView textView28, TextView tv1, TextView tvTime,
      TextView tvValue, TextView txtComment, TextView txtGift, TextView txtLike, TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.flFollow = flFollow;
    this.flFragment = flFragment;
    this.flFragmentHide = flFragmentHide;
    this.flLike = flLike;
    this.flow2 = flow2;
    this.gVip = gVip;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgBack = imgBack;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPalyControl = imgPalyControl;
    this.lavAddFollow = lavAddFollow;
    this.lavLike = lavLike;
    this.listPlayerTextureview = listPlayerTextureview;
    this.textView28 = textView28;
    this.tv1 = tv1;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.txtComment = txtComment;
    this.txtGift = txtGift;
    this.txtLike = txtLike;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass. Setting a new view model, or null, marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setAliyunPlayerLandViewModel(@Nullable AliyunPlayerLandViewModel aliyunPlayerLandViewModel);

  @Nullable
  public AliyunPlayerLandViewModel getAliyunPlayerLandViewModel() {
    // Returns whatever the setter last stored, so it is null until a view model has been set.
    return mAliyunPlayerLandViewModel;
  }

  @NonNull
  public static ActivityAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent, so callers do not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root supplies layout params
    // and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityAliyunPlayerBinding>inflateInternal(inflater, R.layout.activity_aliyun_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ActivityAliyunPlayerBinding>inflateInternal(inflater, R.layout.activity_aliyun_player, null, false, component);
  }

  @NonNull
  public static ActivityAliyunPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliyunPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding for the given layout ID, and the cast narrows
    // it to this type. The view must be the root of an activity_aliyun_player layout.
    return (ActivityAliyunPlayerBinding)bind(component, view, R.layout.activity_aliyun_player);
  }
}
