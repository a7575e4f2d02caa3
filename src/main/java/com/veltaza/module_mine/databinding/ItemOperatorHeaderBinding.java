/*
 * Inflates or wraps item_operator_header, whose whole layout is a single TextView exposed as
 * tvHeader. With no children to find, bind only checks the root for null and casts it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_mine.R;

public final class ItemOperatorHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemOperatorHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the TextView its layout params; addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorHeaderBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard. A null root gets a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeader and rootView are one TextView; a root of another type throws ClassCastException.
    TextView tvHeader = (TextView) rootView;

    return new ItemOperatorHeaderBinding((TextView) rootView, tvHeader);
  }
}
