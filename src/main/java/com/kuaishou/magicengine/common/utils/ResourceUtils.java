/*
 * Static shortcuts that read strings, colours, pixel sizes, drawables and resource ids through the
 * context that AppContextHolder returns, for callers with no Context of their own. Each call looks
 * that context up again.
 */
package com.kuaishou.magicengine.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.kwai.magic.platform.android.utils.AppContextHolder;

/**
 * Reads resources through the application context.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppContextHolder.getAppContext().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves the colour against the context's theme on platforms that support
        // themed colours.
        return ContextCompat.getColor(AppContextHolder.getAppContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // The dimension is converted to whole pixels, and a nonzero size becomes at least one
        // pixel.
        return AppContextHolder.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getAppContext(), resId);
    }

    /**
     * 0 when no resource of that name and type exists.
     */
    public static int getIdentifier(String name, String defType, String defPackage) {
        return AppContextHolder.getAppContext().getResources().getIdentifier(name, defType, defPackage);
    }
}
