/*
 * Collects the values for publishing a post: author id, text, an int type, image urls, an optional
 * video cover url, an address and a visibility setting. All accessors are plain, so the object
 * carries exactly what callers set.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class DynamicRequst {
    /*memberId 会员ID
    dynamicContent 动态内容
    dynamicType 动态类型
    urls 动态图片*/

    private String memberId;
    private String dynamicContent;
    /**
     * dynamicType reads 0 until set.
     */
    private int dynamicType;
    /**
     * All image urls share one String, and the caller must join several urls into it.
     */
    private String urls;
    private String coverUrl; // 视频封面url
    private String address;
    /**
     * canSee starts at 1, so a request built without calling setCanSee still carries 1.
     */
    private int canSee =1;

    public int getCanSee() {
        return canSee;
    }

    public void setCanSee(int canSee) {
        this.canSee = canSee;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDynamicContent() {

        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
