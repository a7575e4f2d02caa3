/*
 * Declares typed handles for the benefit analysis dashboard layout: two section containers, two
 * guidelines, filter labels, a set of benefit amount, billing and label text views, and a vote
 * count, plus the bindable view model and click handler. Instances come from the static inflate
 * and bind factories, which resolve against that layout's resource id. The abstract setters leave
 * storing and rebinding to a subclass, while the getters return whatever was last stored in the
 * protected fields.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel;

public abstract class FragmentCreatorDashBoardBenefitAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArtworkBenefit;

  @NonNull
  public final ConstraintLayout clVideoBenefit;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final TextView tvArtworkBenefitLabel;

  @NonNull
  public final TextView tvArtworkCategoryFilter;

  @NonNull
  public final TextView tvCashBenefit;

  @NonNull
  public final TextView tvCashBenefitBilling;

  @NonNull
  public final TextView tvCashBenefitLabel;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvMiaoDouBenefit;

  @NonNull
  public final TextView tvRedBonusBenefit;

  @NonNull
  public final TextView tvRedBonusBenefitBilling;

  @NonNull
  public final TextView tvRedBonusBenefitLabel;

  @NonNull
  public final TextView tvVideoBenefitLabel;

  @NonNull
  public final TextView tvVoteCount;

  /**
   * Read back by getModel; it stays null until assigned, since nothing here initializes it.
   */
  @Bindable
  protected CreatorDashBoardBenefitAnalyzeViewModel mModel;

  @Bindable
  protected CreatorDashBoardBenefitAnalyzeFragment.ClickHandler mHandlers;

  /**
   * Takes every view already resolved, in the parameter order fixed here. Most of them share the
   * TextView type, so a subclass that passes them out of order would still compile but bind the
   * wrong views.
   */
  protected FragmentCreatorDashBoardBenefitAnalyzeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArtworkBenefit, ConstraintLayout clVideoBenefit,
      Guideline gl, Guideline glL, TextView tvArtworkBenefitLabel, TextView tvArtworkCategoryFilter,
      TextView tvCashBenefit, TextView tvCashBenefitBilling, TextView tvCashBenefitLabel,
      TextView tvCategoryFilter, TextView tvDateFilter, TextView tvMiaoDouBenefit,
      TextView tvRedBonusBenefit, TextView tvRedBonusBenefitBilling,
      TextView tvRedBonusBenefitLabel, TextView tvVideoBenefitLabel, TextView tvVoteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArtworkBenefit = clArtworkBenefit;
    this.clVideoBenefit = clVideoBenefit;
    this.gl = gl;
    this.glL = glL;
    this.tvArtworkBenefitLabel = tvArtworkBenefitLabel;
    this.tvArtworkCategoryFilter = tvArtworkCategoryFilter;
    this.tvCashBenefit = tvCashBenefit;
    this.tvCashBenefitBilling = tvCashBenefitBilling;
    this.tvCashBenefitLabel = tvCashBenefitLabel;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvDateFilter = tvDateFilter;
    this.tvMiaoDouBenefit = tvMiaoDouBenefit;
    this.tvRedBonusBenefit = tvRedBonusBenefit;
    this.tvRedBonusBenefitBilling = tvRedBonusBenefitBilling;
    this.tvRedBonusBenefitLabel = tvRedBonusBenefitLabel;
    this.tvVideoBenefitLabel = tvVideoBenefitLabel;
    this.tvVoteCount = tvVoteCount;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and marked for rebinding.
   * Callers go through this rather than writing mModel directly.
   */
  public abstract void setModel(
      @Nullable CreatorDashBoardBenefitAnalyzeViewModel model);

  @Nullable
  public CreatorDashBoardBenefitAnalyzeViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(
      @Nullable CreatorDashBoardBenefitAnalyzeFragment.ClickHandler handlers);

  @Nullable
  public CreatorDashBoardBenefitAnalyzeFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * Inflates with the default binding component; root, when given, supplies layout parameters and
   * becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit binding component through to inflateInternal along
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardBenefitAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_benefit_analyze, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the view comes back unattached and without parent layout parameters.
   */
  @NonNull
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorDashBoardBenefitAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_creator_dash_board_benefit_analyze, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, because the underlying bind call is
   * keyed on its resource id.
   */
  @Deprecated
  public static FragmentCreatorDashBoardBenefitAnalyzeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreatorDashBoardBenefitAnalyzeBinding)bind(component, view, R.layout.fragment_creator_dash_board_benefit_analyze);
  }
}
