/*
 * Binds the shop_home_titlebar layout. inflate builds the view tree, and bind resolves ivSearch,
 * llSearch, searchId and tvLeft by ID, then returns a binding holding those views and the root.
 * rlNavigationBar is not looked up but taken as the root itself, so it and getRoot return the same
 * object. A missing child ID makes bind throw with that ID's resource name.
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

public final class ShopHomeTitlebarBinding implements ViewBinding {
  /**
   * Same object as rlNavigationBar; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout rlNavigationBar;

  @NonNull
  public final AutoClearEditText searchId;

  @NonNull
  public final TextView tvLeft;

  private ShopHomeTitlebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout rlNavigationBar,
      @NonNull AutoClearEditText searchId, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlNavigationBar = rlNavigationBar;
    this.searchId = searchId;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.shop_home_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the ID that failed. findChildViewById searches only below the root,
    // not the root itself, which is why rlNavigationBar is cast directly rather than looked up.
    missingId: {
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

      // The navigation bar is the root view itself.
      LinearLayout rlNavigationBar = (LinearLayout) rootView;

      id = R.id.search_id;
      AutoClearEditText searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ShopHomeTitlebarBinding((LinearLayout) rootView, ivSearch, llSearch,
          rlNavigationBar, searchId, tvLeft);
    }
    // Example: with iv_search and ll_search found but search_id absent, id holds R.id.search_id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
