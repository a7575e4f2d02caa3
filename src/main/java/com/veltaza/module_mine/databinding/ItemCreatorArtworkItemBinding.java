/*
 * Declares the views and the two bindable variables, an artwork item and a click listener, of the
 * item_creator_artwork_item layout, leaving the setters abstract so that
 * ItemCreatorArtworkItemBindingImpl can store values and update views. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * library builds the binding instance from that id. The non-deprecated overloads differ from the
 * deprecated ones only in supplying DataBindingUtil's default component. Getters return the stored
 * fields as they are, so they reflect the last setter call even before the views have been
 * rebound.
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
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork;

public abstract class ItemCreatorArtworkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value from the last setItem call; getItem and the subclass binding pass both read
   * it.
   */
  @Bindable
  protected CreatorArtwork mItem;

  /**
   * Listener the subclass attaches to the clickable views; it may be null.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemCreatorArtworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPlay, TextView tvDate, TextView tvDateLabel, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind, so views update on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable CreatorArtwork item);

  @Nullable
  public CreatorArtwork getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemCreatorArtworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorArtworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater, so when it is true the new view is added to
    // root.
    return ViewDataBinding.<ItemCreatorArtworkItemBinding>inflateInternal(inflater, R.layout.item_creator_artwork_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorArtworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorArtworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemCreatorArtworkItemBinding>inflateInternal(inflater, R.layout.item_creator_artwork_item, null, false, component);
  }

  @NonNull
  public static ItemCreatorArtworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCreatorArtworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to construct for view; the cast assumes view
    // was inflated from item_creator_artwork_item.
    return (ItemCreatorArtworkItemBinding)bind(component, view, R.layout.item_creator_artwork_item);
  }
}
