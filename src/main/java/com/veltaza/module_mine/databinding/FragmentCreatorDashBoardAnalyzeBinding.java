/*
 * Declares the typed view handles and two bindable variables, a view model and a click handler,
 * for the artwork analysis dashboard layout. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Callers get an instance through
 * inflate or bind, then set the model and handlers. The abstract setters leave rebinding to a
 * subclass, while the getters here just return the last value stored.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.databinding.NoDataLayoutBinding;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel;

public abstract class FragmentCreatorDashBoardAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding emptyLayout;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final RefreshView refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvTip;

  /**
   * Read back by getModel; it stays null until a setter assigns it, since nothing here initializes
   * it.
   */
  @Bindable
  protected CreatorDashBoardArtworkAnalyzeViewModel mModel;

  @Bindable
  protected CreatorDashBoardArtworkAnalyzeFragment.ClickHandler mHandlers;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the base class's table
   * of observed fields, which the subclass in this document sets to two.
   */
  protected FragmentCreatorDashBoardAnalyzeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding emptyLayout, Guideline gl, RefreshView refreshLayout,
      RecyclerView rv, TextView tvCategoryFilter, TextView tvDateFilter, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.gl = gl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvDateFilter = tvDateFilter;
    this.tvTip = tvTip;
  }

  /**
   * The implementation in this document stores into mModel before requesting a rebind, so getModel
   * reflects a new value at once, before the next binding pass runs.
   */
  public abstract void setModel(
      @Nullable CreatorDashBoardArtworkAnalyzeViewModel model);

  @Nullable
  public CreatorDashBoardArtworkAnalyzeViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(
      @Nullable CreatorDashBoardArtworkAnalyzeFragment.ClickHandler handlers);

  @Nullable
  public CreatorDashBoardArtworkAnalyzeFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; root, when given, supplies layout parameters and becomes
   * the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCreatorDashBoardAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_analyze, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is unattached and has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentCreatorDashBoardAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_analyze, null, false, component);
  }

  public static FragmentCreatorDashBoardAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view really came from this layout, because the underlying bind call is
   * keyed on its resource id.
   */
  @Deprecated
  public static FragmentCreatorDashBoardAnalyzeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreatorDashBoardAnalyzeBinding)bind(component, view, R.layout.fragment_creator_dash_board_analyze);
  }
}
