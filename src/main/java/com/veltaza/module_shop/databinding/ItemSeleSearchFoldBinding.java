/*
 * Wraps the item_sele_search_fold layout, whose root is a single ImageView. imgFold and the root
 * are the same view, so bind only rejects a null root and casts it, with no child lookups.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_shop.R;

public final class ItemSeleSearchFoldBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Is the same object as rootView, under a field name for callers.
   */
  @NonNull
  public final ImageView imgFold;

  private ItemSeleSearchFoldBinding(@NonNull ImageView rootView, @NonNull ImageView imgFold) {
    this.rootView = rootView;
    this.imgFold = imgFold;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleSearchFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleSearchFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_sele_search_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeleSearchFoldBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imgFold = (ImageView) rootView;

    return new ItemSeleSearchFoldBinding((ImageView) rootView, imgFold);
  }
}
