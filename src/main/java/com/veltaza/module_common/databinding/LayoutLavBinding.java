/*
 * Inflates or wraps the layout_lav layout, whose root is a single LottieAnimationView. bind has no
 * children to look up, so it only checks for null and casts, and it stores the same view as both
 * the root and lavDownload.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.module_common.R;

public final class LayoutLavBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lavDownload;

  private LayoutLavBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lavDownload) {
    this.rootView = rootView;
    this.lavDownload = lavDownload;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so that the inflater returns the Lottie view itself and not the parent;
    // attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.layout_lav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLavBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message "rootView" instead of
    // a failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    LottieAnimationView lavDownload = (LottieAnimationView) rootView;

    return new LayoutLavBinding((LottieAnimationView) rootView, lavDownload);
  }
}
