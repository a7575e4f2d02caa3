/*
 * Binds the dialog_rst_delay layout, a ConstraintLayout root with one ImageView and one TextView,
 * into final fields. Both inflate overloads end in bind, which looks up the two children by ID and
 * throws a NullPointerException naming the first one missing.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogRstDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChargeRstDelay;

  @NonNull
  public final TextView tvGet;

  private DialogRstDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChargeRstDelay, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivChargeRstDelay = ivChargeRstDelay;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRstDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRstDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_rst_delay, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRstDelayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed ID in it: without tv_get, the
    // message names tv_get.
    missingId: {
      id = R.id.iv_charge_rst_delay;
      ImageView ivChargeRstDelay = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeRstDelay == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogRstDelayBinding((ConstraintLayout) rootView, ivChargeRstDelay, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
