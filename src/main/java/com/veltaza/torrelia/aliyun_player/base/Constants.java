package com.veltaza.torrelia.aliyun_player.base;

import android.content.Context;

import java.io.File;

public class Constants {
    public static class SDCardConstants {
        /** Folder (ending in a separator) where composed videos are written; made when missing. */
        public static String getDir(Context context) {
            File base = context.getExternalFilesDir(null);
            File dir = new File(base != null ? base : context.getFilesDir(), "compose");
            dir.mkdirs();
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
