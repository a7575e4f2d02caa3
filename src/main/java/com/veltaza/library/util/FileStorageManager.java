package com.veltaza.library.util;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's cache, and cache files named after their URL.
 */
public final class FileStorageManager {

    private FileStorageManager() {
    }

    /** A folder of that name in the app's cache, made if missing. */
    public static File getCacheParentDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** The cache file for a URL: its last path segment under the "download" cache folder. */
    public static File getPathByName(Context context, String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        if (name.isEmpty()) name = MD5Utils.getMD5String(url);
        return new File(getCacheParentDir(context, "download"), name);
    }
}
