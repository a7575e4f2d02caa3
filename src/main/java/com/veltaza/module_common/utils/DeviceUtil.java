package com.veltaza.module_common.utils;

import android.os.Build;

/**
 * Device description sent with customer-service requests.
 */
public class DeviceUtil {

    /** Maker, model and Android release, for example "Xiaomi Mi 10 Android 11". */
    public static String getDeviceDetailInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
