package com.veltaza.module_common.utils;

import android.content.res.Resources;

import com.veltaza.library.util.ContextUtils;

/**
 * Resources and sizes of the application context.
 */
public class UIUtils {

    public static Resources getResources() {
        return ContextUtils.getContext().getResources();
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2Px(int dp) {
        return dp2Px((float) dp);
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2Px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
