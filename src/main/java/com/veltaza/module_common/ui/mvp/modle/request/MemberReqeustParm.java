/*
 * Holds a member's profile fields to update, all as text except the sex code, with a setter for
 * every field but the country.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of a member profile update; empty ones are not sent, mrSex is always sent (-1: unchanged).
 */
public class MemberReqeustParm implements Serializable {
    private String memberId;
    private String nickName;
    private String mrAvatar;
    private String mrSign;
    /**
     * addrCountry has no setter, unlike province, city, area and detail, so from this class's own
     * code it stays null.
     */
    private String addrCountry;
    private String addrProvince;
    private String addrCity;
    private String addrArea;
    private String addrDetail;
    private String birthDay;
    /**
     * Starts at -1, not Java's default 0, so that a request where setMrSex was never called can be
     * told apart from one that set 0; an int cannot be null to mark "unset".
     */
    private int mrSex = -1;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public String getMrSign() {
        return mrSign;
    }

    public void setMrSign(String mrSign) {
        this.mrSign = mrSign;
    }

    public String getAddrCountry() {
        return addrCountry;
    }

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

    public String getAddrArea() {
        return addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public int getMrSex() {
        return mrSex;
    }

    /**
     * Takes any int with no range check, so passing -1 puts the field back to its unset default.
     */
    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }
}
