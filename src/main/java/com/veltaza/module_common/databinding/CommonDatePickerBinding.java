/*
 * Wraps the common_date_picker layout in typed references to its LinearLayout root and thirteen
 * children. There are five DatePickerLayoutView fields named for year, month, day, hour and
 * minute, each with a matching *Text TextView, plus three more TextViews. Both inflate overloads
 * inflate that layout and pass its root to bind, which can also be called on a view inflated
 * elsewhere. bind checks all thirteen ids one by one and builds the binding only when every one
 * resolves, so callers never see a partly filled binding.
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

public final class CommonDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor is private, so bind is the only way to create an instance, which keeps the
   * non-null guarantee on every field.
   */
  private CommonDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerLayoutView dayPv, @NonNull TextView dayText,
      @NonNull DatePickerLayoutView hourPv, @NonNull TextView hourText,
      @NonNull DatePickerLayoutView minutePv, @NonNull TextView minuteText,
      @NonNull DatePickerLayoutView monthPv, @NonNull TextView monthText,
      @NonNull TextView tvCancle, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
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
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearText = yearText;
  }

  /**
   * Returns the very view that was passed to bind, not a child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root that bind expects. The flag is
    // applied by addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.common_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and only the first failure is reported, so fixing one missing
   * id in the layout can reveal the next one on the following run.
   */
  @NonNull
  public static CommonDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The cast comes after all thirteen lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child is present.
      return new CommonDatePickerBinding((LinearLayout) rootView, dayPv, dayText, hourPv, hourText,
          minutePv, minuteText, monthPv, monthText, tvCancle, tvSelect, tvTitle, yearPv, yearText);
    }
    // For example, with both hour_text and year_pv absent, the break happens at hour_text, the
    // fourth lookup, so the message names hour_text and year_pv goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
