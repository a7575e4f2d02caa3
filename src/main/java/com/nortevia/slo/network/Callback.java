/*
 * Receives an asynchronous request's outcome: the data on success, or the throwable on failure.
 */
package com.nortevia.slo.network;

public interface Callback<T> {

    void onSuccess(T data);

    void onFailure(Throwable throwable);
}
