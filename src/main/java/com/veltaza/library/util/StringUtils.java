package com.veltaza.library.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Text helpers: number formats, URL suffixes, coloured spans and the clipboard.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Lower-case text after the last '.' of the path (query dropped); "" when there is none. */
    public static String getSuffix(String url) {
        if (url == null) return "";
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash && dot >= 0 ? path.substring(dot + 1).toLowerCase() : "";
    }

    /** Up to two decimals, trailing zeros dropped: 12.50 gives "12.5", 3.0 gives "3". */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The value in the given DecimalFormat pattern, e.g. "0.00". */
    public static String formatDouble(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** A price text with two decimals; text that is not a number is returned as it is. */
    public static String getFormatPrice2(String money) {
        try {
            return formatDouble(Double.parseDouble(money), "0.00");
        } catch (Exception e) {
            return money;
        }
    }

    /** The count, or "max+" when it is above max. */
    public static String getMaxNumStr(String num, int max) {
        try {
            return Long.parseLong(num) > max ? max + "+" : num;
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /** Counts from 10,000 up in units of 万 with one decimal: 12345 gives "1.2万". */
    public static String getNumberStr(long num) {
        if (num < 10000) return String.valueOf(num);
        return BigDecimal.valueOf(num, 4).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /** The text with every occurrence of part drawn in color. */
    public static SpannableStringBuilder setTextForeColor(String text, String part, int color) {
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(part)) return span;
        int from = text.indexOf(part);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(part, from + part.length());
        }
        return span;
    }

    /** Copies the text and says so in a toast. */
    public static boolean copy(String text) {
        return copy(text, true);
    }

    /** Copies the text to the clipboard; false when there is no text or no clipboard. */
    public static boolean copy(String text, boolean showToast) {
        if (TextUtils.isEmpty(text)) return false;
        Context context = ContextUtils.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        if (showToast) {
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
