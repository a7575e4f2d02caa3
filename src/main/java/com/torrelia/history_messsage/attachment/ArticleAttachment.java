/*
 * Holds the ten text fields of a type-9 attachment and converts them to and from the inner "data"
 * JSON object. parseData fills every field from a parsed object, and packData writes the same ten
 * keys back, which InternalAttachment.toJson then wraps with the type. There are no setters, so
 * parseData is the only way to fill an instance, and every field stays null until it runs.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享文章/供应链商品，类型 9
 **/
public class ArticleAttachment extends InternalAttachment {

    /**
     * parseData and packData both use these keys, so renaming one also stops messages that are
     * already stored from being read back into that field.
     */
    private static final String KEY_MAIN_TITLE = "mainTitle";
    private static final String KEY_IMG_URL = "imgUrl";
    private static final String KEY_IM_ID = "imID";
    private static final String KEY_SUB_TITLE = "subTitle";
    private static final String KEY_EARNINGS_MEMBER_ID = "earningsMemberId";
    private static final String KEY_TIME_STAMP = "timeStamp";
    private static final String KEY_SESSION_TIME = "sessionTime";
    private static final String KEY_APP_LINK = "appLink";
    private static final String KEY_SELF_LINK = "selfLink";
    private static final String KEY_GOODS_TYPE = "goodsType";

    private String mainTitle;
    private String imgUrl;
    private String imID;
    private String subTitle;
    private String earningsMemberId;
    /**
     * Kept as a String because getString returns the text of whatever value sits under the key, so
     * a JSON number 1700 and a quoted "1700" both read as "1700".
     */
    private String timeStamp;
    private String sessionTime;
    private String appLink;
    private String selfLink;
    private String goodsType;

    public ArticleAttachment() {
        super(9);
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getEarningsMemberId() {
        return earningsMemberId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getSelfLink() {
        return selfLink;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        mainTitle = data.getString(KEY_MAIN_TITLE);
        imgUrl = data.getString(KEY_IMG_URL);
        imID = data.getString(KEY_IM_ID);
        subTitle = data.getString(KEY_SUB_TITLE);
        earningsMemberId = data.getString(KEY_EARNINGS_MEMBER_ID);
        timeStamp = data.getString(KEY_TIME_STAMP);
        sessionTime = data.getString(KEY_SESSION_TIME);
        appLink = data.getString(KEY_APP_LINK);
        selfLink = data.getString(KEY_SELF_LINK);
        goodsType = data.getString(KEY_GOODS_TYPE);
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on every call, so changes made to the result never reach this
        // attachment; a field that is null is still put under its key as a null entry.
        JSONObject data = new JSONObject();
        data.put(KEY_MAIN_TITLE, mainTitle);
        data.put(KEY_IMG_URL, imgUrl);
        data.put(KEY_IM_ID, imID);
        data.put(KEY_SUB_TITLE, subTitle);
        data.put(KEY_EARNINGS_MEMBER_ID, earningsMemberId);
        data.put(KEY_TIME_STAMP, timeStamp);
        data.put(KEY_SESSION_TIME, sessionTime);
        data.put(KEY_APP_LINK, appLink);
        data.put(KEY_SELF_LINK, selfLink);
        data.put(KEY_GOODS_TYPE, goodsType);
        return data;
    }
}
