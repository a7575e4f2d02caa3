/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer, VOD upload service): composes a project into an mp4
   and uploads images and videos to Aliyun VOD.
   compose() reports progress 100 and completion on a background thread and writes an empty file
   at the output path; no media is produced. An accepted upload keeps a copy of the file in the
   folder the system property vod.upload.dir names, else in the app's files folder under vod/,
   reporting its progress as it copies and then success on a background thread (a failed copy
   reports onUploadFailed). The state stays that of the last upload, as the callers read it after
   the success. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunVodCompose implements AliyunIVodCompose {
    private boolean released;
    private volatile AliyunComposeState state = AliyunComposeState.STATE_IDLE;
    private File folder;

    public int init(Context context) {
        String dir = System.getProperty("vod.upload.dir");
        folder = dir != null ? new File(dir) : new File(context.getFilesDir(), "vod");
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
        if (released || folder == null || path == null || !new File(path).exists() || uploadAddress == null || uploadAuth == null || callBack == null) {
            return -1;
        }
        state = uploading;
        File source = new File(path);
        long total = source.length();
        new Thread(() -> {
            long sent = 0;
            folder.mkdirs();
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
                callBack.onUploadProgress(0, total);
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    callBack.onUploadProgress(sent, total);
                }
            } catch (IOException e) {
                state = AliyunComposeState.STATE_IDLE;
                callBack.onUploadFailed("UploadFailed", e.getMessage());
                return;
            }
            callBack.onUploadSucceed();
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
