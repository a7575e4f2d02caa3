/*
 * Creates database worker threads named db-disk-io-<factory>-<thread>. Each thread lowers its own
 * OS priority to background when it starts, swallows CursorWindowAllocationException from its task
 * and rethrows any other exception.
 */
package com.kwai.magic.platform.android.utils.executor;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DbThreadFactory implements ThreadFactory {

    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public DbThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = "db-disk-io-" + poolNumber.getAndIncrement() + "-";
    }

    public Thread newThread(Runnable r) {

        // A null task becomes a no-op, so the wrapper never holds null.
        if (r == null) {
            r = () -> {
            };
        }
        Runnable priorityRunnable = new DbRunnable(r, android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Thread t = new Thread(group, priorityRunnable,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset; workers are then non-daemon at normal Java priority no matter which thread
        // triggers their creation.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);

        return t;
    }


    class DbRunnable implements Runnable {
        final int priority;
        final Runnable task;

        DbRunnable(Runnable task, int priority) {
            this.task = task;
            this.priority = priority;
        }

        @Override
        public void run() {
            //拿到子线程的handle,设置优先级
            android.os.Process.setThreadPriority(priority);
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
                String name = e.getClass().getCanonicalName();
                // The exception is matched by canonical class name rather than by type. When this
                // wraps a pool worker, the task has already stopped by this point, so swallowing
                // only keeps the exception away from the thread's uncaught-exception handler.
                boolean isCWAE = TextUtils.equals(name, "android.database.CursorWindowAllocationException");
                if (isCWAE) {
                    Log.e("FixRoomDBThreadFactory", "", e);
                } else {
                    throw e;
                }
            }
        }
    }
}
