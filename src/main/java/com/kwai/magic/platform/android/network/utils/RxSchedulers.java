/*
 * Supplies schedulers for Rx chains: work is subscribed on a given scheduler and results are
 * observed on the Android main thread.
 */
package com.kwai.magic.platform.android.network.utils;

import com.kwai.magic.platform.android.utils.executor.AppExecutors;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxSchedulers {

    /**
     * Subscribes on the thread scheduler from AppExecutors, so upstream work leaves the caller's
     * thread, then delivers each item on the main thread.
     */
    public static <T> Observable<T> applyIoToMain(Observable<T> observable) {
        return applySchedulers(observable, getIoScheduler());
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable, Scheduler scheduler) {
        return observable.subscribeOn(scheduler)
                .observeOn(getMainScheduler());
    }

    public static Scheduler getIoScheduler() {
        return AppExecutors.getThreadScheduler();
    }

    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler getBackgroundScheduler() {
        return AppExecutors.getApiScheduler();
    }
}
