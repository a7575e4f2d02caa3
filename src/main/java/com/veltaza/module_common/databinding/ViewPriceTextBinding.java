/*
 * Binds the view_price_text layout: a LinearLayout root with three text views, tv_after, tv_before
 * and tv_rmb. Both inflate overloads funnel into bind, which requires all three children and
 * throws on the first absent one.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ViewPriceTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so every field holds a view found by bind.
   */
  private ViewPriceTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the code below adds the
    // root itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_price_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceTextBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Lookups run as after, before, then rmb. For example, a layout lacking only tv_before finds
    // tvAfter, then sets id to tv_before and exits, so tv_rmb is never checked.
    missingId: {
      TextView tvAfter = ViewBindings.findChildViewById(rootView, R.id.tv_after);
      if (tvAfter == null) {
        id = R.id.tv_after;
        break missingId;
      }

      TextView tvBefore = ViewBindings.findChildViewById(rootView, R.id.tv_before);
      if (tvBefore == null) {
        id = R.id.tv_before;
        break missingId;
      }

      TextView tvRmb = ViewBindings.findChildViewById(rootView, R.id.tv_rmb);
      if (tvRmb == null) {
        id = R.id.tv_rmb;
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout or the cast throws.
      return new ViewPriceTextBinding((LinearLayout) rootView, tvAfter, tvBefore, tvRmb);
    }
    // id always holds the first missing child here, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
