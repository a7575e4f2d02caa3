package com.kwai.magic.platform.android.download.listener;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.download.DownloadTask;

/**
 * 下载监听器
 */
public interface DownloadListener {

    /**
     * 任务因取消而结束
     *
     * @param downloadTask 下载的任务
     */
    void onStart(DownloadTask downloadTask);

    /**
     * 下载中
     *
     * @param downloadTask 下载的任务
     * @param totalBytes   总大小
     * @param downloadSize 已下载大小
     */
    void onProgress(DownloadTask downloadTask, int totalBytes, int downloadSize);

    /**
     * 下载出错，还有CDN可以重试
     *
     * @param downloadTask 下载的任务
     * @param error        下载的错误
     */
    void onError(DownloadTask downloadTask, DownloadError error);

    /**
     * 下载完成
     *
     * @param downloadTask 下载的任务
     * @param path         下载后路径
     */
    void onSuccess(DownloadTask downloadTask, String path);

    /**
     * 任务从队列取出，开始处理
     *
     * @param downloadTask 下载的任务
     */
    void onCancel(DownloadTask downloadTask);

    /**
     * 下载最终失败回调
     *
     * @param downloadTask 下载的任务
     * @param error        下载的错误
     */
    void onErrorFinish(DownloadTask downloadTask, DownloadError error);
}
