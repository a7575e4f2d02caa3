/*
 * Wraps the adapter_live_search_item layout, which has a FrameLayout root holding a FrameLayout
 * under ll_click_view and a TextView under mTvKeyword. inflate creates the tree and bind checks
 * that both ids exist before building the binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

/**
 * Both the root and llClickView are FrameLayouts, but they are distinct views; llClickView is
 * found below the root.
 */
public final class AdapterLiveSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llClickView;

  @NonNull
  public final TextView mTvKeyword;

  private AdapterLiveSearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llClickView, @NonNull TextView mTvKeyword) {
    this.rootView = rootView;
    this.llClickView = llClickView;
    this.mTvKeyword = mTvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root; the attach happens below
    // only when requested.
    View root = inflater.inflate(R.layout.adapter_live_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_click_view before mTvKeyword, so when both are absent the error names ll_click_view.
   */
  @NonNull
  public static AdapterLiveSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_click_view;
      FrameLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.mTvKeyword;
      TextView mTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mTvKeyword == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root class makes this cast throw
      // ClassCastException.
      return new AdapterLiveSearchItemBinding((FrameLayout) rootView, llClickView, mTvKeyword);
    }
    // The id left from the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
