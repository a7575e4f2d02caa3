/*
 * Thread that takes download tasks from a blocking queue and runs each one to a listener callback.
 * For each task it records it in the processing queue and fetches it with the HttpDownloader. On
 * status 200 it passes the response through the storage, MD5 and unzip interceptors in that order
 * before reporting success. On any other status or an IOException it builds a DownloadError
 * carrying CDN response headers. It then either reports a retryable error and retries the same
 * task on its next CDN recursively, or, on the last CDN, reports the final error. Response
 * statuses and network failures also update the shared NetworkState fallback flag.
 */
package com.kwai.magic.platform.android.download.worker;

import android.os.Process;
import android.os.SystemClock;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.LogDispatcher;
import com.kwai.magic.platform.android.download.exception.DownloadStorageException;
import com.kwai.magic.platform.android.download.exception.Md5Exception;
import com.kwai.magic.platform.android.download.exception.UnZipException;
import com.kwai.magic.platform.android.download.http.HttpDownloader;
import com.kwai.magic.platform.android.download.interceptor.Interceptor2;
import com.kwai.magic.platform.android.download.interceptor.Md5Interceptor;
import com.kwai.magic.platform.android.download.interceptor.StorageInterceptor;
import com.kwai.magic.platform.android.download.interceptor.UnzipInterceptor;
import com.kwai.magic.platform.android.download.listener.DownloadListener;
import com.kwai.magic.platform.android.download.network.NetworkState;
import com.kwai.magic.platform.android.utils.json.JsonCodec;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 真正的下载工作线程：
 * 1. 从阻塞队列中读取下载的任务
 * 2. 做对应的下载操作
 * 3. 做对应的成功失败的回调
 * 4. 做对应的下载任务的成功失败的逻辑
 */
public class DownloadWorker extends Thread {
    /* task queue */
    protected final BlockingQueue<DownloadTask> downloadQueue;
    /* processing queue */
    protected final BlockingQueue<DownloadTask> processingQueue;

    protected final HttpDownloader connector;
    /* notify listeners when download success or failed */
    protected final DownloadListener listener;


    /**
     * delivery quit task to break while cycle
     */
    protected boolean running;

    /* interceptors perform in order, interceptors which finish task should be at the end of the list */
    protected final List<Interceptor2> interceptors;


    /**
     * hasHit is accepted but not stored. The interceptor order matters: MD5 checks the file that
     * storage moved into place, and unzip reads that same file.
     */
    public DownloadWorker(BlockingQueue<DownloadTask> downloadQueue,
                          BlockingQueue<DownloadTask> processingQueue,
                          HttpDownloader connector,
                          DownloadListener listener,
                          boolean hasHit) {
        this.downloadQueue = downloadQueue;
        this.processingQueue = processingQueue;
        this.listener = listener;
        this.connector = connector;
        this.interceptors = new ArrayList<>();
        this.interceptors.add(new StorageInterceptor());
        this.interceptors.add(new Md5Interceptor());
        this.interceptors.add(new UnzipInterceptor());
    }

    /**
     * Collects selected response headers plus the request's Host for error reports. It returns an
     * empty map unless the stream is an HttpDownloader.ConnectionInputStream. Absent headers are
     * stored as null values, and a failure partway keeps the entries read so far.
     */
    private Map<String, String> extractCdnHeaders(InputStream stream){
        Map<String, String> result = new HashMap<>();
        if (stream == null || !(stream instanceof HttpDownloader.ConnectionInputStream)){
            return result;
        }
        HttpURLConnection connection = ((HttpDownloader.ConnectionInputStream) stream).getConnection();
        if(connection != null){
            try{
                result.put("X-Cdn-Request-ID",connection.getHeaderField("X-Cdn-Request-ID"));
                result.put("X-Ks-Request-ID",connection.getHeaderField("X-Ks-Request-ID"));
                result.put("kwaisign",connection.getHeaderField("kwaisign"));
                result.put("x-ks-client-ip",connection.getHeaderField("x-ks-client-ip"));
                result.put("Host",connection.getRequestProperty("Host"));
            }catch (Exception e){
                // 头信息只是附加信息，读取失败时忽略
            }
        }
        return result;
    }

    /**
     * Updates the fallback flag from a failed response: an https URL clears it, and a plain URL
     * with status 301, 302, 403 or 404 sets it; other statuses leave it unchanged.
     */
    private void checkRedirectStatus(int statusCode, InputStream stream){
        if (!(stream instanceof HttpDownloader.ConnectionInputStream)){
            return;
        }
        HttpURLConnection connection = ((HttpDownloader.ConnectionInputStream) stream).getConnection();
        if(connection == null || connection.getURL() == null){
            return;
        }
        if(connection.getURL().toString().startsWith("https:")){
            NetworkState.setCdnFallback(false);
            return;
        }
        if(statusCode == 301 || statusCode == 302 || statusCode == 404 || statusCode == 403){
            NetworkState.setCdnFallback(true);
            return;
        }
    }

