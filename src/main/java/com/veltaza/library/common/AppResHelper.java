/*
 * Static shortcuts that read resources through the application context from ApplicationWrapper, so
 * callers need no Context of their own. Strings, colors, drawables and dimensions all resolve
 * against that one context's configuration.
 */
package com.veltaza.library.common;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.veltaza.library.base.ApplicationWrapper;

/**
 * The app's resources, read through the application context.
 */
public final class AppResHelper {

    private AppResHelper() {
    }

    public static String getStr(int resId, Object... formatArgs) {
        // The format args fill the string's placeholders, so a resource containing %1$d with
        // argument 3 puts 3 in its place.
        return ApplicationWrapper.getContext().getString(resId, formatArgs);
    }

    public static String getString(int resId) {
        return ApplicationWrapper.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(ApplicationWrapper.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ApplicationWrapper.getContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // Rounds the dimension to whole pixels; a nonzero size gives at least 1.
        return ApplicationWrapper.getContext().getResources().getDimensionPixelSize(resId);
    }
}
