/*
 * Holds the views of the search_titlebar layout: a LinearLayout root, a TextView, an ImageView, a
 * nested LinearLayout, an AutoClearEditText and a cancel TextView. rlNavigationBar is the root
 * view itself. bind fills it from the root and checks the other five by id in a fixed order. Both
 * inflate overloads build the tree and delegate to bind. A missing child makes bind throw a
 * NullPointerException that names it, and a root that is not a LinearLayout makes it throw a
 * ClassCastException.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.AutoClearEditText;

public final class SearchTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods are reachable through this field.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Points to the same object as rootView and getRoot(). Because bind never looks it up by id, it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlNavigationBar;

  @NonNull
  public final AutoClearEditText searchId;

  @NonNull
  public final TextView tvCancel;

  private SearchTitlebarBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLeft,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout rlNavigationBar, @NonNull AutoClearEditText searchId,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlNavigationBar = rlNavigationBar;
    this.searchId = searchId;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value passed to bind is the LinearLayout root and not
    // parent. The bind step relies on that when it casts the root for both rootView and
    // rlNavigationBar.
    View root = inflater.inflate(R.layout.search_titlebar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitlebarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can name the view that was absent.
    int id;
    // The order is iv_left, iv_search, ll_search, search_id, tv_cancel. For example, if search_id
    // is absent, the three before it succeed, rlNavigationBar is assigned from the root, id
    // becomes R.id.search_id, and the break skips the return.
    missingId: {
      id = R.id.iv_left;
      TextView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The navigation bar is the root view itself
      LinearLayout rlNavigationBar = (LinearLayout) rootView;

      id = R.id.search_id;
      AutoClearEditText searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlNavigationBar, so both fields
      // hold the same object.
      return new SearchTitlebarBinding((LinearLayout) rootView, ivLeft, ivSearch, llSearch,
          rlNavigationBar, searchId, tvCancel);
    }
    // Reached only after a break; the stored id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