    private void processTask(DownloadTask downloadTask) {
        // A task cancelled before fetching is passed to the listener's onStart and removed with
        // reason "cancel", without any network request.
        if (downloadTask.isCanceled()) {
            LogDispatcher.log("download task finish by handle cancel , download url: " +
                    downloadTask.getUrl());
            listener.onStart(downloadTask);
            downloadTask.remove("cancel");
            return;
        }
        DownloadResponse response = null;

        try {
            response = connector.fetch(downloadTask);
            if (response.getStatusCode() == 200) {
                for (Interceptor2 interceptor : interceptors) {
                    // Each interceptor is timed separately, and the elapsed milliseconds go into a
                    // different task field per interceptor type.
                    long startTime = SystemClock.elapsedRealtime();
                    interceptor.intercept(downloadTask, response, listener);
                    if (interceptor instanceof StorageInterceptor) {
                        downloadTask.firstByteTime = SystemClock.elapsedRealtime() - startTime;
                    } else if (interceptor instanceof Md5Interceptor) {
                        downloadTask.readTime = SystemClock.elapsedRealtime() - startTime;
                    } else if (interceptor instanceof UnzipInterceptor) {
                        downloadTask.finishTime = SystemClock.elapsedRealtime() - startTime;
                    }
                }
                // Stores the response content length into connectTime, which the log line then
                // prints as size.
                downloadTask.connectTime = response.getContentLength();
                // The cost is the current time minus the start timestamp that takeAndProcess
                // stored through setTotalBytes.
                LogDispatcher.log("download task success uri : " +
                        downloadTask.getUrl() + " cost : " + (System.currentTimeMillis() - downloadTask.getTotalBytes()) +
                        " size : " + (downloadTask.connectTime));
                listener.onSuccess(downloadTask, downloadTask.getFileName());
                downloadTask.remove("success");
            } else {
                InputStream stream = response.getStream();
                Map<String, String> cdnHeaders = extractCdnHeaders(stream);
                int statusCode = response.getStatusCode();
                checkRedirectStatus(statusCode, stream);
                DownloadError error = new DownloadError("error status code:" + statusCode);
                // Code 0 marks a plain status failure; it becomes 5 below when another CDN
                // remains.
                error.setErrorCode(0);
                error.setCdnHeaders(JsonCodec.toJson(cdnHeaders));
                LogDispatcher.log("download task error uri :" + downloadTask.getUrl() + " error: " + "error code" + statusCode);
                if (!downloadTask.isLastCdn()) {
                    LogDispatcher.log("cdn error: " + downloadTask.getUrl());
                    error.setErrorCode(5);
                    listener.onError(downloadTask, error);
                    downloadTask.switchToNextCdn();
                    // The retry runs recursively on this thread; this attempt's response stream is
                    // closed by the finally block only after the retry returns.
                    processTask(downloadTask);
                } else {
                    listener.onErrorFinish(downloadTask, error);
                    downloadTask.remove("error status code");
                }
            }
        } catch (IOException e) {
            // Protocol and connection failures turn on CDN fallback before the error is reported.
            handleNetworkError(e);
            LogDispatcher.log("download task error uri :" + downloadTask.getUrl() + " error: " + "error message" + e.getMessage());
            DownloadError error = new DownloadError(e);
            // Error codes by exception type: 2 for an MD5 mismatch, 3 for unzip, 1 for storage and
            // 0 for anything else; 5 replaces them when a retry follows.
            if (e instanceof Md5Exception) {
                error.setErrorCode(2);
            } else if (e instanceof UnZipException) {
                error.setErrorCode(3);
            } else if (e instanceof DownloadStorageException) {
                error.setErrorCode(1);
            } else {
                error.setErrorCode(0);
            }
            // response is null when fetch itself threw, so headers are attached only once a
            // response exists.
            if (response != null) {
                Map<String, String> cdnHeaders = extractCdnHeaders(response.getStream());
                error.setCdnHeaders(JsonCodec.toJson(cdnHeaders));
            }

            // cdn fail
            if (downloadTask.isLastCdn()) {
                // 没有了CDN兜底, 则彻底失败;
                listener.onErrorFinish(downloadTask, error);
                downloadTask.remove("error exception");
                e.printStackTrace();
            } else {
                // 还有CDN兜底, 切换后重试;
                error.setErrorCode(5);
                listener.onError(downloadTask, error);
                downloadTask.switchToNextCdn();
                processTask(downloadTask);
            }
        } finally {
            // Closes the stream after success, failure or retry; an error while closing is only
            // printed.
            if (response != null) {
                try {
                    response.closeStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleNetworkError(IOException e){
        if(e instanceof ProtocolException || e instanceof ConnectException){
            NetworkState.setCdnFallback(true);
        }
    }

    /**
     * take a task and process
     *
     * @throws InterruptedException
     */
    protected void takeAndProcess() throws InterruptedException {
        // Blocks until a task is available; an interrupt here throws InterruptedException up to
        // run.
        DownloadTask downloadTask = downloadQueue.take();
        if (downloadTask != null) {
            // 加入正在处理的队列
            processingQueue.put(downloadTask);
            // The value stored here is the start time in milliseconds, which processTask later
            // reads to log the cost.
            downloadTask.setTotalBytes(System.currentTimeMillis());
            // The listener is told the task has been taken before any network work starts.
            listener.onCancel(downloadTask);
            LogDispatcher.log("take download task uri :" + downloadTask.getUrl() + " priority: " +
                    downloadTask.getPriority() + " sequence: " + downloadTask.getSequence() + " download queue size:" + downloadQueue.size());
            processTask(downloadTask);
        }
    }

    /**
     * Sets running before interrupting, so run treats the resulting exception as a request to stop
     * rather than as a per-task failure.
     */
    public void quit() {
        running = true;
        interrupt();
    }

    @Override
    public void run() {
        // Lowers this thread to Android's background scheduling priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Any Throwable from a task is swallowed and the loop moves on to the next task. Only when
        // running is true does the thread restore its interrupt flag and exit.
        while (true) {
            try {
                takeAndProcess();
            } catch (Throwable t) {
                // running为true，则退出整个线程
                if (running) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
