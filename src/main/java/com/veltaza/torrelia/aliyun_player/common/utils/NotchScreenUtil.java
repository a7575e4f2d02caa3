/*
 * Reads the decor view's root window insets and counts a cutout only when it has at least one
 * bounding rectangle.
 */
package com.veltaza.torrelia.aliyun_player.common.utils;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class NotchScreenUtil {
    /** True when the activity's window has a display cutout (a notch). */
    public static boolean checkNotchScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null before the decor view is attached to a window, so an early call returns
        // false.
        if (insets == null) return false;
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
