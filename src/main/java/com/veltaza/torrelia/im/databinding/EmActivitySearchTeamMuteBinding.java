/*
 * Wraps the em_activity_search_team_mute layout, a RelativeLayout root with a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a SearchTitleBarView. Callers get it from an inflate
 * overload or from bind on an existing tree. bind checks the four views in a fixed order and
 * throws on the first gap, so fields are never null after construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EmActivitySearchTeamMuteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMutedNot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView title;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private EmActivitySearchTeamMuteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMutedNot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.llMutedNot = llMutedNot;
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
  public static EmActivitySearchTeamMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySearchTeamMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root. attachToParent is applied by the
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_search_team_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySearchTeamMuteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // First of four lookups, in the order ll_muted_not, refreshLayout, rv, title; if several are
      // missing, only the earliest is reported.
      id = R.id.ll_muted_not;
      LinearLayout llMutedNot = ViewBindings.findChildViewById(rootView, id);
      if (llMutedNot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // four views were found.
      return new EmActivitySearchTeamMuteBinding((RelativeLayout) rootView, llMutedNot,
          refreshLayout, rv, title);
    }
    // A failed lookup leaves id at that view, so for a missing title the message ends with its
    // resource name, id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
