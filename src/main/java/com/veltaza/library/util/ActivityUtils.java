package com.veltaza.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.veltaza.library.base.ApplicationWrapper;

/**
 * Finding activities: the one a view lives in, and the one on top.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity whose context the view was made with, or null. */
    public static Activity getActivityByView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getTopActivity() {
        return ApplicationWrapper.getTopActivity();
    }

    /** The class name of the activity on top, or null. */
    public static String getTopActivity(Context context) {
        Activity top = getTopActivity();
        return top == null ? null : top.getClass().getName();
    }
}
