/*
 * Binds R.layout.dialog_switch_payment, a LinearLayout with two dividers and three text views, to
 * final fields. Both inflate overloads end in bind. bind checks the five required children in
 * order and throws NullPointerException with the resource name of the first absent one. It
 * constructs the binding only when all five are found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class DialogSwitchPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMyc;

  @NonNull
  public final TextView tvRmb;

  private DialogSwitchPaymentBinding(@NonNull LinearLayout rootView, @NonNull View divider3,
      @NonNull View divider4, @NonNull TextView tvCancel, @NonNull TextView tvMyc,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.tvCancel = tvCancel;
    this.tvMyc = tvMyc;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root for bind. Parent is
    // still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.dialog_switch_payment, parent, false);
    // Attaching requires a non-null parent; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for reporting. If tv_myc and tv_rmb are both absent, id is R.id.tv_myc when
    // the break happens, and tv_rmb is never checked.
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_myc;
      TextView tvMyc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyc == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // tvCancel, tvMyc and tvRmb are all TextViews, so their argument order must match the
      // constructor's parameters for each field to get its own view.
      return new DialogSwitchPaymentBinding((LinearLayout) rootView, divider3, divider4, tvCancel,
          tvMyc, tvRmb);
    }
    // The saved id is turned into a package:type/entry resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
