package com.veltaza.module_live.activity.newlive.utils;

import android.view.View;

/**
 * Small view checks of the live room.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Whether the screen point (rawX, rawY) falls inside the view's on-screen bounds; false for a
     * null view.
     */
    public static boolean isInView(View view, float rawX, float rawY) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        return rawX >= left && rawX <= left + view.getWidth()
                && rawY >= top && rawY <= top + view.getHeight();
    }
}
