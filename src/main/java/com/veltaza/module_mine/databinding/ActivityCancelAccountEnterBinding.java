/*
 * Binds R.layout.activity_cancel_account_enter to typed references for two image views, a TopView
 * and a text view. Both inflate overloads lead into bind. bind checks iv_next, iv_select, top and
 * tv_know in that order and throws a NullPointerException that names the first one absent.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_mine.R;

public final class ActivityCancelAccountEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TopView top;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   */
  private ActivityCancelAccountEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivSelect, @NonNull TopView top,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivSelect = ivSelect;
    this.top = top;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so inflation has no parent for layout
    // parameters and nothing is attached.
    View root = inflater.inflate(R.layout.activity_cancel_account_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup leaves its ID in id before breaking out, so the thrown message always
    // names the first missing view in this order.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.top;
      TopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // ivNext and ivSelect share a type and are matched only by position, so swapping them here
      // would compile but bind the wrong views.
      return new ActivityCancelAccountEnterBinding((LinearLayout) rootView, ivNext, ivSelect, top,
          tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a layout missing a view fails here rather than later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
