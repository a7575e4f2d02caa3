package com.veltaza.torrelia.startup;

import android.os.Process;

import com.veltaza.torrelia.startup.interf.Startup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the startup tasks: a task waits on a latch that counts down once for each of its
 * dependencies that has finished.
 */
public abstract class AndroidStartup<T> implements Startup<T> {

    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool();

    private CountDownLatch mWaitCountDown;

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public int getDependenciesCount() {
        List<Class<? extends Startup<?>>> dependencies = dependencies();
        return dependencies == null ? 0 : dependencies.size();
    }

    @Override
    public Executor executor() {
        return IO_EXECUTOR;
    }

    @Override
    public int getThreadPriority() {
        return Process.THREAD_PRIORITY_DEFAULT;
    }

    /** Sets how many dependencies this task waits for; StartupManager calls it before start. */
    public void setWaitCount(int count) {
        mWaitCountDown = new CountDownLatch(count);
    }

    @Override
    public void toWait() {
        try {
            if (mWaitCountDown != null) {
                mWaitCountDown.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void toNotify() {
        if (mWaitCountDown != null) {
            mWaitCountDown.countDown();
        }
    }

    /** The thread the task runs on, for the tasks' log lines. */
    public String getInfo() {
        return "[" + Thread.currentThread().getName() + "]";
    }
}
