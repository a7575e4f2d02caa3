/*
 * Wraps the em_activity_im_search_only layout, whose RelativeLayout root holds a LinearLayout, a
 * result RecyclerView and a SearchTitleBarView. Inflation always ends in bind. bind checks the
 * three child views in order and throws on the first one absent, so a returned binding has every
 * field filled.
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

public final class EmActivityImSearchOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final LinearLayout llMutedNot;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final SearchTitleBarView title;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private EmActivityImSearchOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout globalSearchRoot, @NonNull LinearLayout llMutedNot,
      @NonNull RecyclerView rvSearchResultList, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.globalSearchRoot = globalSearchRoot;
    this.llMutedNot = llMutedNot;
    this.rvSearchResultList = rvSearchResultList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityImSearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityImSearchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root itself. The manual addView covers
    // attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_im_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityImSearchOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById only searches below the view it is
      // given, and a root of another type throws ClassCastException here.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      id = R.id.ll_muted_not;
      LinearLayout llMutedNot = ViewBindings.findChildViewById(rootView, id);
      if (llMutedNot == null) {
        break missingId;
      }

      id = R.id.rv_searchResultList;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      // Lookups run ll_muted_not, rv_searchResultList, then title, so when several views are
      // missing only the first in that order is reported.
      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EmActivityImSearchOnlyBinding((RelativeLayout) rootView, globalSearchRoot,
          llMutedNot, rvSearchResultList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
