package com.veltaza.library.base.net;

import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the modules' Retrofit call wrappers: a call runs on the IO threads and its result
 * reaches the subscriber on the main thread.
 */
public abstract class BaseRtHttpMethod {

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void tocompose(Flowable flowable, Subscriber subscriber) {
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
