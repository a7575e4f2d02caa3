package com.veltaza.module_common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.Arrays;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that drops whitespace as it is typed; its SpaceFilter is also set on other fields.
 */
public class FilterEditText extends AppCompatEditText {

    /** Removes spaces, tabs and line breaks from what is typed or pasted. */
    public static final InputFilter SpaceFilter = (source, start, end, dest, dstart, dend) -> {
        String in = source.subSequence(start, end).toString();
        String out = in.replaceAll("\\s", "");
        return out.equals(in) ? null : out;
    };

    public FilterEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{SpaceFilter});
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] filters = getFilters();
        InputFilter[] merged = Arrays.copyOf(filters, filters.length + 1);
        merged[filters.length] = SpaceFilter;
        setFilters(merged);
    }
}
