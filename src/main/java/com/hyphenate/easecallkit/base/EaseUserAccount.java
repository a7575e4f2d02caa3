package com.hyphenate.easecallkit.base;

/**
 * An RTC uid and the chat user name it belongs to.
 */
public class EaseUserAccount {
    private String uid;
    private String userName;

    public EaseUserAccount(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }
}
