/*
 * Binds the fragment_short_video_likes layout and exposes no child views, only its
 * ConstraintLayout root. bind does no lookups beyond a null check and a cast.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class FragmentShortVideoLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentShortVideoLikesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoLikesBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but this check still throws NullPointerException with
    // the message rootView for a null input, so a null root is never stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentShortVideoLikesBinding((ConstraintLayout) rootView);
  }
}
