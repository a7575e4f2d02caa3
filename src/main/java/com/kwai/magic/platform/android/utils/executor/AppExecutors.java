/*
 * Holds app-wide thread pools that are created once, lazily, on the first getInstance call. These
 * are a general pool with a bounded queue, a four-thread database pool and a fixed-size API pool;
 * the general and API pools are also exposed as RxJava Schedulers. The static accessors all go
 * through the singleton, and the static factory methods build further fixed-size pools whose idle
 * threads time out.
 */
package com.kwai.magic.platform.android.utils.executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int minPoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * Example: on 8 cores this is 17, which is both the ceiling of the general pool and the size
     * of the API pool.
     */
    private static final int maxPoolSize = cpuCount * 2 + 1;

    private final ThreadPoolExecutor threadPool;

    private final Scheduler threadScheduler;

    private final RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardOldestPolicy() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            super.rejectedExecution(r, e);
        }
    };

    private final Executor dbExecutor;

    private final ThreadPoolExecutor apiExecutor;
    public final Scheduler apiScheduler;

    private AppExecutors() {
        // Only 2 core threads run until the 512-slot queue fills; only then does the pool grow
        // toward maxPoolSize. Once that is saturated too, DiscardOldestPolicy drops the
        // longest-queued task to admit the new one. Idle threads, core ones included, exit after 2
        // minutes.
        threadPool = new ThreadPoolExecutor(2, maxPoolSize,
                2L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(512), discardPolicy);
        threadPool.allowCoreThreadTimeOut(true);
        threadScheduler = Schedulers.from(threadPool);

        Scheduler threadSchedulerWithTicket = Schedulers.from(threadPool);

        dbExecutor = createExecutor("db-disk-io", 4, null, new DbThreadFactory());


        apiExecutor = newExecutor("retrofit-api-thread", maxPoolSize);
        apiScheduler = Schedulers.from(apiExecutor);
    }

    public static AppExecutors getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        /**
         * Initialized by class loading on first access, which the JVM makes thread-safe without
         * explicit locking.
         */
        static final AppExecutors instance = new AppExecutors();
    }

    public static ThreadPoolExecutor newExecutor(String tag, int concurrentCount) {
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(concurrentCount, concurrentCount,
                1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(), new NamedThreadFactory(tag));
        threadPool.allowCoreThreadTimeOut(true);
        return threadPool;
    }


    /**
     * 执行固定线程大小的线程池,默认workQueue = new LinkedBlockingQueue<>();
     *
     * @param tag             线程组名
     * @param concurrentCount 线程数
     * @param workQueue       任务队列
     * @return 线程池
     */
    public static ThreadPoolExecutor createExecutor(String tag, int concurrentCount, BlockingQueue workQueue, ThreadFactory threadFactory) {
        if (threadFactory == null) {
            threadFactory = new NamedThreadFactory(tag);
        }
        if (workQueue == null) {
            workQueue = new LinkedBlockingQueue<Runnable>();
        }
        // Core and max sizes are equal and the default queue is unbounded, so exactly
        // concurrentCount threads serve tasks while the rest wait. A count of 0 or less makes the
        // constructor throw IllegalArgumentException, and core timeout requires the positive
        // keep-alive given here.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(concurrentCount, concurrentCount,
                1L, TimeUnit.MINUTES, workQueue, threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        return threadPool;
    }

    public static void execute(Runnable runnable) {
        getInstance().threadPool.execute(runnable);
    }

    public static Executor getDbExecutor() {
        return getInstance().dbExecutor;
    }

    public static Scheduler getThreadScheduler() {
        return getInstance().threadScheduler;
    }

    public static ThreadPoolExecutor getApiExecutor() {
        return getInstance().apiExecutor;
    }

    public static Scheduler getApiScheduler() {
        return getInstance().apiScheduler;
    }
}
