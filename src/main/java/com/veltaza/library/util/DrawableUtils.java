package com.veltaza.library.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.veltaza.library.base.ApplicationWrapper;

/**
 * Drawables of the app's resources, with their bounds set to their intrinsic size.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(ApplicationWrapper.getApplication(), resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
