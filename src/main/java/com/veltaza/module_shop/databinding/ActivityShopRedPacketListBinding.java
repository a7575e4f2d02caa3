/*
 * Declares the data-binding class for the shop red packet list layout, holding typed references to
 * ten views and a bindable ShopRedPacketListViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind ends in ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil's default component. The class is
 * abstract, so a concrete subclass implements setModel. getModel returns the stored model, or null
 * before one is set.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.ui.TitleView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel;

public abstract class ActivityShopRedPacketListBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from whatever the base binding machinery
   * passes in.
   */
  @NonNull
  public final ConstraintLayout clStat;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvBonusPointTotal;

  @NonNull
  public final TextView tvMiaoDou;

  @NonNull
  public final TextView tvMiaoDouTotal;

  @NonNull
  public final TextView tvMiaodouDesc;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ShopRedPacketListViewModel mModel;

  protected ActivityShopRedPacketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStat, Guideline gl, TabLayout tabLayout,
      TitleView titleView, TextView tvBonusPoint, TextView tvBonusPointTotal, TextView tvMiaoDou,
      TextView tvMiaoDouTotal, TextView tvMiaodouDesc, ViewPager viewPager) {
    // The binding component, root and local field count go straight to ViewDataBinding, which
    // tracks the root and the observed fields; this class only keeps the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStat = clStat;
    this.gl = gl;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvBonusPoint = tvBonusPoint;
    this.tvBonusPointTotal = tvBonusPointTotal;
    this.tvMiaoDou = tvMiaoDou;
    this.tvMiaoDouTotal = tvMiaoDouTotal;
    this.tvMiaodouDesc = tvMiaodouDesc;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, so a caller can clear the model; getModel then returns null as well.
   */
  public abstract void setModel(@Nullable ShopRedPacketListViewModel model);

  @Nullable
  public ShopRedPacketListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityShopRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed on unchanged to inflateInternal, so attaching is done by the
    // inflation path itself rather than by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopRedPacketListBinding>inflateInternal(inflater, R.layout.activity_shop_red_packet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null parent and no attach, so the result is
    // a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopRedPacketListBinding>inflateInternal(inflater, R.layout.activity_shop_red_packet_list, null, false, component);
  }

  public static ActivityShopRedPacketListBinding bind(@NonNull View view) {
    // Uses the default component, so this and the component overload behave the same when no
    // custom component is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopRedPacketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id; the cast relies on that
    // id being the one this class is registered for.
    return (ActivityShopRedPacketListBinding)bind(component, view, R.layout.activity_shop_red_packet_list);
  }
}
