/*
 * Binds filter_dialog_layout, whose LinearLayout root holds a reset image, a RecyclerView, a
 * SeekBar and a LinearLayout with id lly_saturability. Callers go through inflate, which hands the
 * new root to bind, or call bind on an existing root. bind checks the four ids in order and builds
 * the binding only when all are found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llySaturability;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final SeekBar sbSaturability;

  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull LinearLayout llySaturability, @NonNull RecyclerView rcvFilter,
      @NonNull SeekBar sbSaturability) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llySaturability = llySaturability;
    this.rcvFilter = rcvFilter;
    this.sbSaturability = sbSaturability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // lly_saturability is looked up under the root like the others, so it need not be a direct
      // child of the root to be found.
      id = R.id.lly_saturability;
      LinearLayout llySaturability = ViewBindings.findChildViewById(rootView, id);
      if (llySaturability == null) {
        break missingId;
      }

      id = R.id.rcv_filter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.sb_saturability;
      SeekBar sbSaturability = ViewBindings.findChildViewById(rootView, id);
      if (sbSaturability == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after all four lookups succeed.
      return new FilterDialogLayoutBinding((LinearLayout) rootView, ivReset, llySaturability,
          rcvFilter, sbSaturability);
    }
    // With iv_reset checked first, a layout missing both iv_reset and sb_saturability reports
    // iv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
