/*
 * Declares the data-binding contract for the item_artwork_violation layout: nine typed views, a
 * bindable ArtworkViolationItem and a bindable click listener. Both setters are abstract and
 * implemented in ItemArtworkViolationBindingImpl, while the getters return the stored fields. The
 * inflate and bind overloads route through ViewDataBinding with the layout ID. Overloads without a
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem;

public abstract class ItemArtworkViolationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViolationComplaintStatus;

  @NonNull
  public final TextView tvViolationDate;

  @NonNull
  public final TextView tvViolationDateLabel;

  /**
   * This is the source for the row's texts, cover image and action-label state; it is written by
   * the subclass's setItem.
   */
  @Bindable
  protected ArtworkViolationItem mItem;

  /**
   * One listener is shared by several clickable children, so callers needing per-view behaviour
   * must switch on the View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is forwarded as the count
   * of observed fields.
   */
  protected ItemArtworkViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPlay, TextView tvReason, TextView tvReportDate,
      TextView tvStatusDesc, TextView tvTitle, TextView tvViolationComplaintStatus,
      TextView tvViolationDate, TextView tvViolationDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvReason = tvReason;
    this.tvReportDate = tvReportDate;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
    this.tvViolationComplaintStatus = tvViolationComplaintStatus;
    this.tvViolationDate = tvViolationDate;
    this.tvViolationDateLabel = tvViolationDateLabel;
  }

  /**
   * Storing the item only schedules a rebind; the texts change on the next binding pass.
   */
  public abstract void setItem(@Nullable ArtworkViolationItem item);

  @Nullable
  public ArtworkViolationItem getItem() {
    return mItem;
  }

  /**
   * Setting handlers alone re-attaches click behaviour without recomputing any item text.
   */
  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemArtworkViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtworkViolationBinding>inflateInternal(inflater, R.layout.item_artwork_violation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtworkViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtworkViolationBinding>inflateInternal(inflater, R.layout.item_artwork_violation, null, false, component);
  }

  @NonNull
  public static ItemArtworkViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkViolationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_artwork_violation, the layout whose ID is passed
    // here.
    return (ItemArtworkViolationBinding)bind(component, view, R.layout.item_artwork_violation);
  }
}
