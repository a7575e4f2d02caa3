/*
 * Worker variant that inspects the queue head before processing. A LOW-priority task is put back
 * and skipped for this round; any other task is put back and the base takeAndProcess takes again
 * from the queue.
 */
package com.kwai.magic.platform.android.download.worker;

import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.http.HttpDownloader;
import com.kwai.magic.platform.android.download.listener.DownloadListener;

import java.util.concurrent.BlockingQueue;

/**
 * 支持优先级的下载线程
 */
public class PriorityDownloadWorker extends DownloadWorker {

    public PriorityDownloadWorker(BlockingQueue<DownloadTask> downloadQueue, BlockingQueue<DownloadTask> processingQueue,
                                  HttpDownloader connector, DownloadListener listener, boolean hasHit) {
        super(downloadQueue, processingQueue, connector, listener, hasHit);
    }

    @Override
    protected void takeAndProcess() throws InterruptedException {
        DownloadTask downloadTask = downloadQueue.take();
        if (downloadTask.getPriority() == DownloadTask.Priority.LOW.getPriority()) {
            //低优先级任务放回队列，不在这里处理
            downloadQueue.put(downloadTask);
        } else {
            // The inspected task is returned first, so the base class's take may yield a different
            // task, depending on the queue's ordering.
            downloadQueue.put(downloadTask);
            super.takeAndProcess();
        }
    }
}
