/*
 * Holds an advert to publish as fourteen fields, each with a plain getter and setter and no
 * checks, so a caller fills it field by field and is responsible for each value's format.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * An advert to publish, with the encrypted payment password that pays for it.
 */
public class PublishAdvRequestParm implements Serializable {
    private String mainTitle;
    private String viceTitle;
    private String img;
    private String cover;
    private String url;
    private String type;
    /**
     * Price, total and clicks are text rather than numbers, so setting them checks nothing; a
     * value that doesn't parse as a number is stored as given.
     */
    private String price;
    private String total;
    private String clicks;
    private String content;
    private String memberId;
    /**
     * Stored exactly as handed in; nothing here encrypts the password, so the caller must set an
     * already encrypted value together with its type and key.
     */
    private String encryptPwd;
    /**
     * An int, so a request where setEncryptType was never called reads 0 rather than null.
     */
    private int encryptType;
    private String plugRandomKey;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(String viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getEncryptPwd() {
        return encryptPwd;
    }

    public void setEncryptPwd(String encryptPwd) {
        this.encryptPwd = encryptPwd;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public String getPlugRandomKey() {
        return plugRandomKey;
    }

    public void setPlugRandomKey(String plugRandomKey) {
        this.plugRandomKey = plugRandomKey;
    }
}
