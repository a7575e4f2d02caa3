package com.veltaza.module_circle.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours parts of a SpannableString.
 */
public class SpannableStringUtils {

    /** Colours start (inclusive) to end (exclusive) and hands the same string back. */
    public static SpannableString setColor(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
