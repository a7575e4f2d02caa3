/*
 * Wraps the adapter_live_search_recommend_item layout, binding a CircleImageView, a LinearLayout
 * and a TextView found under its FrameLayout root. inflate builds the tree and passes the root to
 * bind. bind checks iv_icon, ll_click_view and tv_name in that order and constructs the binding
 * only when all three exist.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class AdapterLiveSearchRecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The iv_icon view must be a CircleImageView or a subclass, or bind throws ClassCastException at
   * its assignment.
   */
  @NonNull
  public final CircleImageView ivIcon;

  /**
   * A LinearLayout here, while the root above it is a FrameLayout.
   */
  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final TextView tvName;

  private AdapterLiveSearchRecommendItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llClickView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llClickView = llClickView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterLiveSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item root rather than parent.
    View root = inflater.inflate(R.layout.adapter_live_search_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id; for example, a layout lacking only tv_name passes two lookups
   * and exits with id equal to R.id.tv_name.
   */
  @NonNull
  public static AdapterLiveSearchRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only runs when all three views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AdapterLiveSearchRecommendItemBinding((FrameLayout) rootView, ivIcon, llClickView,
          tvName);
    }
    // Converts the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
