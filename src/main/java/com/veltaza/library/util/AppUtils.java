/*
 * Answers questions about this app and the device through PackageManager and ActivityManager,
 * reached through ContextUtils' context or a passed one. Version lookups fall back to empty text
 * or 0 when the package info is missing; install checks treat a failed lookup as not installed.
 */
package com.veltaza.library.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version and process, and which sharing and pay apps are installed.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Null only when the package manager cannot find this app's own package.
     */
    private static PackageInfo info() {
        Context context = ContextUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = info();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode is the deprecated int form of the version code, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public static int getVersonCode() {
        PackageInfo info = info();
        return info == null ? 0 : info.versionCode;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstallWX() {
        return installed(ContextUtils.getContext(), "com.tencent.mm");
    }

    public static boolean isInstallQQ() {
        return installed(ContextUtils.getContext(), "com.tencent.mobileqq");
    }

    public static boolean isInstallWeiBo() {
        return installed(ContextUtils.getContext(), "com.sina.weibo");
    }

    public static boolean isInstallAliPay(Context context) {
        return installed(context, "com.eg.android.AlipayGphone");
    }

    /** Whether this process is the app's main one (named after the package). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list can't be read, or this pid is not in it, the process counts as the
        // main one.
        if (am == null || am.getRunningAppProcesses() == null) return true;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            // Processes declared with android:process get another name, so they return false.
            if (p.pid == pid) return context.getPackageName().equals(p.processName);
        }
        return true;
    }
}
