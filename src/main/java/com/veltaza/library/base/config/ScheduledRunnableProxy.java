/*
 * Runs a task repeatedly on its own scheduled executor. After delay milliseconds it loops: it runs
 * the task, sleeps period milliseconds, then counts the run. The loop continues until shutdown is
 * called or maxCount runs are done, then shuts the executor down.
 */
package com.veltaza.library.base.config;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ScheduledRunnableProxy implements Runnable {
    /**
     * A new executor is made per instance and shut down when the loop ends, so run is meant to be
     * called once.
     */
    ScheduledExecutorService service = ServicePool.getScheduledThreadPool();
    private volatile boolean done;
    private AtomicInteger count = new AtomicInteger(0);
    private final long delay;
    private final long period;
    private final Runnable runnable;
    private int maxCount = Integer.MAX_VALUE;

    public ScheduledRunnableProxy(long delay, long period, Runnable runnable) {
        this.delay = delay;
        this.period = period;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        service.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both exit checks happen only between runs, so after shutdown the current run
                    // and its sleep still finish. For example, with setScheduledCount(3) the task
                    // runs three times and the count reaches 3.
                    while (!done && count.get() < maxCount) {
                        runnable.run();
                        SystemClock.sleep(period);
                        count.addAndGet(1);
                    }
                } finally {
                    service.shutdown();
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    public int getCompleteCount() {
        return count.get();
    }

    public void shutdown() {
        done = true;
    }

    public void setScheduledCount(int count) {
        this.maxCount = count;
    }

}
