/*
 * Wraps the em_activity_search_detail layout, a RelativeLayout root holding a RecyclerView, two
 * TextViews and a SearchTitleBarView. bind resolves the four children in a fixed order and throws
 * on the first one absent. Both inflate overloads end in bind, so a returned binding never holds a
 * null field.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class EmActivitySearchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView, exposed under its own name, because bind casts the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView searchResultTip;

  @NonNull
  public final SearchTitleBarView title;

  @NonNull
  public final TextView tvConvasionTip;

  /**
   * Private, and reached only from bind after every lookup has passed.
   */
  private EmActivitySearchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout globalSearchRoot, @NonNull RecyclerView rvSearchList,
      @NonNull TextView searchResultTip, @NonNull SearchTitleBarView title,
      @NonNull TextView tvConvasionTip) {
    this.rootView = rootView;
    this.globalSearchRoot = globalSearchRoot;
    this.rvSearchList = rvSearchList;
    this.searchResultTip = searchResultTip;
    this.title = title;
    this.tvConvasionTip = tvConvasionTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySearchDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast first and outside the checks, because findChildViewById searches only the root's
      // descendants and cannot return the root. A root of another type throws ClassCastException
      // here.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.search_result_tip;
      TextView searchResultTip = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTip == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last of four lookups, after rv_search_list, search_result_tip and title; when several
      // views are missing, only the first in that order appears in the message.
      id = R.id.tv_convasion_tip;
      TextView tvConvasionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConvasionTip == null) {
        break missingId;
      }

      return new EmActivitySearchDetailBinding((RelativeLayout) rootView, globalSearchRoot,
          rvSearchList, searchResultTip, title, tvConvasionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
