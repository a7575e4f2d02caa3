/*
 * Turns the activity_my_chain layout into a holder of its views. An inflate method builds the tree
 * and hands the root to bind, which looks up each required child by id and passes them, with the
 * root, to the private constructor. A missing child aborts with a NullPointerException naming its
 * id, so every field of a returned holder is non-null and fixed for its lifetime.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityMyChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout mychainFl;

  @NonNull
  public final TextView mychainSl;

  @NonNull
  public final PtrRecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityMyChainBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout empty,
      @NonNull FrameLayout mychainFl, @NonNull TextView mychainSl,
      @NonNull PtrRecyclerView recyclerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.empty = empty;
    this.mychainFl = mychainFl;
    this.mychainSl = mychainSl;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root; a given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_my_chain, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break out of this block leaves it holding the first
    // id that was not found, in the order of the lookups below.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mychain_fl;
      FrameLayout mychainFl = ViewBindings.findChildViewById(rootView, id);
      if (mychainFl == null) {
        break missingId;
      }

      id = R.id.mychain_sl;
      TextView mychainSl = ViewBindings.findChildViewById(rootView, id);
      if (mychainSl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only roots of that type; any other root throws
      // ClassCastException here.
      return new ActivityMyChainBinding((LinearLayout) rootView, empty, mychainFl, mychainSl,
          recyclerView, titleView);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
