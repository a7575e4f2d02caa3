/*
 * Hands out a shared work pool and a main-thread Handler, caching both in a map keyed by flag
 * constants and guarded by a class-wide lock; scheduled pools are built fresh on each call.
 */
package com.veltaza.library.base.config;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ServicePool {
    public static final int FLAG_HANDLE = 0;
    public static final int FLAG_THREAD_POOL = 1;
    public static final int FLAG_SCHEDULED_POOL = 2;
    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 6;
    private static final int CORE_SCHEDLUE_POOL_SIZE = 1;
    private static final long MAX_KEEP_ALIVE_SECOND = 60L;
    private static final int MAX_QUEUE_SIZE = 500;
    private final static Map<Integer, Object> config = new HashMap<>();


    public static synchronized Handler getHandle() {
        Handler handler = (Handler) config.get(FLAG_HANDLE);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            config.put(FLAG_HANDLE, handler);
        }
        return handler;
    }

    public static synchronized ExecutorService getWorkThreadPool() {
        ExecutorService workThreadPool = (ExecutorService) config.get(FLAG_THREAD_POOL);
        // A cached pool that has been shut down is replaced with a fresh one rather than returned.
        if (workThreadPool != null && workThreadPool.isShutdown()) {
            workThreadPool = null;
        }
        if (workThreadPool == null) {
            // Runs up to 4 core threads, then queues tasks up to 500. Extra threads, up to 6 in
            // total, start only once the queue is full, and beyond that new tasks are silently
            // discarded. Idle non-core threads end after 60 seconds.
            workThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE,
                    MAX_POOL_SIZE, MAX_KEEP_ALIVE_SECOND, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(MAX_QUEUE_SIZE),
                    WorkThreadFactory.getWorkThreadFactory("worker"), new ThreadPoolExecutor.DiscardPolicy());
            config.put(FLAG_THREAD_POOL, workThreadPool);
        }
        return workThreadPool;
    }


    public static ScheduledExecutorService getScheduledThreadPool() {
        // Not cached or synchronized: each call builds a new one-thread pool, which the caller
        // owns and must shut down.
        return Executors.newScheduledThreadPool(CORE_SCHEDLUE_POOL_SIZE, WorkThreadFactory.getWorkThreadFactory("scheduled"));
    }
}
