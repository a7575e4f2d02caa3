/*
 * Binds assets_bottom_item_view, whose LinearLayout root has no children exposed, so the binding
 * carries only the root. The inflate overloads create the tree and pass it to bind, which checks
 * for null and wraps it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_mine.R;

public final class AssetsBottomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AssetsBottomItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsBottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsBottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assets_bottom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsBottomItemViewBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this check is the only guard. A null root gives a
    // NullPointerException with the message "rootView" rather than a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AssetsBottomItemViewBinding((LinearLayout) rootView);
  }
}
