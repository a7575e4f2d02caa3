/*
 * Binds the row layout item_red_point_income_head, which exposes only its RelativeLayout root.
 * inflate reads the layout, and bind wraps the root without looking up any child views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_mine.R;

public final class ItemRedPointIncomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRedPointIncomeHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPointIncomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPointIncomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_red_point_income_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPointIncomeHeadBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast to RelativeLayout
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRedPointIncomeHeadBinding((RelativeLayout) rootView);
  }
}
