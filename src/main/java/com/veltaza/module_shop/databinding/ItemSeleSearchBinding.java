/*
 * Wraps the item_sele_search layout, whose root is itself a single TextView. txtChip and the root
 * are the same view, so bind does no child lookups and only checks for null and casts.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_shop.R;

public final class ItemSeleSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Is the same object as rootView, exposed under a field name for callers.
   */
  @NonNull
  public final TextView txtChip;

  private ItemSeleSearchBinding(@NonNull TextView rootView, @NonNull TextView txtChip) {
    this.rootView = rootView;
    this.txtChip = txtChip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sele_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // There are no children to check, so bind can fail only on a null root or a root that is not a
    // TextView.
    return bind(root);
  }

  @NonNull
  public static ItemSeleSearchBinding bind(@NonNull View rootView) {
    // An explicit null check, because the cast below would otherwise let a null root through
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView txtChip = (TextView) rootView;

    return new ItemSeleSearchBinding((TextView) rootView, txtChip);
  }
}
