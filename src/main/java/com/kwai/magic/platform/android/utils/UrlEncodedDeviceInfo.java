/*
 * URL-encodes device and app fields as UTF-8 form values through urlEncode.
 */
package com.kwai.magic.platform.android.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncodedDeviceInfo {

    /**
     * Model (MODEL)
     */
    public static String encodedModel() {
        // Reads Build.MODEL directly rather than through DeviceInfo.getModel, so a null or empty
        // model is not turned into "".
        String model = Build.MODEL;
        return urlEncode(model);
    }

    /**
     * Uses form encoding, so spaces become "+": "Model A 1" yields "Model+A+1". The catch returns
     * the input, or "" for null.
     */
    public static String urlEncode(String string) {
        String encoded = string;
        try {
            encoded = URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            //Should not ever happen, UTF8 is always supported
            e.printStackTrace();
            encoded = string == null ? "" : string;
        }
        return encoded;
    }

    /**
     * Display (DISPLAY).
     */
    public static String encodedDisplay() {
        // Goes through getBuildDisplay, so an empty display encodes as "".
        String display = DeviceInfo.getBuildDisplay();
        return urlEncode(display);
    }

    /**
     * Release (RELEASE)
     */
    public static String encodedRelease() {
        String release = Build.VERSION.RELEASE;
        return urlEncode(release);
    }

    /**
     * Application version (VERSIONNAME)
     */
    public static String encodedAppVersion() {
        // Reuses the version name that DeviceInfo caches.
        String appVersion = DeviceInfo.getVersionName(AppContextHolder.getAppContext());
        return urlEncode(appVersion);
    }
}
