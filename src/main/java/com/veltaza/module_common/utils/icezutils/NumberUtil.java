package com.veltaza.module_common.utils.icezutils;

import android.text.TextUtils;

/**
 * Number text for dates and amounts.
 */
public class NumberUtil {
    private static final NumberUtil INSTANCE = new NumberUtil();

    public static NumberUtil getInstanceFor() {
        return INSTANCE;
    }

    /**
     * Two digits for a month or day, e.g. 5 gives "05" and 12 gives "12".
     */
    public String addZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * "0" for a missing amount, else the amount as given.
     */
    public String setDefaultZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }
}
