package com.veltaza.module_common.view.selector.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Years of a date picker; from 1900 to 2100 until setRange.
 */
public class YearWheelView extends WheelView<Integer> {

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRange(1900, 2100);
    }

    /** Shows the values from..to and keeps the selected value where it is still in range. */
    public void setRange(int from, int to) {
        Integer current = getSelectedItemData();
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) values.add(i);
        setData(values);
        if (current != null) setSelectedItemPosition(Math.max(0, Math.min(current, to) - from));
    }

    public void setSelectedValue(int value) {
        int index = getData().indexOf(value);
        if (index >= 0) setSelectedItemPosition(index);
    }
}
