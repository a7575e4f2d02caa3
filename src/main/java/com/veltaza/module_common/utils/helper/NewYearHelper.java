/*
 * Copies a video bundled in assets to a device file once, remembers its path in shared preferences
 * under "newyear_path", and recognizes deep-link intents asking for this content. copyNewYearVideo
 * first checks isCopySuccess, then copies on the ServicePool work thread pool and posts the
 * callback to the ServicePool handler. getFilePath and isCopySuccess read the stored path back.
 */
package com.veltaza.module_common.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.util.StreamUtil;
import com.veltaza.module_common.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class NewYearHelper {

    /**
     * The same name serves as both the asset name and the target file name.
     */
    private static final String fileName = "video_new_year.mp4";

    public interface Callack {
        void onCopy(String path);
    }

    /**
     * 拷贝视频并保存到sp
     */
    public static void copyNewYearVideo(Context context, Callack callack) {
        boolean copySuccess = isCopySuccess();
        // When the file is already copied nothing runs and the callback is never called, so in
        // that case callers get the path from getFilePath.
        if (!copySuccess) {
            ServicePool.getWorkThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = FileFactory.getVideoDownloadPath(context, fileName, true);
                        OutputStream os = new FileOutputStream(file);
                        InputStream is = context.getResources().getAssets().open(fileName);
                        StreamUtil.copy(is, os);
                        // The path is saved only after the copy returns, so a failed copy stores
                        // no path and the next call tries again.
                        SharedPreferencesUtil.getInstance().put("newyear_path", file.getAbsolutePath());
                        if (callack != null) {
                            // The callback is posted rather than called directly so it runs on the
                            // handler's thread, not on the pool thread.
                            ServicePool.getHandle().post(new Runnable() {
                                @Override
                                public void run() {
                                    callack.onCopy(file.getAbsolutePath());
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any error is only printed, and the callback is not called.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 判断是否拷贝过视频
     */
    public static boolean isCopySuccess() {
        String filePath = getFilePath();
        if (TextUtils.isEmpty(filePath)){
            return false;
        }
        // A stored path is not enough: if the file has since been deleted, this returns false and
        // the next copyNewYearVideo copies it again.
        return new File(filePath).exists();
    }

    /**
     * 获取已存储的文件路径
     */
    public static String getFilePath() {
        return (String) SharedPreferencesUtil.getInstance().get("newyear_path", "");
    }

    public static final String EXTERNAL_PATH = "newyear";

    /**
     * 获取外链参数
     */
    public static String getExternalUrlPath(Intent intent) {
        if (intent == null) return null;
        String action = intent.getAction();
        // Only ACTION_VIEW intents whose data URI has a "path" query parameter equal to "newyear"
        // match. For example, "?path=newyear" returns "newyear", while "?path=other" or no data
        // returns null.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                String path = data.getQueryParameter("path");
                if (NewYearHelper.EXTERNAL_PATH.equals(path)){
                    return path;
                }
            }
        }
        return null;

    }
}
