package com.veltaza.torrelia.aliyun_player.downloader;

import android.content.Context;

import java.io.File;

/**
 * Downloads of the short-video resources (music, effects). init keeps the application context and
 * makes the folder the downloads go to.
 */
public class DownloaderManager {
    private static final DownloaderManager INSTANCE = new DownloaderManager();

    private Context context;
    private File downloadDir;

    private DownloaderManager() {
    }

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        File base = this.context.getExternalFilesDir(null);
        downloadDir = new File(base != null ? base : this.context.getFilesDir(), "svideo_download");
        downloadDir.mkdirs();
    }
}
