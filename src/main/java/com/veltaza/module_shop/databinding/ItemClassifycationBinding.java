/*
 * Wraps the item_classifycation layout, whose root is a plain GridView that is also exposed as
 * gvClassify, so bind only casts the view it is given.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_shop.R;

public final class ItemClassifycationBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gvClassify;

  private ItemClassifycationBinding(@NonNull GridView rootView, @NonNull GridView gvClassify) {
    this.rootView = rootView;
    this.gvClassify = gvClassify;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifycationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the grid, not the parent, is returned; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_classifycation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifycationBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException named rootView; a non-null view that is not a
    // GridView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gvClassify and rootView are the same object.
    GridView gvClassify = (GridView) rootView;

    return new ItemClassifycationBinding((GridView) rootView, gvClassify);
  }
}
