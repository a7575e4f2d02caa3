package com.kwai.magic.platform.android.download.listener;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.download.DownloadTask;

/**
 * Forwards every worker callback to the task's notify method for that event (cancel-finish to
 * notifyComplete, success to notifyStart, retryable error to notifyFailed, taken to
 * notifyCanceled, final error to notifyError), so the task itself dispatches each event. Every
 * callback needs a non-null task.
 */
public class DownloadListenerAdapter implements DownloadListener {

    @Override
    public void onStart(DownloadTask downloadTask) {
        downloadTask.notifyComplete();
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int total, int current) {
        downloadTask.notifyProgress(total, current);
    }

    @Override
    public void onError(DownloadTask downloadTask, DownloadError error) {
        downloadTask.notifyFailed(error);
    }

    @Override
    public void onSuccess(DownloadTask downloadTask, String path) {
        downloadTask.notifyStart(path);
    }

    @Override
    public void onCancel(DownloadTask downloadTask) {
        downloadTask.notifyCanceled();
    }

    @Override
    public void onErrorFinish(DownloadTask downloadTask, DownloadError error) {
        downloadTask.notifyError(error);
    }

}
