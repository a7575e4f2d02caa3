/*
 * Sets a decimal number keyboard and one filter that checks each edit against the whole text it
 * would produce. init runs from every constructor, and setFilters replaces any filters set before
 * it, such as a maxLength from XML.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount input: digits and one decimal point, at most two digits after the point, no leading
 * zeros ("05"), and a point typed first becomes "0.".
 */
public class DecimalEditText extends AppCompatEditText {

    /** Digits allowed after the decimal point. */
    public static final int DECIMAL_DIGITS = 2;

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new DecimalFilter()});
    }

    static class DecimalFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would read after the edit, by placing the new source between
            // the kept parts of dest.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Clearing the field is always allowed.
            if (result.isEmpty()) return null;
            if (result.equals(".")) return "0.";
            // Returning the replaced part of dest leaves the text unchanged: typing 5 into "1.23"
            // would give "1.235", three decimals, so it is refused.
            if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) return dest.subSequence(dstart, dend);
            // A leading zero may only be followed by the point: "05" is refused, "0" and "0.5"
            // pass.
            if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
                return dest.subSequence(dstart, dend);
            }
            // Null accepts the source as typed.
            return null;
        }
    }
}
