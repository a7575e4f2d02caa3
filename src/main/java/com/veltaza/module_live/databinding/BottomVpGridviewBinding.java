/*
 * Binds bottom_vp_gridview, a layout made of a single GridView that is exposed only through
 * getRoot(). inflate inflates it without attaching, adds it to parent only when asked, and then
 * passes it to bind, which rejects null and casts the root.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class BottomVpGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private BottomVpGridviewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVpGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVpGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_vp_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVpGridviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child views to find, binding is just this cast. A root that is not a GridView throws
    // ClassCastException.
    return new BottomVpGridviewBinding((GridView) rootView);
  }
}
