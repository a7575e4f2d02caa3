/*
 * Wraps the inflated LinearLayout root of its layout and exposes nothing else; the inflate
 * overloads create it and delegate to bind, which validates and casts the root before
 * construction.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ViewLiveIndexBannerIndexNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLiveIndexBannerIndexNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveIndexBannerIndexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveIndexBannerIndexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_index_banner_index_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveIndexBannerIndexNormalBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with message "rootView", since the annotation alone does not
    // stop null; the cast below then requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLiveIndexBannerIndexNormalBinding((LinearLayout) rootView);
  }
}
