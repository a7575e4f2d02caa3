/*
 * Declares the view fields and the model variable for the artwork benefit history screen on top of
 * the data binding library's ViewDataBinding, leaving setModel and the binding logic to a concrete
 * subclass. Every inflate and bind overload funnels into the library's inflateInternal or bind,
 * passing this layout's resource id so the library builds the matching binding. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_common.databinding.NoDataLayoutBinding;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel;

public abstract class FragmentArtworkBenefitHistoryBinding extends ViewDataBinding {
  /**
   * Built by binding the included empty-state view; the implementation passes null here when that
   * view is not found in the inflated tree.
   */
  @NonNull
  public final NoDataLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ArtworkBenefitHistoryViewModel mModel;

  protected FragmentArtworkBenefitHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding emptyLayout, RecyclerView recyclerView,
      RefreshView refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ArtworkBenefitHistoryViewModel model);

  @Nullable
  public ArtworkBenefitHistoryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtworkBenefitHistoryBinding>inflateInternal(inflater, R.layout.fragment_artwork_benefit_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<FragmentArtworkBenefitHistoryBinding>inflateInternal(inflater, R.layout.fragment_artwork_benefit_history, null, false, component);
  }

  public static FragmentArtworkBenefitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtworkBenefitHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_artwork_benefit_history, since the
    // library resolves the binding from that layout id.
    return (FragmentArtworkBenefitHistoryBinding)bind(component, view, R.layout.fragment_artwork_benefit_history);
  }
}
