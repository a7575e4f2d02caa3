package com.veltaza.library.interceptor.chain;

import android.text.TextUtils;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.AccessToken;

import java.util.UUID;

import okhttp3.Request;

/**
 * Adds the app's headers to every request: the login's bearer token and the process nonce, which
 * callers also use as the key when they hash a pay password.
 */
public final class RequestHeaderChain {

    /** One random value per process, sent as the "nonce" header. */
    public static final String nonce = UUID.randomUUID().toString().replace("-", "");

    private RequestHeaderChain() {
    }

    public static Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder().header("nonce", nonce);
        AccessToken token = Session.INSTANCE.getLoginResult().getAccessToken();
        if (token != null && !TextUtils.isEmpty(token.getAccessToken())) {
            builder.header("Authorization", "Bearer " + token.getAccessToken());
        }
        return builder.build();
    }
}
