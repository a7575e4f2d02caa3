package com.veltaza.module_common.utils;

import android.content.Context;

import com.veltaza.library.util.ScreenUtils;

/**
 * Screen sizes and dp conversion for module code; the metrics come from the library's ScreenUtils.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getPxByDp(float dp) {
        return ScreenUtils.dip2px(dp);
    }

    public static int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight();
    }
}
