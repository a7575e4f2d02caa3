/*
 * Binds the view_default_time layout, a LinearLayout of eleven required views grouped as days,
 * hours, minutes and seconds. Each of the first three groups holds two UIShapeTextView fields and
 * a third plain TextView; seconds has only the two UIShapeTextView fields. inflate creates the
 * tree, optionally attaches it to a parent and hands the root to bind. bind resolves every child
 * by id and returns the holder only when all eleven are found. A missing child raises
 * NullPointerException with its resource name.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.textview.UIShapeTextView;

public final class ViewDefaultTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeTextView mTvDays1;

  @NonNull
  public final UIShapeTextView mTvDays2;

  /**
   * Declared as TextView rather than UIShapeTextView, so bind only requires a TextView at this id;
   * the same holds for mTvHours3 and mTvMinutes3.
   */
  @NonNull
  public final TextView mTvDays3;

  @NonNull
  public final UIShapeTextView mTvHours1;

  @NonNull
  public final UIShapeTextView mTvHours2;

  @NonNull
  public final TextView mTvHours3;

  @NonNull
  public final UIShapeTextView mTvMinutes1;

  @NonNull
  public final UIShapeTextView mTvMinutes2;

  @NonNull
  public final TextView mTvMinutes3;

  @NonNull
  public final UIShapeTextView mTvSeconds1;

  /**
   * The seconds group ends here: there is no third seconds field and no lookup for one.
   */
  @NonNull
  public final UIShapeTextView mTvSeconds2;

  /**
   * Private; only bind constructs it, after every argument has been checked non-null.
   */
  private ViewDefaultTimeBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeTextView mTvDays1, @NonNull UIShapeTextView mTvDays2,
      @NonNull TextView mTvDays3, @NonNull UIShapeTextView mTvHours1,
      @NonNull UIShapeTextView mTvHours2, @NonNull TextView mTvHours3,
      @NonNull UIShapeTextView mTvMinutes1, @NonNull UIShapeTextView mTvMinutes2,
      @NonNull TextView mTvMinutes3, @NonNull UIShapeTextView mTvSeconds1,
      @NonNull UIShapeTextView mTvSeconds2) {
    this.rootView = rootView;
    this.mTvDays1 = mTvDays1;
    this.mTvDays2 = mTvDays2;
    this.mTvDays3 = mTvDays3;
    this.mTvHours1 = mTvHours1;
    this.mTvHours2 = mTvHours2;
    this.mTvHours3 = mTvHours3;
    this.mTvMinutes1 = mTvMinutes1;
    this.mTvMinutes2 = mTvMinutes2;
    this.mTvMinutes3 = mTvMinutes3;
    this.mTvSeconds1 = mTvSeconds1;
    this.mTvSeconds2 = mTvSeconds2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while still taking layout parameters from parent.
    View root = inflater.inflate(R.layout.view_default_time, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return ViewDefaultTimeBinding.bind(root);
  }

  @NonNull
  public static ViewDefaultTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The ids are checked in field order and the first absent one stops the search. A layout
      // missing both mTvHours2 and mTvSeconds1 reports only mTvHours2.
      id = R.id.mTvDays1;
      UIShapeTextView mTvDays1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDays1 == null) {
        break missingId;
      }

      id = R.id.mTvDays2;
      UIShapeTextView mTvDays2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDays2 == null) {
        break missingId;
      }

      id = R.id.mTvDays3;
      // Assignment to a concrete type casts the generic result, so a view of the wrong class at an
      // id throws ClassCastException instead of the missing-view exception.
      TextView mTvDays3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDays3 == null) {
        break missingId;
      }

      id = R.id.mTvHours1;
      UIShapeTextView mTvHours1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHours1 == null) {
        break missingId;
      }

      id = R.id.mTvHours2;
      UIShapeTextView mTvHours2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHours2 == null) {
        break missingId;
      }

      id = R.id.mTvHours3;
      TextView mTvHours3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHours3 == null) {
        break missingId;
      }

      id = R.id.mTvMinutes1;
      UIShapeTextView mTvMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMinutes1 == null) {
        break missingId;
      }

      id = R.id.mTvMinutes2;
      UIShapeTextView mTvMinutes2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMinutes2 == null) {
        break missingId;
      }

      id = R.id.mTvMinutes3;
      TextView mTvMinutes3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMinutes3 == null) {
        break missingId;
      }

      id = R.id.mTvSeconds1;
      UIShapeTextView mTvSeconds1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeconds1 == null) {
        break missingId;
      }

      id = R.id.mTvSeconds2;
      UIShapeTextView mTvSeconds2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeconds2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another class fails here even
      // after all lookups pass.
      return new ViewDefaultTimeBinding((LinearLayout) rootView, mTvDays1, mTvDays2, mTvDays3,
          mTvHours1, mTvHours2, mTvHours3, mTvMinutes1, mTvMinutes2, mTvMinutes3, mTvSeconds1,
          mTvSeconds2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
