/*
 * Binds two child views of the item_city_grid layout, an ImageView and a UIShapeTextView, under a
 * UIShapeLinearLayout root. inflate inflates detached, adds to parent when asked, and hands the
 * root to bind. bind checks both ids in order and throws NullPointerException with the first
 * absent id's resource name instead of returning a partial binding.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_circle.R;

public final class ItemCityGridBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final UIShapeTextView tv;

  private ItemCityGridBinding(@NonNull UIShapeLinearLayout rootView, @NonNull ImageView iv,
      @NonNull UIShapeTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * Returns the root already typed as UIShapeLinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's LayoutParams while keeping the layout
    // root as the return value; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      UIShapeTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a UIShapeLinearLayout and runs only after both
      // lookups succeed.
      return new ItemCityGridBinding((UIShapeLinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
