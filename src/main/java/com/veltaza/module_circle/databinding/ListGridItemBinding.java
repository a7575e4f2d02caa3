/*
 * Binds the list_grid_item layout, a FrameLayout root holding an inner container FrameLayout, an
 * image and a text view. inflate produces the tree and bind resolves the three children in order.
 * bind returns the binding only when all are present and otherwise throws with the first missing
 * id's name. The text child uses the platform's android.R.id.text1 rather than a module id.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

/**
 * The container field is a second FrameLayout inside the root, distinct from the root returned by
 * getRoot.
 */
public final class ListGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgview1;

  @NonNull
  public final TextView text1;

  private ListGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgview1, @NonNull TextView text1) {
    this.rootView = rootView;
    this.container = container;
    this.imgview1 = imgview1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root FrameLayout's layout_ attributes are not applied until a
   * container supplies LayoutParams.
   */
  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the FrameLayout root, then adds it to parent only when
   * attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static ListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container, then imgview1, then text1. When both imgview1 and text1 are absent, the
   * exception names imgview1 because that check runs first.
   */
  @NonNull
  public static ListGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgview1;
      ImageView imgview1 = ViewBindings.findChildViewById(rootView, id);
      if (imgview1 == null) {
        break missingId;
      }

      // The platform id makes the reported name fall under the android package on failure.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ListGridItemBinding((FrameLayout) rootView, container, imgview1, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
