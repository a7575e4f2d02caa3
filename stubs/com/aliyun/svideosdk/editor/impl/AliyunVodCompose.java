/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): composes a project into an mp4.
   compose() reports progress 100 and completion on a background thread and writes an empty file
   at the output path; no media is produced. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;

import java.io.File;
import java.io.IOException;

public class AliyunVodCompose {
    private boolean released;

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

    public void release() {
        released = true;
    }
}
