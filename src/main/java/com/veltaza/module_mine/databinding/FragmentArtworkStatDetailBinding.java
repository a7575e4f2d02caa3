/*
 * Declares the view fields and two bindable variables, a screen model and a click handler, for the
 * artwork statistics detail layout on top of the data binding library's ViewDataBinding. A
 * concrete subclass implements setModel and setHandlers and decides how these variables reach the
 * views, while this class only holds them and exposes getters. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout's resource id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel;

public abstract class FragmentArtworkStatDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArtworkBenefit;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final ConstraintLayout clStat;

  /**
   * Guidelines draw nothing and only serve as anchors that other views in a ConstraintLayout are
   * positioned against.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Fields ending in Label pair with a field of the same stem, such as tvPlayCount and
   * tvPlayCountLabel; which of the pair any binding writes to is decided in the subclass.
   */
  @NonNull
  public final TextView tvAllStat;

  @NonNull
  public final TextView tvArtworkBenefitLabel;

  @NonNull
  public final TextView tvArtworkTitle;

  @NonNull
  public final TextView tvCashBenefit;

  @NonNull
  public final TextView tvCashBenefitBilling;

  @NonNull
  public final TextView tvCashBenefitLabel;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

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
  public final TextView tvRedBonusBenefit;

  @NonNull
  public final TextView tvRedBonusBenefitBilling;

  @NonNull
  public final TextView tvRedBonusBenefitLabel;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareCountLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayStat;

  @Bindable
  protected ArtworkStatDetailViewModel mModel;

  /**
   * Starts as null unless the subclass assigns it; getHandlers returns whatever was last stored.
   */
  @Bindable
  protected ArtworkStatDetailFragment.ClickHandler mHandlers;

  /**
   * Receives every view already located by the subclass, in the same order as the fields; the
   * local field count tells the base class how many observable fields the subclass will watch.
   */
  protected FragmentArtworkStatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clArtworkBenefit, ConstraintLayout clHeadInfo,
      ConstraintLayout clStat, Guideline gl, Guideline glL, Guideline glR, ImageView ivCover,
      ImageView ivPlay, TextView tvAllStat, TextView tvArtworkBenefitLabel, TextView tvArtworkTitle,
      TextView tvCashBenefit, TextView tvCashBenefitBilling, TextView tvCashBenefitLabel,
      TextView tvCommentCount, TextView tvCommentCountLabel, TextView tvDate, TextView tvDateLabel,
      TextView tvDownloadCount, TextView tvDownloadCountLabel, TextView tvLikeCount,
      TextView tvLikeCountLabel, TextView tvPlayCompleteRate, TextView tvPlayCompleteRateLabel,
      TextView tvPlayCount, TextView tvPlayCountLabel, TextView tvRedBonusBenefit,
      TextView tvRedBonusBenefitBilling, TextView tvRedBonusBenefitLabel, TextView tvShareCount,
      TextView tvShareCountLabel, TextView tvTitle, TextView tvTodayStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArtworkBenefit = clArtworkBenefit;
    this.clHeadInfo = clHeadInfo;
    this.clStat = clStat;
    this.gl = gl;
    this.glL = glL;
    this.glR = glR;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvAllStat = tvAllStat;
    this.tvArtworkBenefitLabel = tvArtworkBenefitLabel;
    this.tvArtworkTitle = tvArtworkTitle;
    this.tvCashBenefit = tvCashBenefit;
    this.tvCashBenefitBilling = tvCashBenefitBilling;
    this.tvCashBenefitLabel = tvCashBenefitLabel;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountLabel = tvCommentCountLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDownloadCount = tvDownloadCount;
    this.tvDownloadCountLabel = tvDownloadCountLabel;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountLabel = tvLikeCountLabel;
    this.tvPlayCompleteRate = tvPlayCompleteRate;
    this.tvPlayCompleteRateLabel = tvPlayCompleteRateLabel;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayCountLabel = tvPlayCountLabel;
    this.tvRedBonusBenefit = tvRedBonusBenefit;
    this.tvRedBonusBenefitBilling = tvRedBonusBenefitBilling;
    this.tvRedBonusBenefitLabel = tvRedBonusBenefitLabel;
    this.tvShareCount = tvShareCount;
    this.tvShareCountLabel = tvShareCountLabel;
    this.tvTitle = tvTitle;
    this.tvTodayStat = tvTodayStat;
  }

  /**
   * Abstract so the concrete binding decides what storing a model triggers; getModel below only
   * returns the field.
   */
  public abstract void setModel(@Nullable ArtworkStatDetailViewModel model);

  @Nullable
  public ArtworkStatDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract for the same reason as setModel; the concrete binding decides what storing a handler
   * triggers.
   */
  public abstract void setHandlers(@Nullable ArtworkStatDetailFragment.ClickHandler handlers);

  @Nullable
  public ArtworkStatDetailFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentArtworkStatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtworkStatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for this
    // layout id, passing the root and attach flag through to the inflater.
    return ViewDataBinding.<FragmentArtworkStatDetailBinding>inflateInternal(inflater, R.layout.fragment_artwork_stat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtworkStatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtworkStatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentArtworkStatDetailBinding>inflateInternal(inflater, R.layout.fragment_artwork_stat_detail, null, false, component);
  }

  public static FragmentArtworkStatDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, just as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtworkStatDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_artwork_stat_detail, since the library
    // resolves the binding from that layout id.
    return (FragmentArtworkStatDetailBinding)bind(component, view, R.layout.fragment_artwork_stat_detail);
  }
}
