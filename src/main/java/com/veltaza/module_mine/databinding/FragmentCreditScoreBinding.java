/*
 * Exposes the views of the credit score layout as typed fields and holds two bindable variables, a
 * CreditScoreViewModel and a CreditScoreFragment.ClickHandler, whose setters a subclass
 * implements. An instance comes from inflate, which builds the view tree from
 * R.layout.fragment_credit_score, or from bind, which wraps a view already inflated from that
 * layout; both paths end in the ViewDataBinding base class. After that, setModel and setHandlers
 * supply the data and the click callbacks that the subclass applies to these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel;

public abstract class FragmentCreditScoreBinding extends ViewDataBinding {
  @NonNull
  public final View bgRecords;

  @NonNull
  public final ConstraintLayout clScoreStatus;

  @NonNull
  public final ConstraintLayout creditScore;

  @NonNull
  public final TextView creditScoreLabel;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivScoreStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView refreshLayout;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setModel is called; getModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected CreditScoreViewModel mModel;

  /**
   * Stays null until setHandlers is called; getHandlers returns the last stored handler, which may
   * be null.
   */
  @Bindable
  protected CreditScoreFragment.ClickHandler mHandlers;

  /**
   * Receives views the subclass has already located and keeps them in the final fields;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentCreditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgRecords, ConstraintLayout clScoreStatus, ConstraintLayout creditScore,
      TextView creditScoreLabel, ImageView ivEmpty, ImageView ivScoreStatus,
      RecyclerView recyclerView, RefreshView refreshLayout, TextView tvCategoryFilter,
      TextView tvDateFilter, TextView tvRecords, TextView tvScore, TextView tvScoreStatus,
      TextView tvStatusDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRecords = bgRecords;
    this.clScoreStatus = clScoreStatus;
    this.creditScore = creditScore;
    this.creditScoreLabel = creditScoreLabel;
    this.ivEmpty = ivEmpty;
    this.ivScoreStatus = ivScoreStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvDateFilter = tvDateFilter;
    this.tvRecords = tvRecords;
    this.tvScore = tvScore;
    this.tvScoreStatus = tvScoreStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the model, marks it dirty and schedules a rebind; null is an accepted
   * value.
   */
  public abstract void setModel(@Nullable CreditScoreViewModel model);

  @Nullable
  public CreditScoreViewModel getModel() {
    return mModel;
  }

  /**
   * An implementation stores the handler, marks the click listeners dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setHandlers(@Nullable CreditScoreFragment.ClickHandler handlers);

  @Nullable
  public CreditScoreFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component and delegates to the four-argument form; attachToRoot
   * decides whether the inflated tree is added to root or only uses root for layout params.
   */
  @NonNull
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditScoreBinding>inflateInternal(inflater, R.layout.fragment_credit_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditScoreBinding>inflateInternal(inflater, R.layout.fragment_credit_score, null, false, component);
  }

  /**
   * The view must come from fragment_credit_score, because the two-argument form casts whatever
   * the base class returns for that layout to this type.
   */
  @NonNull
  public static FragmentCreditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditScoreBinding)bind(component, view, R.layout.fragment_credit_score);
  }
}
