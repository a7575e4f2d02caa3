/*
 * Wraps the item_classify layout, whose root is a MyGridView that is also exposed as gvClassify,
 * so bind only casts the view it is given.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_shop.R;
import com.veltaza.module_common.utils.icezutils.widget.MyGridView;

public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final MyGridView rootView;

  @NonNull
  public final MyGridView gvClassify;

  private ItemClassifyBinding(@NonNull MyGridView rootView, @NonNull MyGridView gvClassify) {
    this.rootView = rootView;
    this.gvClassify = gvClassify;
  }

  @Override
  @NonNull
  public MyGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the grid itself rather than the parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    // The explicit check gives null a named NullPointerException; a non-null view of another type
    // fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gvClassify and the root field refer to the same view, so either can be used to set the
    // grid's adapter or items.
    MyGridView gvClassify = (MyGridView) rootView;

    return new ItemClassifyBinding((MyGridView) rootView, gvClassify);
  }
}
