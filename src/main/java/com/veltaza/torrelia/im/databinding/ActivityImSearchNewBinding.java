/*
 * Holds typed references to the global search screen: the root itself, a search title bar, three
 * LinearLayout rows and a result ListView, each in a public final field. inflate builds the view
 * tree and passes it to bind. bind checks the root type first, then resolves the five children in
 * order, and builds an instance only when every one is found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class ActivityImSearchNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed a second time under the id the layout gives its root, so
   * it needs no child lookup.
   */
  @NonNull
  public final RelativeLayout globalSearchRoot;

  @NonNull
  public final LinearLayout llSearchFriend;

  @NonNull
  public final LinearLayout llSearchGroup;

  @NonNull
  public final LinearLayout llSearchMessage;

  @NonNull
  public final ListView searchResultList;

  /**
   * Typed as com.veltaza.library.view.SearchTitleBarView; the view with id title must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final SearchTitleBarView title;

  private ActivityImSearchNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout globalSearchRoot, @NonNull LinearLayout llSearchFriend,
      @NonNull LinearLayout llSearchGroup, @NonNull LinearLayout llSearchMessage,
      @NonNull ListView searchResultList, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.globalSearchRoot = globalSearchRoot;
    this.llSearchFriend = llSearchFriend;
    this.llSearchGroup = llSearchGroup;
    this.llSearchMessage = llSearchMessage;
    this.searchResultList = searchResultList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params here; when attachToParent is true it must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityImSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSearchNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout globalSearchRoot = (RelativeLayout) rootView;

      // From here on, the first absent id in this order is the one reported: with ll_search_group
      // and title both missing, the message names ll_search_group.
      id = R.id.ll_search_friend;
      LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.ll_search_group;
      LinearLayout llSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGroup == null) {
        break missingId;
      }

      id = R.id.ll_search_message;
      LinearLayout llSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSearchMessage == null) {
        break missingId;
      }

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

      return new ActivityImSearchNewBinding((RelativeLayout) rootView, globalSearchRoot,
          llSearchFriend, llSearchGroup, llSearchMessage, searchResultList, title);
    }
    // The message carries the full resource name, for example the app package followed by
    // :id/searchResultList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
