package com.veltaza.torrelia.aliyun_player.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** The app's own files folder on external storage (internal files folder when there is none). */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
