// Stand-in for the Hyphenate chat SDK, which is not served: result callback of an SDK call that
// hands back a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
