/*
 * Maps the five string fields of a type-14 attachment to and from the inner "data" object.
 * parseData stores null for each absent key, and packData writes all five keys back whatever their
 * values, leaving InternalAttachment.toJson to add the type.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享好友邀请，类型 14
 **/
public class InviteFriendAttachment extends InternalAttachment {

    private static final String KEY_MAIN_TITLE = "mainTitle";
    private static final String KEY_IMG_URL = "imgUrl";
    private static final String KEY_IM_ID = "imID";
    /**
     * link and selfLink are separate keys; parseData does not fill one from the other, so a
     * message that carries only one leaves the other null.
     */
    private static final String KEY_LINK = "link";
    private static final String KEY_SELF_LINK = "selfLink";

    private String mainTitle;
    private String imgUrl;
    private String imID;
    private String link;
    private String selfLink;

    public InviteFriendAttachment() {
        super(14);
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImID() {
        return imID;
    }

    public String getLink() {
        return link;
    }

    public String getSelfLink() {
        return selfLink;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        mainTitle = data.getString(KEY_MAIN_TITLE);
        imgUrl = data.getString(KEY_IMG_URL);
        imID = data.getString(KEY_IM_ID);
        link = data.getString(KEY_LINK);
        selfLink = data.getString(KEY_SELF_LINK);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MAIN_TITLE, mainTitle);
        data.put(KEY_IMG_URL, imgUrl);
        data.put(KEY_IM_ID, imID);
        data.put(KEY_LINK, link);
        data.put(KEY_SELF_LINK, selfLink);
        return data;
    }
}
