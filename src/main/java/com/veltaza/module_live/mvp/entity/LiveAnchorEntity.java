/*
 * Holds one anchor's fields from the server, read through getters; keyword is the only field with
 * a setter, so client code can attach a search term to an entity after parsing.
 */
package com.veltaza.module_live.mvp.entity;


/**
 * LiveAnchorEntity, as the server sends it.
 */
public class LiveAnchorEntity {

    private String memberId;
    private String keyword;
    private String mrAvatar;
    private String nickName;
    private String account;
    /**
     * The int values of mrSex are given no meaning in this class.
     */
    private int mrSex;

    public String getMemberId() {
        return memberId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAccount() {
        return account;
    }

    public int getMrSex() {
        return mrSex;
    }

}
