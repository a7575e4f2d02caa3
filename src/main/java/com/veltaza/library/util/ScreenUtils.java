/*
 * Reads sizes, density and orientation from the display metrics and converts dp and sp to pixels.
 * Most methods read the system Resources, so they need no Context but see only the system-wide
 * display metrics. The one overload that takes a Context reads that context's resources instead.
 */
package com.veltaza.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversions from the display's metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Resources.getSystem() holds framework resources only, so any per-context configuration is
     * not reflected here.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * Unlike the no-argument form, this uses the given context's own display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // applyDimension scales by the metrics' scaledDensity, which follows the user's font size
        // setting, and then rounds as dip2px does.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    /** Height of the status bar in px; 0 when the system names none. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks up the framework dimen by name; getIdentifier returns 0 when no such resource
        // exists, which the next line maps to 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Mode 1 hides the status bar (full screen); any other mode shows it. */
    public static void setFullScreen(Activity activity, int mode) {
        // Only the value 1 adds FLAG_FULLSCREEN; 0, 2 or any other value clears it.
        if (mode == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
