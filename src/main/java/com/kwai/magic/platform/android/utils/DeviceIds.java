package com.kwai.magic.platform.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random device id made on first use and kept in preferences, so it stays the same for the
 * install.
 */
public class DeviceIds {

    private static final String SP_NAME = "kwai_device_ids";
    private static final String KEY_DEVICE_ID = "device_id";

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = "ANDROID_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
