package com.kwai.magic.platform.android.download.interceptor;

import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.listener.DownloadListener;

import java.io.IOException;

/**
 * 拦截器接口
 */
public interface Interceptor2 {
    /**
     * 拦截下载请求
     *
     * @param task     下载任务
     * @param response 下载请求
     * @param listener 下载监听
     * @throws IOException 异常信息
     */
    void intercept(DownloadTask task, DownloadResponse response, DownloadListener listener) throws IOException;
}
