/*
 * Declares the data-binding contract for the item_artwork_benefit_history layout: three typed
 * views plus a bindable ArtworkBenefitHistoryItem, with setItem left abstract and implemented in
 * ItemArtworkBenefitHistoryBindingImpl. The static inflate and bind methods all route through
 * ViewDataBinding with this layout's ID. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem;

public abstract class ItemArtworkBenefitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ArtworkBenefitHistoryItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, forwarded unchanged
   * to ViewDataBinding.
   */
  protected ItemArtworkBenefitHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType, TextView tvAmount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable ArtworkBenefitHistoryItem item);

  @Nullable
  public ArtworkBenefitHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtworkBenefitHistoryBinding>inflateInternal(inflater, R.layout.item_artwork_benefit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArtworkBenefitHistoryBinding>inflateInternal(inflater, R.layout.item_artwork_benefit_history, null, false, component);
  }

  @NonNull
  public static ItemArtworkBenefitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtworkBenefitHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from item_artwork_benefit_history, the layout whose ID is
    // passed here.
    return (ItemArtworkBenefitHistoryBinding)bind(component, view, R.layout.item_artwork_benefit_history);
  }
}
