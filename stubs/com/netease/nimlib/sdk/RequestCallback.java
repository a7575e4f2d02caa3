// Stand-in for the NetEase NIM SDK, which runs only with its native libraries (the served 3.2.0 also lacks the calls used): the result of an asynchronous request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
