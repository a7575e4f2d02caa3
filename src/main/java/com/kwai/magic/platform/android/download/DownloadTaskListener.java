/*
 * Callbacks that DownloadTask fires for the start, progress, error, completion, failure and
 * cancellation of a download.
 */
package com.kwai.magic.platform.android.download;

public interface DownloadTaskListener {

    void onStart(DownloadTask acknowledge);

    void onProgress(DownloadTask task, int readableBytes, int totalBytes);

    void onError(DownloadTask task, DownloadError error);

    void onComplete(DownloadTask task);

    void onFailed(DownloadTask task, DownloadError error);

    void onCancel(DownloadTask task);

    /**
     * Declares no methods, so a subclass must still implement all six callbacks.
     */
    public static abstract class BaseListener implements DownloadTaskListener {

    }
}
