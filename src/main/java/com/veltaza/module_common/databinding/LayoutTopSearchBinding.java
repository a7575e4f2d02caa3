/*
 * Inflates or wraps the layout_top_search layout, whose LinearLayout root contains a search icon
 * and a hint text view. bind looks up the icon first and then the hint, and the root itself serves
 * as layoutSearch. It returns the binding only if both children are found. Otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.module_common.R;

public final class LayoutTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvSearchHint;

  private LayoutTopSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutSearch, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root; attaching, when
    // requested, is done by the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_search is checked before tv_search_hint, so if both are missing, only iv_search is
      // named in the error.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // layoutSearch is not a child lookup but the root cast to LinearLayout; a root of another
      // type throws ClassCastException at this line, once iv_search has been found.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new LayoutTopSearchBinding((LinearLayout) rootView, ivSearch, layoutSearch,
          tvSearchHint);
    }
    // id still holds the last ID that was looked up, which is the one that came back null, so the
    // message names it, for example tv_search_hint when only the hint is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
