/*
 * Loads the Tencent X5 (TBS) web kernel once the calling thread goes idle, and retries a failed
 * load by resetting the SDK and downloading the kernel again. initX5 queues init. init applies the
 * settings, installs a download listener and starts the environment. The SDK callbacks and
 * initFinish then share the static mInit flag, the retry budget in times, and a success flag
 * persisted through SPUtils under TBS_INIT_KEY.
 */
package com.veltaza.module_common.init;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.veltaza.library.base.ApplicationWrapper;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class X5InitHelper {
    /**
     * Set by the install callback or by the view-init result, and returned by initFinish.
     */
    private static boolean mInit = false;
    public static final String TAG = "X5InitHelper";

    private static final String TBS_INIT_KEY = "tbs_init_key";

    /**
     * Retry budget shared by all download failures and never refilled. Each failed download takes
     * one, and a retry runs only while some remain, so starting from 10 the first nine failures
     * retry and the tenth does not.
     */
    public static int times = 10;

    public static void initX5() {
        // Returning false removes the idle handler after its first run, so each initX5 call
        // triggers init once.
        Looper.myQueue().addIdleHandler(() -> {
            init();
            return false;
        });
    }

    private static void init() {
        resetSdk();
        QbSdk.setTbsListener(new TbsListener() {
            int prePercent = 0;

            @Override
            public void onDownloadFinish(int i) {
                // Any finish code other than 100 counts as a failure.
                if (i != 100) {
                    times -= 1;
                    if (times > 0) {
                        initFinish();
                    }
                    Log.d(TAG, "tbs内核下载失败");
                } else {
                    Log.d(TAG, "tbs内核下载成功");
                }
                Log.d(TAG, "=========load" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                mInit = true;
                Log.d(TAG, "tbs内核安装完成" + i);
            }


            @Override
            public void onDownloadProgress(int i) {
                // Progress falling below the last value this listener saw is taken as a second
                // download running. That download is stopped, and it is resumed only if nothing is
                // left downloading.
                if (i < prePercent) {
                    Log.d(TAG, "多个下载了");
                    TbsDownloader.stopDownload();
                    if (!TbsDownloader.isDownloading()) {
                        Log.d(TAG, "恢复下载了");
                        TbsDownloader.resumeDownload();
                    }
                }
                prePercent = i;
                Log.d(TAG, "=========progress" + i);
            }
        });
        QbSdk.initX5Environment(ApplicationWrapper.getApplication(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.e(TAG, "X5加载内核完成");
            }

            @Override
            public void onViewInitFinished(boolean isSuccess) {
                mInit = isSuccess;
                Log.e(TAG, "X5加载内核是否成功:" + isSuccess);
                // Retries only when loading failed and no download is already running, so a
                // download in progress is not reset.
                if (true != mInit && !TbsDownloader.isDownloading()) {
                    LogUtils.v("initFinish");
                    initFinish();
                }
                // Persisted so that a later initFinish skips the reset path once a load has
                // succeeded.
                SPUtils.getInstance().put(TBS_INIT_KEY, mInit);
            }
        });
    }

    private static void resetSdk() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
    }

    public static boolean initFinish() {
        // When an earlier run persisted success, no reset happens and the in-memory flag is
        // returned as it is.
        boolean tbsInit = SPUtils.getInstance().getBoolean(TBS_INIT_KEY, false);
        if (tbsInit) {
            return mInit;
        } else {
            if (true != mInit && !TbsDownloader.isDownloading()) {
                QbSdk.reset(ApplicationWrapper.getApplication());
                // Blocks the calling thread for one second between the reset and the renewed
                // settings.
                SystemClock.sleep(1000);
                // Settings are applied again after QbSdk.reset, before the download starts.
                resetSdk();
                if (NetworkUtils.isConnected()) {
                    TbsDownloader.startDownload(ApplicationWrapper.getApplication());
                }
            }
            // The download started above reports later through the listener, so this returns the
            // flag as it stands now.
            return mInit;
        }
    }
}
