/*
 * Binds the gitft_index_banner_index_checked layout, whose root LinearLayout is the only view
 * kept; no child ids are looked up. inflate builds the tree, and bind wraps it after a null check
 * and a cast.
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

public final class GitftIndexBannerIndexCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GitftIndexBannerIndexCheckedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GitftIndexBannerIndexCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GitftIndexBannerIndexCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gitft_index_banner_index_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GitftIndexBannerIndexCheckedBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new GitftIndexBannerIndexCheckedBinding((LinearLayout) rootView);
  }
}
