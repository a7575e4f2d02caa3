/*
 * Declares the typed view holder for the creator dashboard overview layout. It has one final field
 * per view with an id, plus the two layout variables, model and handlers, that a concrete subclass
 * binds. Callers get an instance from the static inflate or bind factories, all of which use the
 * fragment_creator_dash_board_over_view layout, and then call setModel and setHandlers. The
 * getters only return what was last set. The setters are abstract so the subclass can mark its
 * state dirty and schedule a rebind instead of just storing the value.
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

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel;

public abstract class FragmentCreatorDashBoardOverViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountLabel;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvDownloadCountLabel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCountLabel;

  @NonNull
  public final TextView tvPlayCompleteRate;

  @NonNull
  public final TextView tvPlayCompleteRateLabel;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayCountLabel;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareCountLabel;

  @NonNull
  public final View vBg;

  /**
   * Written through setModel, which the subclass implements so that it also flags every
   * model-dependent binding for a rebind. A direct field write would leave the views stale.
   */
  @Bindable
  protected CreatorDashBoardOverViewViewModel mModel;

  /**
   * Set through setHandlers. In the subclass, a change here rebuilds only the click listeners.
   */
  @Bindable
  protected CreatorDashBoardOverViewFragment.ClickHandler mHandlers;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable sources the subclass tracks and goes straight to
   * the base class.
   */
  protected FragmentCreatorDashBoardOverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl, Guideline glL, Guideline glR, TextView tvCategoryFilter,
      TextView tvCommentCount, TextView tvCommentCountLabel, TextView tvDateFilter,
      TextView tvDownloadCount, TextView tvDownloadCountLabel, TextView tvLikeCount,
      TextView tvLikeCountLabel, TextView tvPlayCompleteRate,
      TextView tvPlayCompleteRateLabel, TextView tvPlayCount, TextView tvPlayCountLabel,
      TextView tvShareCount, TextView tvShareCountLabel, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.glL = glL;
    this.glR = glR;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountLabel = tvCommentCountLabel;
    this.tvDateFilter = tvDateFilter;
    this.tvDownloadCount = tvDownloadCount;
    this.tvDownloadCountLabel = tvDownloadCountLabel;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountLabel = tvLikeCountLabel;
    this.tvPlayCompleteRate = tvPlayCompleteRate;
    this.tvPlayCompleteRateLabel = tvPlayCompleteRateLabel;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayCountLabel = tvPlayCountLabel;
    this.tvShareCount = tvShareCount;
    this.tvShareCountLabel = tvShareCountLabel;
    this.vBg = vBg;
  }

  /**
   * Implemented by the subclass. Besides storing the model, it has to flag the model-dependent
   * bindings dirty and request a rebind.
   */
  public abstract void setModel(@Nullable CreatorDashBoardOverViewViewModel model);

  @Nullable
  public CreatorDashBoardOverViewViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorDashBoardOverViewFragment.ClickHandler handlers);

  @Nullable
  public CreatorDashBoardOverViewFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component. root supplies layout params, and the view is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreatorDashBoardOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads all end here or in the two-argument component variant. Both inflate the
   * same layout resource and let the base class build the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardOverViewBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_over_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCreatorDashBoardOverViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardOverViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardOverViewBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_over_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreatorDashBoardOverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorDashBoardOverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout resource, because the base bind call
    // chooses the binding by layout id.
    return (FragmentCreatorDashBoardOverViewBinding)bind(component, view, R.layout.fragment_creator_dash_board_over_view);
  }
}
