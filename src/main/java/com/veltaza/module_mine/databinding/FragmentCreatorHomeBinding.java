/*
 * Declares the typed holder for the creator home layout: one public final field per view the
 * layout exposes, two bindable slots for a view model and a click handler, and static factories
 * that inflate or wrap it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_creator_home, and the forms without a component use the default binding
 * component. The bind overloads wrap a view that was already inflated. setModel and setHandlers
 * are abstract, so a concrete subclass decides how storing a value marks bindings dirty and
 * schedules a rebind; the getters only return the stored fields.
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
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel;

public abstract class FragmentCreatorHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from views that the
   * subclass pulls out of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout creatorHome;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glM;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivViolation;

  @NonNull
  public final ConstraintLayout llNickName;

  @NonNull
  public final TextView tvArtworkNumLabel;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountLabel;

  @NonNull
  public final TextView tvGotoAuth;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCountLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPlayCompleteRate;

  @NonNull
  public final TextView tvPlayCompleteRateLabel;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayCountLabel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreatorHomeViewModel mModel;

  /**
   * Same as mModel, for the click handler.
   */
  @Bindable
  protected CreatorHomeFragment.ClickHandler mHandlers;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register,
   * so it can size its listener slots.
   */
  protected FragmentCreatorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDashboard, ConstraintLayout clService, ConstraintLayout creatorHome,
      Guideline gl, Guideline glL, Guideline glM, Guideline glR, ImageView ivAvatar,
      ImageView ivCourse, ImageView ivGift, ImageView ivMore, ImageView ivViolation,
      ConstraintLayout llNickName, TextView tvArtworkNumLabel, TextView tvCommentCount,
      TextView tvCommentCountLabel, TextView tvGotoAuth, TextView tvLikeCount,
      TextView tvLikeCountLabel, TextView tvMore, TextView tvNickName, TextView tvOverview,
      TextView tvPlayCompleteRate, TextView tvPlayCompleteRateLabel, TextView tvPlayCount,
      TextView tvPlayCountLabel, TextView tvService, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashboard = clDashboard;
    this.clService = clService;
    this.creatorHome = creatorHome;
    this.gl = gl;
    this.glL = glL;
    this.glM = glM;
    this.glR = glR;
    this.ivAvatar = ivAvatar;
    this.ivCourse = ivCourse;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivViolation = ivViolation;
    this.llNickName = llNickName;
    this.tvArtworkNumLabel = tvArtworkNumLabel;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountLabel = tvCommentCountLabel;
    this.tvGotoAuth = tvGotoAuth;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountLabel = tvLikeCountLabel;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvOverview = tvOverview;
    this.tvPlayCompleteRate = tvPlayCompleteRate;
    this.tvPlayCompleteRateLabel = tvPlayCompleteRateLabel;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayCountLabel = tvPlayCountLabel;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CreatorHomeViewModel model);

  @Nullable
  public CreatorHomeViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorHomeFragment.ClickHandler handlers);

  @Nullable
  public CreatorHomeFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only to build
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the cast to this binding type happens inside
   * inflateInternal through its type parameter.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorHomeBinding>inflateInternal(inflater, R.layout.fragment_creator_home, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view's layout parameters from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorHomeBinding>inflateInternal(inflater, R.layout.fragment_creator_home, null, false, component);
  }

  /**
   * Builds a binding over an existing view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentCreatorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id, and its result is cast to this
    // type.
    return (FragmentCreatorHomeBinding)bind(component, view, R.layout.fragment_creator_home);
  }
}
