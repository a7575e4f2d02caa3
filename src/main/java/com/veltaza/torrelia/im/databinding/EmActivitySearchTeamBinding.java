/*
 * Wraps the em_activity_search_team layout, a RelativeLayout root with an EmptyLayout, a
 * SmartRefreshLayout, a RecyclerView and a SearchTitleBarView. The inflate overloads and bind
 * share one path. bind fetches each of the four views by id and throws, naming the first one
 * missing, so every public field of a returned binding is set.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EmActivitySearchTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView title;

  /**
   * Private, so no binding can be built around an unchecked view.
   */
  private EmActivitySearchTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call yields the layout root. addView handles
    // attachToParent, and a true value then needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_search_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySearchTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id follows the lookup in progress, so a break leaves it naming the view that could not be
    // found.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The search reaches nested views, not only direct children, so rv is found even if it sits
      // inside another container such as refreshLayout.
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

      // Casting the root to RelativeLayout is the final step, and a root of another type throws
      // ClassCastException.
      return new EmActivitySearchTeamBinding((RelativeLayout) rootView, empty, refreshLayout, rv,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
