/*
 * Runs downloads on a fixed pool of worker threads that all pull from one shared priority queue.
 * enqueue starts the workers on first use, removes duplicates by each task's current URL under the
 * allTasks lock, and stamps every task with a rising sequence number. All workers share the
 * pending queue, the running queue, one HttpDownloader and one listener. A task leaves this
 * bookkeeping through finishTask, and stop replaces every worker so that a later enqueue can start
 * them again.
 */
package com.kwai.magic.platform.android.download;

import android.text.TextUtils;

import com.kwai.magic.platform.android.download.http.HttpDownloader;
import com.kwai.magic.platform.android.download.worker.DownloadWorker;
import com.kwai.magic.platform.android.download.listener.DownloadListener;
import com.kwai.magic.platform.android.download.worker.PriorityDownloadWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadDispatcher {
    /**
     * Pending tasks. The head has the highest priority and, within that priority, the largest
     * sequence, as DownloadTask.compareTo defines.
     */
    private final PriorityBlockingQueue<DownloadTask> taskQueue;
    private final PriorityBlockingQueue<DownloadTask> runningQueue;

    // 队列中所有任务，包括正在运行的
    private final List<DownloadTask> allTasks;
    private final DownloadWorker[] workers;
    private final HttpDownloader downloader;
    private final DownloadListener handler;
    private final boolean enableHighPriority;
    private volatile boolean started;
    /**
     * Starts at 0, so the first enqueued task gets sequence 1.
     */
    private final AtomicInteger sequenceCounter = new AtomicInteger();

    public DownloadDispatcher(DownloadListener handler, int normalCount, int highCount, boolean enableHighPriority) {
        taskQueue = new PriorityBlockingQueue<>();
        runningQueue = new PriorityBlockingQueue<>();
        allTasks = new ArrayList<>();
        workers = new DownloadWorker[normalCount + highCount];
        this.handler = handler;
        this.enableHighPriority = enableHighPriority;
        downloader = new HttpDownloader();
        int i = DownloadDispatcher.this.workers.length;
        // Every slot in workers is still null here, so this only clears started. The loops below
        // fill the slots.
        stop();
        for (int worketIdx = 0; worketIdx < normalCount; worketIdx++) {
            DownloadWorker worker = new DownloadWorker(DownloadDispatcher.this.taskQueue, runningQueue, downloader, handler, enableHighPriority);
            worker.setName("download_" + worketIdx);
            DownloadDispatcher.this.workers[worketIdx] = worker;
        }
        // High-priority workers take the slots after the normal ones and carry their array index
        // in their name. For example, normalCount 3 and highCount 2 give download_0 to download_2,
        // then download_high3 and download_high4.
        for (int worketIdx = normalCount; worketIdx < i; worketIdx++) {
            PriorityDownloadWorker highWorker = new PriorityDownloadWorker(DownloadDispatcher.this.taskQueue, runningQueue, downloader, handler, enableHighPriority);
            highWorker.setName("download_high" + worketIdx);
            DownloadDispatcher.this.workers[worketIdx] = highWorker;
        }
    }

    private int nextSequence() {
        return sequenceCounter.incrementAndGet();
    }

    /**
     * Callers hold the allTasks lock. A task matches on its current CDN URL. An empty or null URL
     * never matches, so such tasks are always added as new ones.
     */
    private DownloadTask findTaskByUrl(String url) {
        for (DownloadTask task : allTasks) {
            if (!TextUtils.isEmpty(url) && TextUtils.equals(url, task.getUrl())) {
                return task;
            }
        }
        return null;
    }

    public DownloadTask enqueue(DownloadTask task) {
        this.start();

        // 避免正在添加一个已经在下载队列的任务时找不到该task
        synchronized (allTasks) {
            DownloadTask t = findTaskByUrl(task.getUrl());
            if (t == null) {
                task.setDispatcher(this);
                task.setSequence(nextSequence());
                taskQueue.put(task);
                allTasks.add(task);
                return task;
            }
            t.setDispatcher(this);
            // remove returns false once a worker has taken the task, and then it is not put back.
            // The task is removed before setSequence because the queue does not reorder an element
            // whose key changes in place.
            boolean pending = taskQueue.remove(t);
            // A still-pending task moves ahead of the others at its priority. For example, a
            // repeat of task 1 gets sequence 5 and is taken before tasks 2 to 4.
            t.setSequence(nextSequence());
            if (pending) {
                taskQueue.put(t);
            }
            // The task passed in is dropped, and the caller gets the one already known.
            return t;
        }
    }

    public void start() {
        // 重复分发
        if (started) {
            return;
        }
        started = true;
        for (DownloadWorker worker : this.workers) {
            try {
                // A worker that fails to start is logged and skipped, so the rest still start.
                worker.start();
            } catch (Throwable t) {
                DownloadLog.logError("download", "start download failed= " + t.toString());
            }
        }
    }

    /**
     * Reached through DownloadTask.remove. The log line is forwarded only when LogDispatcher is
     * enabled and has a listener.
     */
    void finishTask(DownloadTask task) {
        // finish completed task
        synchronized (allTasks) {
            allTasks.remove(task);
        }

        // finish running task
        runningQueue.remove(task);
        LogDispatcher.log("finish download task uri :" + task.getUrl()
                + " priority: " + task.getPriority()
                + " sequence: " + task.getSequence()
                + " download queue size:" + taskQueue.size()
                + " task size: " + allTasks.size());
    }

    /**
     * Clears started, so the next enqueue starts the workers again. A quit thread cannot start
     * again, so each one is replaced by a fresh worker of the same kind and name.
     */
    public void stop() {
        for (int idx = 0; idx < this.workers.length; idx++) {
            DownloadWorker worker = this.workers[idx];
            if (worker != null) {
                worker.quit();
                // PriorityDownloadWorker is tested because it shares the DownloadWorker array, so
                // each slot keeps its kind. The queues are not cleared, so tasks already queued
                // wait for the new workers.
                DownloadWorker fresh = worker instanceof PriorityDownloadWorker
                        ? new PriorityDownloadWorker(taskQueue, runningQueue, downloader, handler, enableHighPriority)
                        : new DownloadWorker(taskQueue, runningQueue, downloader, handler, enableHighPriority);
                fresh.setName(worker.getName());
                this.workers[idx] = fresh;
            }
        }
        started = false;
    }
}
