/*
 * Declares the typed view holder for the creator dashboard layout: a root constraint layout, a tab
 * layout, a title text and a ViewPager2. It also carries one handlers variable that a subclass
 * binds. Instances come from the static inflate or bind factories, all of which use the
 * fragment_creator_dashboard layout. setHandlers is abstract so the implementation can flag a
 * rebind, while getHandlers returns the last value set.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment;

public abstract class FragmentCreatorDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout creatorDashboard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stored by the subclass's setHandlers. It is null until that setter is called.
   */
  @Bindable
  protected CreatorDashboardFragment.ClickHandler mHandlers;

  /**
   * The four views arrive already found in the inflated hierarchy. _localFieldCount goes to the
   * base class as the number of observed sources.
   */
  protected FragmentCreatorDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout creatorDashboard, TabLayout tabLayout, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorDashboard = creatorDashboard;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  public abstract void setHandlers(@Nullable CreatorDashboardFragment.ClickHandler handlers);

  @Nullable
  public CreatorDashboardFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component. root provides layout params, and the view is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches fragment_creator_dashboard through this method or the
   * two-argument component variant.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashboardBinding>inflateInternal(inflater, R.layout.fragment_creator_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view anywhere.
   */
  @NonNull
  public static FragmentCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashboardBinding>inflateInternal(inflater, R.layout.fragment_creator_dashboard, null, false, component);
  }

  public static FragmentCreatorDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_creator_dashboard, because the base
   * bind chooses the binding by layout id.
   */
  @Deprecated
  public static FragmentCreatorDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreatorDashboardBinding)bind(component, view, R.layout.fragment_creator_dashboard);
  }
}
