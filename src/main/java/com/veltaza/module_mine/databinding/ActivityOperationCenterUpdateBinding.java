/*
 * Wraps the activity_operation_center_update layout: a LinearLayout root holding a CharIndexView,
 * a search EditText, a RecyclerView and an index TextView, with no title bar. inflate builds the
 * views and passes the root to bind. bind resolves all four children by id, so a returned object
 * always has every field set, and a single absent view aborts binding with an exception naming it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.CharIndexView;

public final class ActivityOperationCenterUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CharIndexView from this module's widget package, bound through the iv_main id.
   */
  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final EditText phoneCodeEditSearch;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvIndex;

  private ActivityOperationCenterUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CharIndexView ivMain, @NonNull EditText phoneCodeEditSearch,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.phoneCodeEditSearch = phoneCodeEditSearch;
    this.rvSelect = rvSelect;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationCenterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationCenterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, not the parent; the parent shapes
    // layout params, and must be non-null when attachToParent is true because of the addView
    // below.
    View root = inflater.inflate(R.layout.activity_operation_center_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationCenterUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_main, phone_code_edit_search, rv_select, tv_index. If
    // phone_code_edit_search is absent, id holds its value at exit and rv_select and tv_index are
    // never searched.
    missingId: {
      id = R.id.iv_main;
      CharIndexView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.phone_code_edit_search;
      EditText phoneCodeEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEditSearch == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after all
      // lookups passed.
      return new ActivityOperationCenterUpdateBinding((LinearLayout) rootView, ivMain,
          phoneCodeEditSearch, rvSelect, tvIndex);
    }
    // Looks up the resource name of the id left in id, giving the exception a readable name for
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
