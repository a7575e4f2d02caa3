/*
 * Binds the layout_home_list_banner layout, a ConstraintLayout root holding one required image
 * view. inflate builds the tree, and bind returns the binding or throws if that image view cannot
 * be found by id.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;

public final class LayoutHomeListBannerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, which throws
   * ClassCastException for any other type.
   */
  private final ConstraintLayout rootView;

  public final ImageView homeBannerImageView;

  private LayoutHomeListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBannerImageView) {
    this.rootView = rootView;
    this.homeBannerImageView = homeBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, breaking out always means home_banner_imageView was missing, and the
    // exception message names it.
    missingId: {
      id = R.id.home_banner_imageView;
      ImageView homeBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerImageView == null) {
        break missingId;
      }

      return new LayoutHomeListBannerBinding((ConstraintLayout) rootView, homeBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
