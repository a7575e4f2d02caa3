package com.veltaza.module_login.bean;

/**
 * JSON body of app/login/loginByWeChat: the WeChat authorisation code and the login source.
 */
public class WxChatLoginDTO {
    private String authCode;
    private String loginSource;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

}
