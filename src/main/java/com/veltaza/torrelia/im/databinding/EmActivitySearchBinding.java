/*
 * Wraps the em_activity_search layout, a RelativeLayout root holding a LinearLayout, a
 * RecyclerView and a SearchTitleBarView. Callers either inflate through an overload or call bind
 * on an existing view. Both paths check the three views and throw on the first missing one.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class EmActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchNot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView title;

  /**
   * Private, so the fields are only ever set from views that bind has already checked.
   */
  private EmActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchNot, @NonNull RecyclerView rv,
      @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.llSearchNot = llSearchNot;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the layout root comes back even when a parent is given. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.em_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a failed lookup the break skips the return and lands on the error path, with id naming
    // that view.
    missingId: {
      id = R.id.ll_search_not;
      LinearLayout llSearchNot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException once the three
      // lookups pass.
      return new EmActivitySearchBinding((RelativeLayout) rootView, llSearchNot, rv, title);
    }
    // getResourceName gives the package:id/entry form, so a missing rv yields a message ending in
    // id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
