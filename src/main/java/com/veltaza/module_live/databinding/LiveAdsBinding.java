/*
 * Binds the live_ads layout: a RelativeLayout root that holds a RoundImageView for the ad image
 * and an ImageView for closing it. inflate builds the tree and passes it to bind. bind looks up
 * the two images by id and fills rlAds with the root itself, so rlAds and getRoot() refer to the
 * same object.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class LiveAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAds;

  @NonNull
  public final ImageView ivCloseAds;

  /**
   * This is the same view object as rootView, so changes made through it, such as visibility,
   * apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout rlAds;

  private LiveAdsBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivAds,
      @NonNull ImageView ivCloseAds, @NonNull RelativeLayout rlAds) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivCloseAds = ivCloseAds;
    this.rlAds = rlAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.live_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.iv_ads;
      RoundImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingView;
      }

      id = R.id.iv_close_ads;
      ImageView ivCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAds == null) {
        break missingView;
      }

      // rlAds is taken from the root without a lookup, so it can never trigger the missing-view
      // path. id keeps its last assigned value.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as rlAds. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new LiveAdsBinding((RelativeLayout) rootView, ivAds, ivCloseAds, rlAds);
    }
    // Only iv_ads or iv_close_ads can be named here, because those are the only ids this bind
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
