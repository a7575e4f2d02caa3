/*
 * Binds a ListView and a SearchTitleBarView from the activity_search_group layout under a
 * RelativeLayout root. Callers obtain an instance through inflate or bind. bind looks up
 * searchResultList first, then title, and constructs the binding only when both are found, so
 * every field is non-null.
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

public final class ActivitySearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final SearchTitleBarView title;

  private ActivitySearchGroupBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while still
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.activity_search_group, parent, false);
    // A true flag needs a non-null parent, because the root is added to parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id still holds that view's id; for example, a missing title leaves id at
    // R.id.title, and the message carries its resource name.
    missingId: {
      id = R.id.searchResultList;
      ListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySearchGroupBinding((RelativeLayout) rootView, searchResultList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
