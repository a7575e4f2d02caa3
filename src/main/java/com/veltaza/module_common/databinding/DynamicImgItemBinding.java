/*
 * Binds the dynamic_img_item layout, a LinearLayout root holding one NineGridView, so callers get
 * a typed layoutNine field instead of repeated id lookups. Both inflate overloads lead into bind,
 * which verifies that the grid exists before building the instance.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.NineGridView;
import com.veltaza.module_common.R;

public final class DynamicImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView layoutNine;

  private DynamicImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridView layoutNine) {
    this.rootView = rootView;
    this.layoutNine = layoutNine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below, and
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicImgItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only one view is required here, so the error path can name nothing but layout_nine. The
      // search starts below the root, so an id set on the root itself would not match.
      id = R.id.layout_nine;
      NineGridView layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // layout_nine was found.
      return new DynamicImgItemBinding((LinearLayout) rootView, layoutNine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
