/*
 * Decorates a Retrofit Call so that a body which is an ApiResponse is handed the raw OkHttp
 * response before the caller sees it. This happens on both the blocking execute path and the async
 * enqueue path. Every other method forwards to the wrapped call, and clone wraps the delegate's
 * clone so the copy keeps this behaviour.
 */
package com.kwai.magic.platform.android.network.retrofit.model;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallWrapper<T> implements Call<T> {

    public final Call<T> delegate;

    public CallWrapper(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response<T> execute() throws IOException {
        Response<T> response = delegate.execute();
        // Retrofit gives a null body for non-2xx replies, and the instanceof test then fails, so
        // error responses pass through untouched.
        final T body = response.body();

        if (body instanceof ApiResponse) {
            ((ApiResponse) body).attachResponse(response.raw());
        }
        return response;
    }

    @Override
    public void enqueue(final Callback<T> callback) {

        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body instanceof ApiResponse) {
                    ((ApiResponse) body).attachResponse(response.raw());
                }
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failure carries no response, so there is nothing to attach.
                callback.onFailure(call, t);
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new CallWrapper<T>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
