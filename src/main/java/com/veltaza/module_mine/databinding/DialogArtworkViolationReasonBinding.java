/*
 * Exposes the three views of the violation-reason dialog layout and two bindable variables: the
 * dialog's view model and its click handler. Callers create it through inflate or bind, which pass
 * the layout id and the default binding component to the library; the library returns the concrete
 * implementation. Callers then set the model and handlers, and the implementation's setters mark
 * the binding dirty and schedule a rebind. The getters only read the protected fields, so they
 * return null until a setter has run.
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
 * Data binding of dialog_artwork_violation_reason. Why an artwork was judged a violation: its title and the pictures of the violation.
 */
public abstract class DialogArtworkViolationReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView complaintRv;

  @Bindable
  protected com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel mModel;

  @Bindable
  protected com.veltaza.module_mine.ui.creator.credit.ui.ViolationReasonDialog.ClickHandler mHandlers;

  /**
   * Receives views the implementation has already found; the parameter order decides which slot of
   * its lookup array fills which field.
   */
  protected DialogArtworkViolationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView complaintRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.complaintRv = complaintRv;
  }

  public abstract void setModel(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel model);

  @Nullable
  public com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.ViolationReasonDialog.ClickHandler handlers);

  @Nullable
  public com.veltaza.module_mine.ui.creator.credit.ui.ViolationReasonDialog.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static DialogArtworkViolationReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogArtworkViolationReasonBinding>inflateInternal(inflater, R.layout.dialog_artwork_violation_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArtworkViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root comes back detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtworkViolationReasonBinding bind(@NonNull View view) {
    // The view must be the root of dialog_artwork_violation_reason, since the library's result is
    // cast to this type.
    return (DialogArtworkViolationReasonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_artwork_violation_reason);
  }
}
