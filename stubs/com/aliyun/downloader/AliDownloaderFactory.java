/* Stand-in for Aliyun's media downloader (part of the AliyunPlayer SDK, not served): makes downloaders. */
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
