/*
 * Exposes the four views of the credit-score history dialog layout (close button, refresh
 * container, list and empty-state text) and two bindable variables: the history view model and the
 * dialog's click handler. inflate and bind pass the layout id and the default binding component to
 * the library, which builds the concrete implementation. Callers then set the variables through
 * the abstract setters. The getters return the protected fields as they stand, null before any
 * setter has run.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;

/**
 * Data binding of dialog_credit_score_history. The credit-score history sheet: a close button and the paged list of score changes.
 */
public abstract class DialogCreditScoreHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.veltaza.module_common.view.refresh.RefreshView refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @Bindable
  protected com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel mModel;

  @Bindable
  protected com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler mHandlers;

  /**
   * The parameter order matches the implementation's lookup slots 1 to 4, one view per slot.
   */
  protected DialogCreditScoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.veltaza.module_common.view.refresh.RefreshView refreshLayout, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setModel(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel model);

  @Nullable
  public com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler handlers);

  @Nullable
  public com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static DialogCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCreditScoreHistoryBinding>inflateInternal(inflater, R.layout.dialog_credit_score_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreditScoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so its layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditScoreHistoryBinding bind(@NonNull View view) {
    // Only the root view of dialog_credit_score_history may be passed; the result is cast to this
    // type.
    return (DialogCreditScoreHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_credit_score_history);
  }
}
