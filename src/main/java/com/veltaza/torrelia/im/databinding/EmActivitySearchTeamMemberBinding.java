/*
 * Wraps the em_activity_search_team_member layout, a RelativeLayout root with a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a SearchTitleBarView. Every creation path ends in bind.
 * bind looks up the four views in turn, throws at the first absent one, and otherwise builds a
 * binding around the root.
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

public final class EmActivitySearchTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchNot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView title;

  /**
   * Private, and bind is the only caller, so each argument has passed its null check.
   */
  private EmActivitySearchTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchNot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.llSearchNot = llSearchNot;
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
  public static EmActivitySearchTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySearchTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_search_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySearchTeamMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block stands in for a chain of ifs: each break jumps straight to the error path
    // with id set to the failed lookup.
    missingId: {
      id = R.id.ll_search_not;
      LinearLayout llSearchNot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNot == null) {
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

      return new EmActivitySearchTeamMemberBinding((RelativeLayout) rootView, llSearchNot,
          refreshLayout, rv, title);
    }
    // Turns the int id back into its package:id/entry name so the message says which view is
    // missing, for example one ending in id/ll_search_not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
