/*
 * View binding for the live search-follow layout, whose root is a LinearLayout holding a
 * RecyclerView and a SearchTitleBarView. inflate always inflates detached, attaches the root
 * itself when asked and passes it to bind. bind looks up rv and then search_bar. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_live.R;

public final class ActivityLiveSearchFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView searchBar;

  private ActivityLiveSearchFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SearchTitleBarView searchBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSearchFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is this layout's root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_live_search_follow, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSearchFollowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.rv;
      // If rv is missing, search_bar is never checked and the error names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchTitleBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityLiveSearchFollowBinding((LinearLayout) rootView, rv, searchBar);
    }
    // id holds the failed lookup's id when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
