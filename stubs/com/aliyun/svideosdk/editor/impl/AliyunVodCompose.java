/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer, VOD upload service): composes a project into an mp4
   and uploads images and videos to Aliyun VOD.
   compose() reports progress 100 and completion on a background thread and writes an empty file
   at the output path; no media is produced. VOD can't be reached from here: an accepted upload
   reports progress 0 and then fails with "ServiceUnavailable" on a background thread; nothing is
   uploaded. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import java.io.File;
import java.io.IOException;

public class AliyunVodCompose implements AliyunIVodCompose {
    private boolean released;
    private volatile AliyunComposeState state = AliyunComposeState.STATE_IDLE;

    public int init(Context context) {
        return 0;
    }

    public int compose(String configPath, String outputPath, AliyunIComposeCallBack callBack) {
        if (released || configPath == null || outputPath == null) {
            return -1;
        }
        new Thread(() -> {
            try {
                File out = new File(outputPath);
                out.getParentFile().mkdirs();
                out.createNewFile();
            } catch (IOException e) {
                callBack.onComposeError(-1);
                return;
            }
            callBack.onComposeProgress(100);
            callBack.onComposeCompleted();
        }).start();
        return 0;
    }

    public int uploadImageWithVod(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        return upload(AliyunComposeState.STATE_IMAGE_UPLOADING, imagePath, uploadAddress, uploadAuth, callBack);
    }

    public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        return upload(AliyunComposeState.STATE_VIDEO_UPLOADING, videoPath, uploadAddress, uploadAuth, callBack);
    }

    private int upload(AliyunComposeState uploading, String path, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
        if (released || path == null || !new File(path).exists() || uploadAddress == null || uploadAuth == null || callBack == null) {
            return -1;
        }
        state = uploading;
        long total = new File(path).length();
        new Thread(() -> {
            callBack.onUploadProgress(0, total);
            state = AliyunComposeState.STATE_IDLE;
            callBack.onUploadFailed("ServiceUnavailable", "Aliyun VOD can't be reached");
        }).start();
        return 0;
    }

    public int refreshWithUploadAuth(String uploadAuth) {
        return released || uploadAuth == null || state == AliyunComposeState.STATE_IDLE ? -1 : 0;
    }

    public int pauseUpload() {
        return 0;
    }

    public int resumeUpload() {
        return 0;
    }

    public AliyunComposeState getState() {
        return state;
    }

    public void release() {
        released = true;
    }
}
