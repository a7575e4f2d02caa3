package com.veltaza.library.interceptor.chain;

import com.selrilio.ease_im_kit.common.event.MYSystemEvent;
import com.veltaza.library.base.net.HttpCode;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Watches reply bodies (the logging interceptor hands each logged line here) for a status that
 * means the login is gone (token expired or invalid, account cancelled) and then posts the
 * "reLogin" system event, once until a reply succeeds again; the screens on top answer it by
 * sending the user to log in.
 */
public final class LoginExpiredChain {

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
                EventBus.getDefault().post(new MYSystemEvent("reLogin"));
            }
        } else if (status == HttpCode.SUCCESS) {
            expired = false;
        }
    }
}
