/*
 * Converts dp to pixels using the display density of a given context, or of the application
 * context when none is passed.
 */
package com.kuaishou.magicengine.common.utils;

import android.content.Context;

import com.kwai.magic.platform.android.utils.AppContextHolder;

public class DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the value: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(AppContextHolder.getAppContext(), dp);
    }
}
