/*
 * Declares the views and the two bindable variables, a course item and a click listener, of the
 * item_creator_course layout, leaving the setters abstract for ItemCreatorCourseBindingImpl. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * and the library uses that id to construct the binding. The non-deprecated overloads only add
 * DataBindingUtil's default component. The getters return the stored fields directly.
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
import com.veltaza.module_mine.ui.creator.course.model.CourseItem;

public abstract class ItemCreatorCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last course item passed to setItem; the subclass reads it during each binding pass.
   */
  @Bindable
  protected CourseItem mItem;

  /**
   * Click listener the subclass attaches to the item's root view; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mHandlers;

  protected ItemCreatorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, ImageView ivPlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation only stores the value and schedules a rebind; views change on the next
   * binding pass.
   */
  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  public abstract void setHandlers(@Nullable View.OnClickListener handlers);

  @Nullable
  public View.OnClickListener getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemCreatorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflater adds the new view to root.
    return ViewDataBinding.<ItemCreatorCourseBinding>inflateInternal(inflater, R.layout.item_creator_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCreatorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemCreatorCourseBinding>inflateInternal(inflater, R.layout.item_creator_course, null, false, component);
  }

  @NonNull
  public static ItemCreatorCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCreatorCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast assumes view came from
    // item_creator_course.
    return (ItemCreatorCourseBinding)bind(component, view, R.layout.item_creator_course);
  }
}
