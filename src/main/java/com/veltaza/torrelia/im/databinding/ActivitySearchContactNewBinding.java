/*
 * Binds a ListView and a SearchTitleBarView from the activity_search_contact_new layout, whose
 * root is a LinearLayout. inflate builds the tree and passes it to bind. bind resolves
 * searchResultList and then title, and returns a binding only when both are present; otherwise it
 * throws naming the first missing id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class ActivitySearchContactNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a ListView, so the layout must use ListView or a subclass for searchResultList.
   */
  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final SearchTitleBarView title;

  private ActivitySearchContactNewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView searchResultList, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.searchResultList = searchResultList;
    this.title = title;
  }

  /**
   * Returns LinearLayout, the type bind casts the root to; a layout with another root type fails
   * in bind before any binding exists.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; attaching follows via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactNewBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivitySearchContactNewBinding((LinearLayout) rootView, searchResultList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
