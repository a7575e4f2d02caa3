package com.veltaza.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** The wheel of the shop main-type dialog: a scrolling picker of values. */
public class DatePickerView extends NumberPicker {
    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
