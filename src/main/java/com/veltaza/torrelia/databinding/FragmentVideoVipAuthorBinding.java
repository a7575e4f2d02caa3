/*
 * Declares the data-binding contract for the fragment_video_vip_author layout: three view fields,
 * a bindable VipAuthorViewModel slot, and static factories. Each factory routes to
 * ViewDataBinding.inflateInternal or to bind with this layout id, using DataBindingUtil's default
 * component unless a component is passed. A concrete subclass supplies setVm and the binding
 * logic, and getVm reads the mVm field that subclass writes.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.vip.VipAuthorViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoVipAuthorBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView vLine;

  /**
   * Written only through setVm in a subclass and read by getVm; it is null until a view model is
   * set.
   */
  @Bindable
  protected VipAuthorViewModel mVm;

  /**
   * The view fields are handed in already resolved, so this class performs no lookups of its own.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentVideoVipAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvVideo, TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.vLine = vLine;
  }

  public abstract void setVm(@Nullable VipAuthorViewModel vm);

  @Nullable
  public VipAuthorViewModel getVm() {
    // Returns whatever the last setVm stored, or null if none was stored.
    return mVm;
  }

  @NonNull
  public static FragmentVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form is deprecated and only lets callers pass
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, inflation and attachment are left to ViewDataBinding, which
    // also creates the matching subclass instance.
    return ViewDataBinding.<FragmentVideoVipAuthorBinding>inflateInternal(inflater, R.layout.fragment_video_vip_author, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root.
    return ViewDataBinding.<FragmentVideoVipAuthorBinding>inflateInternal(inflater, R.layout.fragment_video_vip_author, null, false, component);
  }

  @NonNull
  public static FragmentVideoVipAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoVipAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_video_vip_author; the layout id
    // is passed so the base class can check this.
    return (FragmentVideoVipAuthorBinding)bind(component, view, R.layout.fragment_video_vip_author);
  }
}
