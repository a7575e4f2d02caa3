package com.hyphenate.easecallkit.base;

/**
 * Answer to EaseCallKitListener.onGenerateToken: the RTC token and uid, or an error.
 */
public interface EaseCallKitTokenCallback {
    void onSetToken(String token, int uId);

    void onGetTokenError(int error, String errorMsg);
}
