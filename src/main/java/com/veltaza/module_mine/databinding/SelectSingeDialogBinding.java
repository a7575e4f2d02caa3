/*
 * Binds select_singe_dialog, a RelativeLayout root holding two TextViews and one
 * DatePickerLayoutView, to public final fields. inflate creates the views and calls bind. bind
 * resolves cancel, comple and couster_pv in that order and throws on the first absent one. Only a
 * complete set reaches the private constructor, so a returned binding never holds a missing child.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.view.selector.date.DatePickerLayoutView;
import com.veltaza.module_mine.R;

public final class SelectSingeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView comple;

  /**
   * Declared as the common module's DatePickerLayoutView. A different view class under this id
   * fails inside bind at assignment.
   */
  @NonNull
  public final DatePickerLayoutView cousterPv;

  /**
   * cancel and comple share a type, so only position keeps them apart. bind passes them in the
   * same order.
   */
  private SelectSingeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView comple, @NonNull DatePickerLayoutView cousterPv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comple = comple;
    this.cousterPv = cousterPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSingeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSingeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.select_singe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSingeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The same R.id.cancel and R.id.comple constants appear in SelectDateDialogBinding. The
      // lookup is limited to this rootView, so each layout resolves its own views.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comple;
      TextView comple = ViewBindings.findChildViewById(rootView, id);
      if (comple == null) {
        break missingId;
      }

      // Checked last, so it is reported only when both text views were found.
      id = R.id.couster_pv;
      DatePickerLayoutView cousterPv = ViewBindings.findChildViewById(rootView, id);
      if (cousterPv == null) {
        break missingId;
      }

      // All three children are non-null here, and the root must be a RelativeLayout.
      return new SelectSingeDialogBinding((RelativeLayout) rootView, cancel, comple, cousterPv);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
