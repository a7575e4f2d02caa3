/*
 * Moves the five string fields of a type-41 attachment between the inner "data" JSON object and
 * this instance. parseData reads them with getString and leaves null for any absent key, and
 * packData writes the same five keys back for InternalAttachment.toJson to wrap.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享资讯，类型 41
 **/
public class ConsultAttachment extends InternalAttachment {

    private static final String KEY_MAIN_TITLE = "mainTitle";
    private static final String KEY_IMG_URL = "imgUrl";
    private static final String KEY_IM_ID = "imID";
    /**
     * Only this type has groupAdvertId and url; the first three key names are the same as in the
     * other share attachments, so those fields read the same way in each.
     */
    private static final String KEY_GROUP_ADVERT_ID = "groupAdvertId";
    private static final String KEY_URL = "url";

    private String mainTitle;
    private String imgUrl;
    private String imID;
    private String groupAdvertId;
    private String url;

    public ConsultAttachment() {
        super(41);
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

    public String getGroupAdvertId() {
        return groupAdvertId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        mainTitle = data.getString(KEY_MAIN_TITLE);
        imgUrl = data.getString(KEY_IMG_URL);
        imID = data.getString(KEY_IM_ID);
        groupAdvertId = data.getString(KEY_GROUP_ADVERT_ID);
        url = data.getString(KEY_URL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MAIN_TITLE, mainTitle);
        data.put(KEY_IMG_URL, imgUrl);
        data.put(KEY_IM_ID, imID);
        data.put(KEY_GROUP_ADVERT_ID, groupAdvertId);
        data.put(KEY_URL, url);
        return data;
    }
}
