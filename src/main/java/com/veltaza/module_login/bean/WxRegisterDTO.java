/*
 * Carries the fields of a WeChat-based registration as eight strings with plain getters and
 * setters and no checks; unset fields stay null. Unlike AlipayRegisterDTO it has no name or
 * address fields.
 */
package com.veltaza.module_login.bean;

/**
 * JSON body of app/login/registerByWeChat: the phone to bind, its SMS code, and the WeChat authorisation code with the profile taken from WeChat.
 */
public class WxRegisterDTO {
    private String region;
    /**
     * The SMS code sent to phone, kept apart from authCode, which comes from WeChat; both are
     * String, so a swap compiles.
     */
    private String code;
    private String deviceId;
    private String phone;
    private String loginSource;
    private String authCode;
    /**
     * Free text; this class places no limit on the values of sex or avatar.
     */
    private String sex;
    private String avatar;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
