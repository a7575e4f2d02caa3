/*
 * Binds the search_titlebar_video layout. This is the same search bar as the plain search title
 * bar with an AppCompatCheckBox, cbSelect, added and looked up first. bind checks six children by
 * id in a fixed order. The field rlNavigationBar is taken from the LinearLayout root, which
 * getRoot() also returns. The inflate overloads create the tree and hand it to bind. A holder
 * exists only when every lookup succeeds; otherwise bind throws a NullPointerException that names
 * the first missing id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.AutoClearEditText;

public final class SearchTitlebarVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Declared as a TextView, so callers get TextView behaviour through this field.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Holds the same object as rootView. It is set from the root rather than found by id, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout rlNavigationBar;

  @NonNull
  public final AutoClearEditText searchId;

  @NonNull
  public final TextView tvCancel;

  private SearchTitlebarVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull TextView ivLeft,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout rlNavigationBar, @NonNull AutoClearEditText searchId,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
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
  public static SearchTitlebarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitlebarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own LinearLayout. That matters
    // because bind casts it twice, once for rootView and once for rlNavigationBar.
    View root = inflater.inflate(R.layout.search_titlebar_video, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitlebarVideoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the missing view.
    int id;
    // cbSelect is the first lookup, so a layout missing both it and iv_left reports only cbSelect.
    // The full order is cbSelect, iv_left, iv_search, ll_search, search_id, tv_cancel. For
    // example, with tv_cancel absent, five lookups succeed, id ends as R.id.tv_cancel, and that id
    // is reported.
    missingId: {
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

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

      // The root object is passed as both rootView and rlNavigationBar. Any root that is not a
      // LinearLayout would already have failed with ClassCastException at the earlier cast.
      return new SearchTitlebarVideoBinding((LinearLayout) rootView, cbSelect, ivLeft, ivSearch,
          llSearch, rlNavigationBar, searchId, tvCancel);
    }
    // Only a break leads here; the stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
