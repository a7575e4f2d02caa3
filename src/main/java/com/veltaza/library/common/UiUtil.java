package com.veltaza.library.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversions and screen sizes for a given context.
 */
public final class UiUtil {

    private UiUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Status bar height in px; 0 when the platform names none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Status bar height in px, or 24dp when the platform names none. */
    public static int calcStatusBarHeight(Context context) {
        int height = getStatusBarHeight(context);
        return height > 0 ? height : dip2px(context, 24);
    }
}
