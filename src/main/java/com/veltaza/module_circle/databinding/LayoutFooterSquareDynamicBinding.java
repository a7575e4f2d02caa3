/*
 * Binds the layout_footer_square_dynamic layout, whose root is itself a TextView, so the binding
 * holds only the root and performs no child lookups. bind throws NullPointerException for a null
 * view and ClassCastException for a view that is not a TextView.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_circle.R;

public final class LayoutFooterSquareDynamicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * There are no child fields, because the layout has nothing under its root to bind.
   */
  private LayoutFooterSquareDynamicBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterSquareDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated view is the TextView itself. With attachToParent true, it is added to parent
   * after inflation, so parent must then be non-null.
   */
  @NonNull
  public static LayoutFooterSquareDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_square_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups are not needed, so the only checks are this explicit null test and the TextView
   * cast. A null rootView is reported with the message "rootView" rather than a resource name.
   */
  @NonNull
  public static LayoutFooterSquareDynamicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterSquareDynamicBinding((TextView) rootView);
  }
}
