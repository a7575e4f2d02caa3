/*
 * Binds the six required views of the activity_select_site layout, whose root is a
 * ConstraintLayout. inflate creates the tree, and bind looks up errorLayout, etSearch, llSearch,
 * nearbyAddr, recyclerViewSearch and title by id. It builds the instance only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id not found. Fields are
 * final and set once, so a binding always refers to the views of the tree it was bound to.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;

public final class ActivitySelectSiteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands back the root without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * bind requires a view of exactly this AutoClearEditText type under et_search; a plain EditText
   * there would fail the cast in bind.
   */
  @NonNull
  public final AutoClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView nearbyAddr;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TitleView title;

  private ActivitySelectSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull AutoClearEditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull TextView nearbyAddr,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TitleView title) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.nearbyAddr = nearbyAddr;
    this.recyclerViewSearch = recyclerViewSearch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so parent must be supplied whenever
   * attaching is requested.
   */
  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSiteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error: with both error_layout and et_search absent, the message
      // names error_layout.
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nearby_addr;
      TextView nearbyAddr = ViewBindings.findChildViewById(rootView, id);
      if (nearbyAddr == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a tree with a
      // different root class.
      return new ActivitySelectSiteBinding((ConstraintLayout) rootView, errorLayout, etSearch,
          llSearch, nearbyAddr, recyclerViewSearch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
