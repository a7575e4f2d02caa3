/*
 * Binds the custom_date_picker layout: a LinearLayout root holding five DatePickerLayoutView
 * fields named by year, month, day, hour and minute, each paired with a TextView. bind() looks up
 * the ten views by ID in the order day, hour, minute, month, year, with each picker before its
 * text. It passes them all to the private constructor, and the first ID not found stops the search
 * and is named in a NullPointerException. Both inflate overloads route the root through bind(), so
 * every way of getting an instance checks all ten views.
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

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs by unit: each Pv picker has a matching Text view, and both are bound from
   * the same layout.
   */
  @NonNull
  public final DatePickerLayoutView dayPv;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final DatePickerLayoutView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerLayoutView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final DatePickerLayoutView monthPv;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final DatePickerLayoutView yearPv;

  @NonNull
  public final TextView yearText;

  /**
   * Parameters run alphabetically by unit (day, hour, minute, month, year), not by calendar order.
   * The call in bind() must keep exactly this order: all pickers share one type and all texts
   * share another, so a swap would still compile but would bind the wrong views.
   */
  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerLayoutView dayPv,
      @NonNull TextView dayText, @NonNull DatePickerLayoutView hourPv, @NonNull TextView hourText,
      @NonNull DatePickerLayoutView minutePv, @NonNull TextView minuteText,
      @NonNull DatePickerLayoutView monthPv, @NonNull TextView monthText,
      @NonNull DatePickerLayoutView yearPv, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayText = dayText;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.monthText = monthText;
    this.yearPv = yearPv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and passes parent only for LayoutParams. Attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Example: if day_pv and day_text exist but hour_pv is missing, id is R.id.hour_pv at the
    // break, and the exception names hour_pv even if later views are also missing.
    missingId: {
      id = R.id.day_pv;
      // The lookup searches the root's descendants. A view found under this ID that is not a
      // DatePickerLayoutView fails the assignment with ClassCastException rather than taking the
      // null branch.
      DatePickerLayoutView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerLayoutView hourPv = ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerLayoutView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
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

      // The root must be a LinearLayout for this cast to succeed; the cast runs only after all ten
      // lookups have passed.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, dayText, hourPv, hourText,
          minutePv, minuteText, monthPv, monthText, yearPv, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
