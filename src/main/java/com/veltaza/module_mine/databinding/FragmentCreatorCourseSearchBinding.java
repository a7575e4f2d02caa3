/*
 * Holds the search screen's views and its two bindable variables, a search view model and a click
 * handler, for the fragment_creator_course_search layout. Subclasses receive all views through the
 * constructor and implement the setters; the getters read the protected fields directly. Static
 * inflate and bind overloads without a component use DataBindingUtil's default component. They
 * delegate to the deprecated overloads, which build the concrete binding from the layout resource.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel;

public abstract class FragmentCreatorCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete binding ties the visibility of this view to the view model's UI mode, showing it
   * only for Content.
   */
  @NonNull
  public final RefreshView refreshLayout;

  /**
   * The concrete binding shows this list only while the view model's UI mode is History.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getModel and by the concrete binding's text listener, which writes the search box text
   * back into this model's keyword.
   */
  @Bindable
  protected CreatorCourseSearchViewModel mModel;

  @Bindable
  protected CreatorCourseSearchFragment.ClickHandler mHandlers;

  /**
   * _localFieldCount is the number of observed slots; the concrete subclass passes 2, one for the
   * UI-mode flow and one for the keyword flow.
   */
  protected FragmentCreatorCourseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearch, ImageView ivClear,
      ImageView ivEmpty, ImageView ivSearch, RecyclerView recyclerView, RefreshView refreshLayout,
      RecyclerView rvSearchHistory, TextView tvNoSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvSearchHistory = rvSearchHistory;
    this.tvNoSearch = tvNoSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CreatorCourseSearchViewModel model);

  @Nullable
  public CreatorCourseSearchViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorCourseSearchFragment.ClickHandler handlers);

  @Nullable
  public CreatorCourseSearchFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentCreatorCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout; attachToRoot decides whether the inflated root
    // is added to root.
    return ViewDataBinding.<FragmentCreatorCourseSearchBinding>inflateInternal(inflater, R.layout.fragment_creator_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<FragmentCreatorCourseSearchBinding>inflateInternal(inflater, R.layout.fragment_creator_course_search, null, false, component);
  }

  public static FragmentCreatorCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorCourseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_creator_course_search.
    return (FragmentCreatorCourseSearchBinding)bind(component, view, R.layout.fragment_creator_course_search);
  }
}
