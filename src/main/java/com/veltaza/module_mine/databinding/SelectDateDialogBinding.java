/*
 * Binds select_date_dialog, a RelativeLayout root with two TextViews named cancel and comple, a
 * year and a month DatePickerLayoutView, and a label TextView for each. inflate passes the new
 * tree to bind. bind resolves all six children in a fixed order and throws on the first absent id,
 * naming it. Only when all six are found does the private constructor run. A returned binding
 * therefore always exposes six non-null children together with the root.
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

public final class SelectDateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView comple;

  /**
   * Declared as DatePickerLayoutView from the common module. A view with this id of another class
   * fails at assignment inside bind.
   */
  @NonNull
  public final DatePickerLayoutView monthPv;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final DatePickerLayoutView yearPv;

  @NonNull
  public final TextView yearText;

  /**
   * Parameter order here must match the argument order in bind's return. Several arguments share
   * the TextView type, so a swap would still compile.
   */
  private SelectDateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView comple, @NonNull DatePickerLayoutView monthPv,
      @NonNull TextView monthText, @NonNull DatePickerLayoutView yearPv,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comple = comple;
    this.monthPv = monthPv;
    this.monthText = monthText;
    this.yearPv = yearPv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The dialog code has to attach or display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Adding to it happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.select_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cancel and comple are checked before the pickers. A layout missing comple and year_pv
      // reports only comple.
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

      // The pickers and their labels alternate in the lookup order, month first and then year.
      id = R.id.month_pv;
      DatePickerLayoutView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerLayoutView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // All six lookups succeeded, and the root must be a RelativeLayout for this cast to pass.
      return new SelectDateDialogBinding((RelativeLayout) rootView, cancel, comple, monthPv,
          monthText, yearPv, yearText);
    }
    // id holds the last id assigned before the break, so the message names the single view that
    // stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
