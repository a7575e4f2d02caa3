package com.veltaza.module_common.utils;

import android.content.res.Resources;

/**
 * The display's size in pixels, read once from the system metrics.
 */
public class Screen {
    public static final int WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;
}
