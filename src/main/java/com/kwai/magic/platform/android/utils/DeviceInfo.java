/*
 * Static helpers that read device and app properties from Build, Settings.Secure, the package
 * manager and /proc/cpuinfo. CPU info, Android ID and version name are kept in static fields once
 * read, so later calls skip the lookups.
 */
package com.kwai.magic.platform.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeviceInfo {

    private static String cachedCpuInfo;
    private static String cachedAndroidId;
    private static String cachedVersionName;

    /**
     * Yields null instead of throwing when the package is missing or the package manager throws a
     * runtime exception.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        PackageInfo info = null;
        PackageManager pm = context.getPackageManager();
        try {
            info = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            e.printStackTrace();

        }
        return info;
    }

    /**
     * Builds "implementer;part;hardware", where a missing key shows as "null". Any exception
     * returns "" without caching it, so the next call reads the file again.
     */
    public static String getCpuInfo() {


        if (cachedCpuInfo != null) {
            return cachedCpuInfo;
        } else {
            try {
                Map<String, String> cpuInfo = new HashMap<>();
                BufferedReader bi = new BufferedReader(new FileReader("/proc/cpuinfo"));

                String line = "";
                while ((line = bi.readLine()) != null) {
                    // The value is the text between the first and second colon, and a repeated key
                    // keeps its last value.
                    String[] line2 = line.split(":");
                    if (line2.length > 1) {
                        // "CPU part" becomes CPU_part, which matches the lookups below.
                        String key = line2[0].trim().replace(" ", "_");
                        String value = line2[1].trim();
                        cpuInfo.put(key, value);
                    }
                }

                bi.close();
                Set<String> keys = cpuInfo.keySet();
                if (!keys.contains("Hardware")) {
                    cpuInfo.put("Hardware", Build.HARDWARE);
                }
                cachedCpuInfo = cpuInfo.get("CPU_implementer") + ";" + cpuInfo.get("CPU_part") + ";" + cpuInfo.get("Hardware");
                return cachedCpuInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }


    }

    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null)
            try {
                cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // A failed or null lookup leaves the cache empty, so "" is returned and the lookup is
        // retried on the next call.
        return cachedAndroidId == null ? "" : cachedAndroidId;
    }

    public static String getBuildDisplay() {
        if (TextUtils.isEmpty(Build.DISPLAY)) {
            return "";
        }
        return Build.DISPLAY;
    }

    public static String getVersionName(Context context) {
        if (cachedVersionName == null) {
            PackageInfo pInfo = DeviceInfo.getPackageInfo(context, context.getPackageName(), 0);
            // A missing package caches "", so it is not looked up again. A null versionName stays
            // uncached and is returned as null.
            cachedVersionName = pInfo != null ? pInfo.versionName : "";
        }
        return cachedVersionName;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(Build.MODEL)) {
            return "";
        }
        return Build.MODEL;
    }
}
