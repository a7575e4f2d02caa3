/*
 * Binds the adapter_shop_region_list_item layout, a LinearLayout root holding a FrameLayout click
 * view and a name label, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * both children and constructs the instance only when both exist. Unlike the layouts whose click
 * view is the root, here llClickView is a separate child found by ID, so it and getRoot() are
 * different views.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class AdapterShopRegionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llClickView;

  @NonNull
  public final TextView tvName;

  private AdapterShopRegionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llClickView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llClickView = llClickView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopRegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so the LinearLayout root is what gets bound.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shop_region_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopRegionListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    // ll_click_view is checked first, so if both children are missing the error names
    // ll_click_view.
    missingId: {
      id = R.id.ll_click_view;
      FrameLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new AdapterShopRegionListItemBinding((LinearLayout) rootView, llClickView, tvName);
    }
    // Reached only after a break, with id still set to the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
