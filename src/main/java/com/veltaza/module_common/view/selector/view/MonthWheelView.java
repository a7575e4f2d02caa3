package com.veltaza.module_common.view.selector.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Months 1 to 12 of a date picker; setRange narrows them.
 */
public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRange(1, 12);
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
