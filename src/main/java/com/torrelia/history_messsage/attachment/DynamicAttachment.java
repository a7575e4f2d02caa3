/*
 * Maps the three string fields of a type-11 attachment to and from the inner "data" object; a
 * parse followed by a pack gives back all three keys, with null for any that were missing.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享动态，类型 11
 **/
public class DynamicAttachment extends InternalAttachment {

    private static final String KEY_MAIN_TITLE = "mainTitle";
    private static final String KEY_IMG_URL = "imgUrl";
    private static final String KEY_IM_ID = "imID";

    private String mainTitle;
    private String imgUrl;
    private String imID;

    public DynamicAttachment() {
        super(11);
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

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        // A nested object or number under this key is stored as its JSON text rather than failing,
        // because getString turns any value that is not a string into text.
        mainTitle = data.getString(KEY_MAIN_TITLE);
        imgUrl = data.getString(KEY_IMG_URL);
        imID = data.getString(KEY_IM_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MAIN_TITLE, mainTitle);
        data.put(KEY_IMG_URL, imgUrl);
        data.put(KEY_IM_ID, imID);
        return data;
    }
}
