/*
 * Thread factory that names threads from a counter owned by each factory and makes them daemons;
 * each call to getWorkThreadFactory starts a fresh count.
 */
package com.veltaza.library.base.config;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads "<name>-<n>" and keeps them from holding the process open.
 */
public final class WorkThreadFactory implements ThreadFactory {
    private final String name;
    /**
     * Starts at 1, so a factory named "io" yields io-1, io-2 and so on; getAndIncrement keeps the
     * numbers unique across concurrent calls.
     */
    private final AtomicInteger count = new AtomicInteger(1);

    private WorkThreadFactory(String name) {
        this.name = name;
    }

    public static WorkThreadFactory getWorkThreadFactory(String name) {
        return new WorkThreadFactory(name);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
