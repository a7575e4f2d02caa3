/*
 * Verifies a downloaded file against the task's checksum. When the task's isUseCache() is true, it
 * hashes the file at getFilePath() with FileHashes.fileMd5 and throws Md5Exception unless the
 * checksum is non-empty and equal to that hash; otherwise it does nothing. In the worker's chain
 * it runs after StorageInterceptor, so the hashed file is the one that step renamed into place.
 */
package com.kwai.magic.platform.android.download.interceptor;

import android.text.TextUtils;

import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.LogDispatcher;
import com.kwai.magic.platform.android.download.exception.Md5Exception;
import com.kwai.magic.platform.android.download.listener.DownloadListener;
import com.kwai.magic.platform.android.utils.codec.FileHashes;

import java.io.File;

/**
 * MD5校验的具体实现
 */
public class Md5Interceptor implements Interceptor2 {

    public Md5Interceptor() {

    }

    @Override
    public void intercept(DownloadTask downloadTask, DownloadResponse response, DownloadListener listener) throws Md5Exception {
        // Tasks whose isUseCache() is false skip the check entirely, so this step never throws for
        // them.
        if (!downloadTask.isUseCache()) {
            return;
        }
        String target = downloadTask.getChecksum();
        String fileMd5 = FileHashes.fileMd5(new File(downloadTask.getFilePath()));
        //判断下目标的filemd5用于判断
        if (!TextUtils.isEmpty(target) && target.equals(fileMd5)) {
            LogDispatcher.log("check md success download md5:" + target + "---file md5:" + fileMd5);
        } else {
            LogDispatcher.log("check md fail download md5:" + target + "---file md5:" + fileMd5);
            // A null or empty checksum also lands here, so such a task fails whenever the check
            // runs.
            throw new Md5Exception("md5 check error md5 error and downloadTask " + downloadTask.getUrl() + "---" + target + "---" + fileMd5);
        }
    }

}
