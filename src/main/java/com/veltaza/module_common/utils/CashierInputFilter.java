package com.veltaza.module_common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits and one decimal point, at most two decimals, an integer
 * part without a leading zero (except "0."), and a value no greater than MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {
    /** Largest amount that can be typed. */
    private static final double MAX_VALUE = 9999999.99;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("[0-9.]*")) {
            return "";
        }
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex != result.lastIndexOf(POINTER)) {
            return "";
        }
        // A leading point becomes "0."
        if (pointIndex == 0) {
            return dstart == 0 && input.startsWith(POINTER) && result.length() - 1 <= POINTER_LENGTH ? "0" + input : "";
        }
        if (pointIndex > 0 && result.length() - pointIndex - 1 > POINTER_LENGTH) {
            return "";
        }
        String integerPart = pointIndex >= 0 ? result.substring(0, pointIndex) : result;
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            return "";
        }
        if (!result.endsWith(POINTER) && Double.parseDouble(result) > MAX_VALUE) {
            return "";
        }
        return null;
    }
}
