/*
 * Provides typed access to layout_good_live_banner: a LinearLayout root holding a Banner and an
 * IndexerView. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * the banner first and the indexer second, and throws with the name of the first missing ID.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.IndexerView;
import com.veltaza.module_live.R;
import com.youth.banner.Banner;

public final class LayoutGoodLiveBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndexerView indexerView;

  private LayoutGoodLiveBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IndexerView indexerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indexerView = indexerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new LinearLayout; parent only provides
    // layout params at this point.
    View root = inflater.inflate(R.layout.layout_good_live_banner, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodLiveBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indexer_view;
      IndexerView indexerView = ViewBindings.findChildViewById(rootView, id);
      if (indexerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutGoodLiveBannerBinding((LinearLayout) rootView, banner, indexerView);
    }
    // If the banner was missing, the indexer is never looked up and the message names the banner
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
