/*
 * Binds the views of layout activity_m_y_c_integral to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and only then calls the private constructor, so a
 * binding either holds all five children or is never built. getRoot returns the LinearLayout root,
 * which is the view to display.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityMYCIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final TextView mycIntegralZsl;

  @NonNull
  public final LinearLayout mycjfzgsbj;

  @NonNull
  public final PtrRecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  private ActivityMYCIntegralBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout empty,
      @NonNull TextView mycIntegralZsl, @NonNull LinearLayout mycjfzgsbj,
      @NonNull PtrRecyclerView recyclerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.empty = empty;
    this.mycIntegralZsl = mycIntegralZsl;
    this.mycjfzgsbj = mycjfzgsbj;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMYCIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMYCIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout root. The parent still supplies layout params, and
    // the add happens just below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_m_y_c_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMYCIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the first view that was
    // not found. Checks run in field order: if both empty and title_view are missing, the message
    // names empty.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.myc_integral_zsl;
      TextView mycIntegralZsl = ViewBindings.findChildViewById(rootView, id);
      if (mycIntegralZsl == null) {
        break missingId;
      }

      id = R.id.mycjfzgsbj;
      LinearLayout mycjfzgsbj = ViewBindings.findChildViewById(rootView, id);
      if (mycjfzgsbj == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMYCIntegralBinding((LinearLayout) rootView, empty, mycIntegralZsl,
          mycjfzgsbj, recyclerView, titleView);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/name form, so the error names the missing view instead of printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
