/*
 * Wraps the gitft_index_banner_index_normal layout in a binding that exposes only its root
 * LinearLayout; bind checks for null and casts, and no children are resolved. Both inflate
 * overloads inflate that layout and pass its root to bind.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class GitftIndexBannerIndexNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GitftIndexBannerIndexNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GitftIndexBannerIndexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GitftIndexBannerIndexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gitft_index_banner_index_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GitftIndexBannerIndexNormalBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, since the annotation alone does not stop one from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new GitftIndexBannerIndexNormalBinding((LinearLayout) rootView);
  }
}
