/*
 * Binds the fenhong_date_picker layout: a LinearLayout root with three DatePickerLayoutView
 * columns for year, month and day, a TextView for each, and the tvTitle, tvCancle and tvSelect
 * text views. Callers obtain it from inflate or bind and wire up the pickers and buttons through
 * the public fields. bind requires all nine views and reports the first one it cannot find.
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
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView;

public final class FenhongDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayPv, monthPv and yearPv use the DatePickerLayoutView class from this module. bind casts each
   * lookup to it, so the layout must declare that class for these ids or binding throws
   * ClassCastException.
   */
  @NonNull
  public final DatePickerLayoutView dayPv;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final DatePickerLayoutView monthPv;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerLayoutView yearPv;

  @NonNull
  public final TextView yearText;

  /**
   * The parameters follow the alphabetical field order, day then month then tv views then year,
   * not calendar order. Only bind calls this constructor, so that order has to be kept in step
   * with it.
   */
  private FenhongDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerLayoutView dayPv, @NonNull TextView dayText,
      @NonNull DatePickerLayoutView monthPv, @NonNull TextView monthText,
      @NonNull TextView tvCancle, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull DatePickerLayoutView yearPv, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayText = dayText;
    this.monthPv = monthPv;
    this.monthText = monthText;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenhongDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenhongDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the explicit addView below attaches the
    // root and throws a NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fenhong_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenhongDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order is day_pv, day_text, month_pv, month_text, tv_cancle, tv_select, tv_title,
    // year_pv, year_text. A layout missing only the year column therefore passes seven checks and
    // then fails on year_pv.
    missingId: {
      id = R.id.day_pv;
      DatePickerLayoutView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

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

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Runs only after all nine views are found; a root of any type other than LinearLayout still
      // throws ClassCastException here.
      return new FenhongDatePickerBinding((LinearLayout) rootView, dayPv, dayText, monthPv,
          monthText, tvCancle, tvSelect, tvTitle, yearPv, yearText);
    }
    // getResourceName gives the full package:type/entry name of the id whose lookup broke out of
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
