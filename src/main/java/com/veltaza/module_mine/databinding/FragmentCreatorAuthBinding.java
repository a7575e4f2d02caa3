/*
 * Declares the data-binding base for the fragment_creator_auth layout. It exposes that layout's
 * constraint layouts, dividers, guidelines, image views and text views as final fields, plus two
 * bindable variables: a CreatorAuthViewModel and a CreatorAuthFragment.ClickHandler. Its setters
 * are abstract, so a concrete subclass decides how values are stored and how views update, while
 * the getters here just read the protected fields. Every static factory goes through a
 * ViewDataBinding helper with the fragment_creator_auth layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel;

public abstract class FragmentCreatorAuthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final View contractDivider;

  @NonNull
  public final ConstraintLayout creatorHome;

  @NonNull
  public final View fansDivider;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glM;

  @NonNull
  public final ImageView ivContractStatus;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivFansNumStatus;

  @NonNull
  public final ImageView ivGotoRead;

  @NonNull
  public final ImageView ivVideoNumStatus;

  @NonNull
  public final ImageView ivViolation;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvGotoRead;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreatorAuthViewModel mModel;

  /**
   * Read by getHandlers without any fallback, so it is null until a value is assigned.
   */
  @Bindable
  protected CreatorAuthFragment.ClickHandler mHandlers;

  protected FragmentCreatorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clService, View contractDivider, ConstraintLayout creatorHome,
      View fansDivider, Guideline glL, Guideline glM, ImageView ivContractStatus,
      ImageView ivCourse, ImageView ivFansNumStatus, ImageView ivGotoRead,
      ImageView ivVideoNumStatus, ImageView ivViolation, TextView tvCondition, TextView tvContract,
      TextView tvGotoRead, TextView tvService, TextView tvTip, TextView tvTitle) {
    // The component, root view and local field count are forwarded unchanged to the
    // ViewDataBinding constructor before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clService = clService;
    this.contractDivider = contractDivider;
    this.creatorHome = creatorHome;
    this.fansDivider = fansDivider;
    this.glL = glL;
    this.glM = glM;
    this.ivContractStatus = ivContractStatus;
    this.ivCourse = ivCourse;
    this.ivFansNumStatus = ivFansNumStatus;
    this.ivGotoRead = ivGotoRead;
    this.ivVideoNumStatus = ivVideoNumStatus;
    this.ivViolation = ivViolation;
    this.tvCondition = tvCondition;
    this.tvContract = tvContract;
    this.tvGotoRead = tvGotoRead;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setModel(@Nullable CreatorAuthViewModel model);

  @Nullable
  public CreatorAuthViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorAuthFragment.ClickHandler handlers);

  @Nullable
  public CreatorAuthFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentCreatorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null if no default was ever set, and that null is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent and attach flag and returns the
    // binding for the inflated view.
    return ViewDataBinding.<FragmentCreatorAuthBinding>inflateInternal(inflater, R.layout.fragment_creator_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking overload with a null parent and no attaching.
    return ViewDataBinding.<FragmentCreatorAuthBinding>inflateInternal(inflater, R.layout.fragment_creator_auth, null, false, component);
  }

  @NonNull
  public static FragmentCreatorAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which resolves the binding for the
    // fragment_creator_auth layout id; the result is cast back to this type.
    return (FragmentCreatorAuthBinding)bind(component, view, R.layout.fragment_creator_auth);
  }
}
