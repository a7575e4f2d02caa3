package com.hyphenate.easecallkit.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the call kit: invite timeout, RTC app id, whether RTC tokens are used, and the
 * user info the call screens show, by chat user name.
 */
public class EaseCallKitConfig {
    private long callTimeOut = 30 * 1000L;
    private long zegoAppId;
    private boolean enableRTCToken;
    private final Map<String, EaseCallUserInfo> userInfoMap = new HashMap<>();

    public long getCallTimeOut() {
        return callTimeOut;
    }

    public void setCallTimeOut(long callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public long getZegoAppId() {
        return zegoAppId;
    }

    public void setZegoAppId(long zegoAppId) {
        this.zegoAppId = zegoAppId;
    }

    public boolean isEnableRTCToken() {
        return enableRTCToken;
    }

    public void setEnableRTCToken(boolean enableRTCToken) {
        this.enableRTCToken = enableRTCToken;
    }

    public void setUserInfo(String userName, EaseCallUserInfo userInfo) {
        userInfoMap.put(userName, userInfo);
    }

    public EaseCallUserInfo getUserInfo(String userName) {
        return userInfoMap.get(userName);
    }
}
