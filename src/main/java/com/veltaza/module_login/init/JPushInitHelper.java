package com.veltaza.module_login.init;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * Starts the one-tap (carrier) verification SDK before a login screen asks whether it is ready.
 * Init runs once per process; later calls return at once.
 */
public class JPushInitHelper {

    private static boolean initialized;

    public static synchronized void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        JVerificationInterface.init(application);
        initialized = true;
    }
}
