/* Stand-in for the Sigmob SDK's view helper (com.czhj.sdk.common.utils.ViewUtil), which is not served: only the hit test the app calls. */
package com.czhj.sdk.common.utils;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtil {
    public static boolean isPointInView(View view, MotionEvent event) {
        if (view == null || event == null) return false;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        float x = event.getRawX(), y = event.getRawY();
        return x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight();
    }
}
