/*
 * Stand-in for the OpenInstall SDK, which is not served: no install attribution exists here. The
 * install data it answers with is the text of the system property openinstall.data (none when unset).
 */
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    /** Answers on the main looper, as the SDK does. */
    public static void getInstall(AppInstallAdapter adapter) {
        AppData data = new AppData(System.getProperty("openinstall.data", ""));
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(data));
    }

    public static void reportRegister() {
    }
}
