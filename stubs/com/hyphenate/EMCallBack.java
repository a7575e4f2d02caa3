// Stand-in for the Hyphenate chat SDK, which is not served (the served jar needs native libraries):
// result callback of an SDK call with no value.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
