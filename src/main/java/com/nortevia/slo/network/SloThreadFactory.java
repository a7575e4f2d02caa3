/*
 * Thread factory that numbers its threads from 1 per instance and marks them daemon.
 */
package com.nortevia.slo.network;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the request threads "<name>-<n>".
 */
public class SloThreadFactory implements ThreadFactory {

    private final String mName;
    private final AtomicInteger mCount = new AtomicInteger();

    public SloThreadFactory(String name) {
        mName = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, mName + "-" + mCount.incrementAndGet());
        // Daemon threads don't keep the process alive, so a pending request never blocks exit.
        thread.setDaemon(true);
        return thread;
    }
}
