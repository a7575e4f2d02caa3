/*
 * Callback base for IM requests where an exception is reported to onFailed with code -100.
 */
package com.veltaza.module_common.ui.adapter;

public class IMRequestAdapter<T> {
    public static final int FIAL_EXCEPTION = -100;
    public IMRequestAdapter() {}

    public void onSuccess(T data) {}

    public void onFailed(int code) {}

    public void onException(Throwable throwable) {
        onFailed(FIAL_EXCEPTION);
    }

}
