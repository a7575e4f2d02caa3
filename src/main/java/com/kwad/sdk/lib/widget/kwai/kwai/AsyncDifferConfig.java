/*
 * Bundles the two executors, the diff callback and an extra runnable for an async differ, with a
 * builder that fills in any executor left unset. The default main executor posts to the main
 * looper. The default background executor is one two-thread pool, shared by every build that did
 * not set its own.
 */
package com.kwad.sdk.lib.widget.kwai.kwai;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.core.threads.factory.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncDifferConfig<T> {
    public final Runnable runnable;

    public final Executor mainThreadExecutor;
    public final DiffCallback<T> diffCallback;
    public final Executor backgroundThreadExecutor;

    public AsyncDifferConfig(Executor executor, Executor executor2, DiffCallback<T> diffCallback, Runnable runnable) {
        this.mainThreadExecutor = executor;
        this.backgroundThreadExecutor = executor2;
        this.diffCallback = diffCallback;
        this.runnable = runnable;
    }

    /**
     * Fields are public and are set directly before build; only the executors get defaults, while
     * the diff callback and the runnable pass through as given, including null.
     */
    public static final class Builder<T> {
        public static Executor sDiffExecutor;
        public static final Object sExecutorLock = new Object();
        public static final Executor sMainThreadExecutor = new MainThreadExecutor();
        public final DiffCallback<T> diffCallback;
        public Executor backgroundThreadExecutor;
        public Executor mainThreadExecutor;
        public Runnable runnable;

        public Builder(DiffCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public final AsyncDifferConfig<T> build() {
            if (this.mainThreadExecutor == null) {
                this.mainThreadExecutor = sMainThreadExecutor;
            }
            if (this.backgroundThreadExecutor == null) {
                // Shared background pool, created lazily on first use
                synchronized (sExecutorLock) {
                    // Checked inside the lock so that two threads building at once cannot each
                    // create a pool; the unbounded queue means extra tasks wait for one of the two
                    // threads instead of being rejected.
                    if (sDiffExecutor == null) {
                        sDiffExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(5, "asyncDiffer"));
                    }
                }
                this.backgroundThreadExecutor = sDiffExecutor;
            }
            return new AsyncDifferConfig<>(this.mainThreadExecutor, this.backgroundThreadExecutor, this.diffCallback, this.runnable);
        }

        public static final class MainThreadExecutor implements Executor {

            public final Handler mHandler = new Handler(Looper.getMainLooper());

            public MainThreadExecutor() {
            }

            @Override // java.util.concurrent.Executor
            public final void execute(Runnable runnable) {
                // Queues the task on the main thread even when called from it, because posting
                // never runs the task inline.
                this.mHandler.post(runnable);
            }
        }
    }
}
