/*
 * Wraps the view_label_common layout, whose root is a single CheckBox with no bound children.
 * inflate creates it, optionally attaches it to a parent, and bind casts the root into the holder.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.library.R;

public final class ViewLabelCommonBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ViewLabelCommonBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_label_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewLabelCommonBinding.bind(root);
  }

  @NonNull
  public static ViewLabelCommonBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null succeeds in Java. Without this check, a null
    // root would produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a CheckBox.
    return new ViewLabelCommonBinding((CheckBox) rootView);
  }
}
