/*
 * Creates non-daemon threads whose names combine a caller's prefix, a counter of factories created
 * in the process and a per-factory thread counter. Each thread sets its own OS priority to
 * background before running its task.
 */
package com.kwai.magic.platform.android.utils.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        // Example: if this is the first NamedThreadFactory created in the process and its prefix
        // is "retrofit-api-thread", its threads are named retrofit-api-thread-1-1,
        // retrofit-api-thread-1-2 and so on.
        this.namePrefix = namePrefix + "-" + poolNumber.getAndIncrement() + "-";
    }

    public Thread newThread(Runnable r) {

        if (r == null) {
            r = () -> {
            };
        }
        Runnable priorityRunnable = new PriorityRunnable(r, android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Thread t = new Thread(group, priorityRunnable,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);

        return t;
    }


    class PriorityRunnable implements Runnable {
        final int priority;
        final Runnable task;

        PriorityRunnable(Runnable task, int priority) {
            this.task = task;
            this.priority = priority;
        }

        /**
         * Process.setThreadPriority without a thread id applies to the calling thread, so it must
         * run here on the new thread and not in newThread.
         */
        @Override
        public void run() {
            //拿到子线程的handle,设置优先级
            android.os.Process.setThreadPriority(priority);
            task.run();
        }
    }
}
