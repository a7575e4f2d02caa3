package com.veltaza.module_common.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders and time texts for video editing.
 */
public class VideoUtil {

    /** The app's folder for trimmed or compressed videos, created if missing, ending in a separator. */
    public static String getTrimmedVideoDir(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Two-digit time part: 5 gives "05", 12 gives "12". */
    public static String unitFormat(int i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }
}
