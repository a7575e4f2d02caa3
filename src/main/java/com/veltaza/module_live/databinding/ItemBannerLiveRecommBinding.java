/*
 * Binds the item_banner_live_recomm layout, whose root view is itself the only bound view. bind
 * does no id lookups: it checks for null and casts the root to RoundImageView. As a result,
 * getRoot() and ivLive return the same object.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemBannerLiveRecommBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * This is the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final RoundImageView ivLive;

  private ItemBannerLiveRecommBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivLive) {
    this.rootView = rootView;
    this.ivLive = ivLive;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLiveRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLiveRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_live_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLiveRecommBinding bind(@NonNull View rootView) {
    // This runtime check backs the @NonNull annotation for callers that pass null anyway. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RoundImageView, so a failure here
    // does not produce the missing-id message that other bindings give.
    RoundImageView ivLive = (RoundImageView) rootView;

    return new ItemBannerLiveRecommBinding((RoundImageView) rootView, ivLive);
  }
}
