package com.veltaza.module_live.activity.newlive.view;

import android.content.Context;

/**
 * Size helpers of the live room: dp to pixels and the screen width.
 */
public class SpUtils {

    public static int dp2pix(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
