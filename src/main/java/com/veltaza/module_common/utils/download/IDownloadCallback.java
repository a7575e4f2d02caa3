package com.veltaza.module_common.utils.download;

import java.io.File;

/**
 * DownloadUtil invokes every method on the main thread. onProgressChanged receives a percentage of
 * contentLength.
 */
public interface IDownloadCallback {

    /**
     * 下载开始时触发
     * @param contentLength 下载文件的总长度
     */
    void onStarted(long contentLength);
    /**
     * 下载进度变化时触发
     * @param progress 当前下载进度
     */
    void onProgressChanged(int progress);
    /**
     * 下载成功时触发
     * @param file 下载文件
     */
    void onFinished(File file);
    /**
     * 下载错误时触发
     * @param exception 异常
     */
    void onError(Exception exception);

}
