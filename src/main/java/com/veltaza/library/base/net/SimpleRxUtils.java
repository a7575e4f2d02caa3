package com.veltaza.library.base.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stream helpers.
 */
public final class SimpleRxUtils {

    private SimpleRxUtils() {
    }

    /** Runs the stream on the given scheduler and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> toMain(Scheduler scheduler) {
        return upstream -> upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
