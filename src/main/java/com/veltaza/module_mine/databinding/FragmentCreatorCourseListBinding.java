/*
 * Holds the views and two bindable variables for the fragment_creator_course_list layout: a
 * course-list view model and a click handler. It also offers static factories that inflate that
 * layout, or bind an existing view, into a binding of this type. The concrete subclass receives
 * the four views through the constructor and implements the setters that store each variable. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, which does the actual work.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel;

public abstract class FragmentCreatorCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout creatorCourse;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Read by getModel and written only through the abstract setModel, so the subclass decides
   * whether a new value needs a rebind.
   */
  @Bindable
  protected CreatorCourseListViewModel mModel;

  @Bindable
  protected CreatorCourseFragment.ClickHandler mHandlers;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks; the concrete subclass
   * passes 0 here.
   */
  protected FragmentCreatorCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout creatorCourse, TabLayout tabLayout, TextView tvTitle,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorCourse = creatorCourse;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable CreatorCourseListViewModel model);

  @Nullable
  public CreatorCourseListViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable CreatorCourseFragment.ClickHandler handlers);

  @Nullable
  public CreatorCourseFragment.ClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentCreatorCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout; attachToRoot decides whether the inflated root
    // is added to root.
    return ViewDataBinding.<FragmentCreatorCourseListBinding>inflateInternal(inflater, R.layout.fragment_creator_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentCreatorCourseListBinding>inflateInternal(inflater, R.layout.fragment_creator_course_list, null, false, component);
  }

  public static FragmentCreatorCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_creator_course_list.
    return (FragmentCreatorCourseListBinding)bind(component, view, R.layout.fragment_creator_course_list);
  }
}
