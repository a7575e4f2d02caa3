package com.veltaza.module_live.activity.newlive.view;

import android.content.Context;

import com.veltaza.library.common.UiUtil;

/**
 * Size helpers of the live room: dp to pixels and the screen width, as the library's UiUtil has them.
 */
public class SpUtils {

    public static int dp2pix(Context context, float dp) {
        return UiUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return UiUtil.getScreenWidth(context);
    }
}
