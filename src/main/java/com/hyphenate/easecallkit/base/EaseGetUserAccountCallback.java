package com.hyphenate.easecallkit.base;

import java.util.List;

/**
 * Answer to EaseCallKitListener.onRemoteUserJoinChannel: the chat accounts behind an RTC uid.
 */
public interface EaseGetUserAccountCallback {
    void onUserAccount(List<EaseUserAccount> userAccounts);

    void onSetUserAccountError(int error, String errorMsg);
}
