/*
 * Carries the fields of an Alipay-based registration as eleven strings, each with a plain getter
 * and setter that neither checks nor converts its value. Every field starts null and stays null
 * until set; how a null is written into the body is up to the serializer that builds it.
 */
package com.veltaza.module_login.bean;

/**
 * JSON body of app/login/registerByAlipay: the phone to bind, its SMS code, and the Alipay authorisation code with the profile and address taken from Alipay.
 */
public class AlipayRegisterDTO {
    /**
     * Province and city are kept as two strings; nothing here checks that they belong together.
     */
    private String addrProvince;
    private String addrCity;
    private String region;
    private String avatar;
    /**
     * The phone's SMS code, separate from authCode below; both are String, so swapping them
     * compiles without complaint.
     */
    private String code;
    private String deviceId;
    private String name;
    private String phone;
    private String sex;
    /**
     * Same field as in AlipayLoginDTO, so login and registration can send one source value.
     */
    private String loginSource;
    private String authCode;

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

}
