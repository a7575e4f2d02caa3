/*
 * Shortens counts: values up to 9999 stay plain, values up to 99999999 become units of 万 (10^4),
 * and larger values become units of 亿 (10^8), with at most one decimal. Example: 12345 becomes
 * "1.2万".
 */
package com.veltaza.module_live.util;

import java.text.DecimalFormat;

public class NumUtils {
    public NumUtils() {
    }

    public static String numberFilter(long number) {
        String str;
        if (number > 9999L && number <= 99999999L) {
            DecimalFormat df = new DecimalFormat("##.#");
            str = df.format((float)number / 10000.0F);
            return str + "万";
        } else if (number <= 99999999L) {
            return number + "";
        } else {
            DecimalFormat df = new DecimalFormat("##.#");
            str = df.format((float)number / 1.0E8F);
            return str + "亿";
        }
    }
}
