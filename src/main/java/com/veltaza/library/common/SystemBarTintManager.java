package com.veltaza.library.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system bars, read from the platform's dimensions.
 */
public final class SystemBarTintManager {

    private SystemBarTintManager() {
    }

    /** Status bar height in px; 0 when the platform names none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
