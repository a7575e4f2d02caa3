/*
 * Reports the result of a send: success, or failure with a code and message.
 */
package com.hyphenate.easecallkit.base;

public interface EaseCallKitSendListener {
    /**
     * success callback
     */
    void onSuccess();

    /**
     * error callback
     */
    void onError(int code, String error);
}
