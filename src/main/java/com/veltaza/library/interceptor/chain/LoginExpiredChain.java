package com.veltaza.library.interceptor.chain;

import com.veltaza.library.base.net.HttpCode;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Watches reply bodies (the logging interceptor hands each logged line here) for a status that
 * means the login is gone, and then posts a LoginExpiredEvent once per expiry.
 */
public final class LoginExpiredChain {

    /** Posted on the EventBus when a reply says the token expired, is invalid or the user left. */
    public static class LoginExpiredEvent {
        public final int status;

        public LoginExpiredEvent(int status) {
            this.status = status;
        }
    }

    private static volatile boolean expired;

    private LoginExpiredChain() {
    }

    public static void checkLoginState(String message) {
        if (message == null || !message.startsWith("{")) return;
        int status;
        try {
            status = new JSONObject(message).optInt("status", HttpCode.SUCCESS);
        } catch (Exception e) {
            return;
        }
        if (status == HttpCode.NO_TOKEN || status == HttpCode.TOKEN_INVALID || status == HttpCode.USER_WRITE_OFF_CODE) {
            if (!expired) {
                expired = true;
                EventBus.getDefault().post(new LoginExpiredEvent(status));
            }
        } else if (status == HttpCode.SUCCESS) {
            expired = false;
        }
    }
}
