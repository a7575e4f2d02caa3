/*
 * View binding for the new live search layout: a LinearLayout root with one required
 * SearchTitleBarView. inflate always inflates detached, attaches the root itself when asked and
 * calls bind. With only one view to check, bind tests it directly instead of using a labeled
 * block.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_live.R;

public final class ActivityLiveSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTitleBarView title;

  private ActivityLiveSearchNewBinding(@NonNull LinearLayout rootView,
      @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.activity_live_search_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchNewBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
    // A missing title is reported by its full resource name in the NullPointerException.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityLiveSearchNewBinding((LinearLayout) rootView, title);
  }
}
