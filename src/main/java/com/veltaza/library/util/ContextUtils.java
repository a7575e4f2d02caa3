package com.veltaza.library.util;

import android.content.Context;

import com.veltaza.library.base.ApplicationWrapper;

/**
 * The application context, for code that has no context of its own.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context getContext() {
        return ApplicationWrapper.getContext();
    }
}
