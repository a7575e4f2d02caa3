package com.veltaza.library.common;

import android.app.Activity;
import android.content.Context;

/**
 * Whether an activity (or a fragment's context) can still be used for UI (exists, not finishing,
 * not destroyed).
 */
public final class ContextChecker {

    private ContextChecker() {
    }

    public static boolean check(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** As check(Activity) when the context is an activity; any other context only needs to exist. */
    public static boolean check(Context context) {
        return context instanceof Activity ? check((Activity) context) : context != null;
    }
}
