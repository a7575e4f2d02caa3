/*
 * Binds the base list screen layout, exposing an EmptyLayout, a FrameLayout, a RecyclerView and a
 * TitleView as final fields of those types. inflate produces a detached root, and bind searches it
 * for four ids in order before handing them to the private constructor. bind throws on the first
 * id it cannot find, so no partly filled binding is ever built.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;

public final class BaseListMvpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * errorLayout and ttvLibraryNavigationBar use the library's own view classes. The layout must
   * declare those exact types at their ids, or the generic result of findChildViewById fails its
   * cast with a ClassCastException when assigned in bind.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final FrameLayout fltBaseBottom;

  @NonNull
  public final RecyclerView rcyListView;

  @NonNull
  public final TitleView ttvLibraryNavigationBar;

  private BaseListMvpActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull FrameLayout fltBaseBottom,
      @NonNull RecyclerView rcyListView, @NonNull TitleView ttvLibraryNavigationBar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fltBaseBottom = fltBaseBottom;
    this.rcyListView = rcyListView;
    this.ttvLibraryNavigationBar = ttvLibraryNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListMvpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListMvpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_list_mvp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListMvpActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is error_layout, flt_base_bottom, rcy_ListView, ttv_library_NavigationBar; when
    // two are missing, only the first in that order is reported.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.flt_base_bottom;
      FrameLayout fltBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (fltBaseBottom == null) {
        break missingId;
      }

      // R field names are case-sensitive, so the layout's id must match rcy_ListView exactly,
      // including its capital letters.
      id = R.id.rcy_ListView;
      RecyclerView rcyListView = ViewBindings.findChildViewById(rootView, id);
      if (rcyListView == null) {
        break missingId;
      }

      id = R.id.ttv_library_NavigationBar;
      TitleView ttvLibraryNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (ttvLibraryNavigationBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new BaseListMvpActivityBinding((LinearLayout) rootView, errorLayout, fltBaseBottom,
          rcyListView, ttvLibraryNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
