/*
 * Maps a type-12 attachment between the inner "data" object and five fields: four strings and a
 * primitive boolean. parseData reads the flag with getBooleanValue, so an absent key reads as
 * false, and packData always writes the flag as a JSON boolean.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享直播，类型 12
 **/
public class LiveVideoAttachment extends InternalAttachment {

    private static final String KEY_MAIN_TITLE = "mainTitle";
    private static final String KEY_IMG_URL = "imgUrl";
    private static final String KEY_IM_ID = "imID";
    private static final String KEY_SUB_TITLE = "subTitle";
    /**
     * The JSON key keeps the "is" prefix that the field and getter drop; parseData and packData
     * both go through this constant, so the written name stays "isNeedPay".
     */
    private static final String KEY_NEED_PAY = "isNeedPay";

    private String mainTitle;
    private String imgUrl;
    private String imID;
    private String subTitle;
    private boolean needPay;

    public LiveVideoAttachment() {
        super(12);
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

    public boolean isNeedPay() {
        return needPay;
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
        needPay = data.getBooleanValue(KEY_NEED_PAY);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MAIN_TITLE, mainTitle);
        data.put(KEY_IMG_URL, imgUrl);
        data.put(KEY_IM_ID, imID);
        data.put(KEY_SUB_TITLE, subTitle);
        data.put(KEY_NEED_PAY, needPay);
        return data;
    }
}
