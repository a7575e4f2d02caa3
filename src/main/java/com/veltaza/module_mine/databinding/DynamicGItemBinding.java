/*
 * Wraps the single-image item layout, a LinearLayout root holding one ImageView. Both inflate
 * overloads end in bind, which finds the image by id and either returns the holder or throws.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class DynamicGItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicGIIv;

  private DynamicGItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dynamicGIIv) {
    this.rootView = rootView;
    this.dynamicGIIv = dynamicGIIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicGItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicGItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_g_item, parent, false);
    // With attachToParent true the parent must be non-null, since the view is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicGItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is absent the block is left with id still set, and the message below names
      // that id's resource; a root that is not a LinearLayout passes this check but fails the cast
      // on the return line.
      id = R.id.dynamic_g_i_iv;
      ImageView dynamicGIIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGIIv == null) {
        break missingId;
      }

      return new DynamicGItemBinding((LinearLayout) rootView, dynamicGIIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
