/*
 * Starts a WeChat authorization request and prepares WXCallbackActivityNew to recognise its reply:
 * each call stores a fresh random state and the caller's callback in that activity's static fields
 * before sending.
 */
package com.veltaza.module_common.pay.weixin;

import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_common.pay.OnWxAuthCallback;
import com.veltaza.module_common.pay.weixin.wxapi.WXCallbackActivityNew;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

/**
 * 微信登录
 */
public class WXLoginHelper {
    private static IWXAPI api;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 初始化
     */
    private WXLoginHelper(String appid) {
        api = WXAPIFactory.createWXAPI(ContextUtils.getContext(), appid, false);
    }
    public static void wxLogin(String appid, OnWxAuthCallback callback) {
        // Cleared first so that passing a null callback does not leave the previous login's
        // listener installed.
        WXCallbackActivityNew.callback = null;
        api = WXAPIFactory.createWXAPI(ContextUtils.getContext(), appid, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The reply must echo this state for WXCallbackActivityNew to treat it as this login
        // rather than hand it to Umeng.
        req.state = newState();
        WXCallbackActivityNew.loginState = req.state;
        if (callback != null) {
            WXCallbackActivityNew.callback = callback;
        }
        api.sendReq(req);
    }

    private static String newState() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // 16 random bytes become 32 lowercase hex digits after the prefix; masking with 0xff turns
        // byte -1 into 255, printed as "ff".
        StringBuilder sb = new StringBuilder("wx_login_");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
