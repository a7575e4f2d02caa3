package com.kwai.magic.platform.android.download.listener;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.download.DownloadTask;

/**
 * Forwards every listener callback to the task's notify method of the same name, so the task
 * itself dispatches each event. Every callback needs a non-null task.
 */
public class DownloadListenerAdapter implements DownloadListener {

    @Override
    public void onStart(DownloadTask downloadTask) {
        downloadTask.notifyStart();
    }

    @Override
    public void onProgress(DownloadTask downloadTask, int total, int current) {
        downloadTask.notifyProgress(total, current);
    }

    @Override
    public void onError(DownloadTask downloadTask, DownloadError error) {
        downloadTask.notifyError(error);
    }

    @Override
    public void onSuccess(DownloadTask downloadTask, String path) {
        downloadTask.notifySuccess(path);
    }

    @Override
    public void onCancel(DownloadTask downloadTask) {
        downloadTask.notifyCancel();
    }

    @Override
    public void onErrorFinish(DownloadTask downloadTask, DownloadError error) {
        downloadTask.notifyErrorFinish(error);
    }

}
