package com.kwai.magic.platform.android.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context, set once at start-up by ResourceIniProvider.
 */
public class AppContextHolder {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }
}
