/*
 * Binds a ListView and a SearchTitleBarView from the activity_search_message_new layout under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind, which checks
 * searchResultList and title in that order. It returns a binding with both views, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class ActivitySearchMessageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final SearchTitleBarView title;

  private ActivitySearchMessageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView searchResultList, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.searchResultList = searchResultList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated detached so bind gets it rather than parent; a true attach flag then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_search_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMessageNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchResultList;
      // Returns null rather than throwing when no view under rootView has this id, which is why
      // each result is checked.
      ListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root type throws ClassCastException.
      return new ActivitySearchMessageNewBinding((RelativeLayout) rootView, searchResultList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
