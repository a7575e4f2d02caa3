// Stand-in for the Honor push SDK, which is not served: result callback of a push call.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String error);
}
