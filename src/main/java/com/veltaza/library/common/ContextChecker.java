package com.veltaza.library.common;

import android.app.Activity;

/**
 * Whether an activity can still be used for UI (exists, not finishing, not destroyed).
 */
public final class ContextChecker {

    private ContextChecker() {
    }

    public static boolean check(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
