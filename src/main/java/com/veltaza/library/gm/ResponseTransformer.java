/*
 * Supplies Flowable transformers that run a request on the io scheduler, deliver on the Android
 * main thread, turn upstream errors into ApiException, and unwrap an HttpResult by status, where 0
 * means success.
 */
package com.veltaza.library.gm;

import com.veltaza.library.base.net.ApiException;
import com.veltaza.library.base.net.HttpResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ResponseTransformer {

    public static <T> FlowableTransformer<HttpResult<T>, T> flowableHandleResult() {      //compose简化线程
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(tHttpResult -> {
                    // The error mapping comes before flatMap, so the ApiException built here for a
                    // nonzero status reaches the subscriber directly, with the server's status as
                    // its code.
                    if (tHttpResult.getStatus() == 0) {
                        // Only the data payload is emitted; status and message are dropped.
                        return Flowable.just(tHttpResult.getData());
                    } else {
                        return Flowable.error(new ApiException(tHttpResult.getStatus(), tHttpResult.getMessage()));
                    }
                });
    }

    public static <R extends HttpResult> FlowableTransformer<R, R> flowableHandleResultNoEntity() {      //compose简化线程
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> Flowable.<R>error(CustomException.handleException(throwable)))
                .flatMap(tHttpResult -> {
                    if (tHttpResult.getStatus() == 0) {
                        // Emits the whole result, for calls whose data field is not needed.
                        return Flowable.just(tHttpResult);
                    } else {
                        return Flowable.error(new ApiException(tHttpResult.getStatus(), tHttpResult.getMessage()));
                    }
                });
    }

    /**
     * Same mapping as the lambda in flowableHandleResultNoEntity, written as a class.
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, Publisher<? extends HttpResult<T>>> {
        @Override
        public Publisher<? extends HttpResult<T>> apply(Throwable throwable) throws Exception {
            //统一处理错误信息
            return Flowable.error(CustomException.handleException(throwable));
        }
    }
}
