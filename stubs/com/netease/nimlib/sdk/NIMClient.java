// Stand-in for the NetEase NIM SDK, which runs only with its native libraries (the served 3.2.0 also lacks the calls used): the entry point. The services keep the old chat history of this device in memory (see
// NimLocalStore); nothing goes over the network.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMClient {
    private static Context context;
    private static SDKOptions options;

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context != null ? context.getApplicationContext() : null;
        NIMClient.options = options;
        if (info != null) NimLocalStore.loggedIn = info.getAccount();
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) return (T) NimLocalStore.AUTH;
        if (clazz == MsgService.class) return (T) NimLocalStore.MSG;
        if (clazz == MsgServiceObserve.class) return (T) NimLocalStore.OBSERVE;
        if (clazz == UserService.class) return (T) NimLocalStore.USER;
        throw new IllegalArgumentException("no such service: " + clazz);
    }
}
