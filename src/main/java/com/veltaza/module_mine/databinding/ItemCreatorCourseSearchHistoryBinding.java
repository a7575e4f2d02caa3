/*
 * Declares the two image views and two bindable variables, a search history entry and a click
 * listener, of the item_creator_course_search_history layout. The setters are abstract and are
 * implemented by a subclass that this binding relies on. All static inflate and bind overloads
 * reach ViewDataBinding's inflateInternal or bind with this layout id, and the library constructs
 * the binding from that id. The non-deprecated overloads just pass DataBindingUtil's default
 * component. The getters return whatever the last setter stored.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.course.model.SearchHistory;

public abstract class ItemCreatorCourseSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Last value given to setItem, kept for getItem and the subclass binding pass.
   */
  @Bindable
  protected SearchHistory mItem;

  /**
   * Listener for the row's clickable views; may be null.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemCreatorCourseSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHistory = ivHistory;
  }

  /**
   * The subclass sets this; the value reaches the views only when a binding pass runs.
   */
  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemCreatorCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new view to root.
    return ViewDataBinding.<ItemCreatorCourseSearchHistoryBinding>inflateInternal(inflater, R.layout.item_creator_course_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorCourseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemCreatorCourseSearchHistoryBinding>inflateInternal(inflater, R.layout.item_creator_course_search_history, null, false, component);
  }

  @NonNull
  public static ItemCreatorCourseSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCreatorCourseSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast assumes view came from
    // item_creator_course_search_history.
    return (ItemCreatorCourseSearchHistoryBinding)bind(component, view, R.layout.item_creator_course_search_history);
  }
}
