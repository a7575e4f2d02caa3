package com.veltaza.module_live.util;

import android.content.Context;

/**
 * dp to pixel conversion for this module's views.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
