/*
 * Turns a NumberPicker into a wheel of strings: setData maps the indexes 0..size-1 to the given
 * texts as displayed values, and the value-change listener maps the new index back to its text for
 * the onSelectListener. NumberPicker calls that listener for user scrolls but not for setValue, so
 * setSelected moves the wheel silently.
 */
package com.veltaza.module_common.view.selector.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of texts (years, months, bill types). The listener hears the text that comes to
 * rest in the middle; setSelected picks an index without telling it.
 */
public class DatePickerLayoutView extends NumberPicker {
    private final List<String> data = new ArrayList<>();
    private onSelectListener listener;

    public DatePickerLayoutView(Context context) {
        this(context, null);
    }

    public DatePickerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps focus off the inner edit field so the wheel cannot be typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // An index beyond the list (after the list shrank) is not reported.
            if (listener != null && newVal < data.size()) {
                listener.onSelect(data.get(newVal));
            }
        });
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // The displayed values are cleared first and set last because NumberPicker refuses an
        // array shorter than max minus min plus one, for example 3 texts while max is still 11.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still leaves the range 0..0, with no texts shown.
        setMaxValue(Math.max(0, data.size() - 1));
        setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
    }

    public void setSelected(int index) {
        // An index outside the list is ignored, leaving the wheel where it was.
        if (index >= 0 && index < data.size()) {
            setValue(index);
        }
    }

    public void setIsLoop(boolean loop) {
        setWrapSelectorWheel(loop);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
