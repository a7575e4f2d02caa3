/*
 * Collects Runnables from any thread in a ConcurrentLinkedQueue and runs them later, in FIFO
 * order, on whichever thread calls a consume method.
 */
package org.wysaid.utils;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;

public class SimpleQueueHelper {

    private ConcurrentLinkedQueue<Runnable> mQueue = null;

    public SimpleQueueHelper() {
        mQueue = new ConcurrentLinkedQueue<>();
    }

    public void offer(Runnable r) {
        mQueue.offer(r);
    }

    /**
     * Returns true when at least one task finished. A throwing task is logged, ends the loop and
     * leaves the later tasks queued.
     */
    public boolean consumeWithResult() {
        Runnable r;
        boolean res = false;
        try {
            while ((r = mQueue.poll()) != null) {
                r.run();
                res = true;
            }
        } catch (Throwable e) {
            Log.e("libCGE_java", "SimpleQueueHelper:" + e.getMessage());
        }

        return res;
    }

    public boolean isEmpty() {
        return mQueue.isEmpty();
    }

    /**
     * Same draining as consumeWithResult, without reporting whether anything ran.
     */
    public void consume() {
        Runnable r;
        try {
            while ((r = mQueue.poll()) != null) {
                r.run();
            }
        } catch (Throwable e) {
            Log.e("libCGE_java", "SimpleQueueHelper:" + e.getMessage());
        }
    }

    /**
     * Drains the queue and runs only the newest task; older tasks are discarded unrun, and an
     * empty queue runs nothing.
     */
    public void consumeLast() {
        Runnable r = null;
        try {
            while (mQueue.size() > 0) {
                r = mQueue.poll();
            }

            if (r != null)
                r.run();
        } catch (Throwable e) {
            Log.e("libCGE_java", "SimpleQueueHelper:" + e.getMessage());
        }
    }
}
