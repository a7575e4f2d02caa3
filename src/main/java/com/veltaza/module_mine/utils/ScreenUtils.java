package com.veltaza.module_mine.utils;

import android.content.Context;

/**
 * Screen unit conversions for module_mine's views.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to whole pixels at the context's density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
