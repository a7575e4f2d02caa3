/*
 * Holds a short-video card with a cover image URL, main and sub titles and an IM id. parseData
 * reads the four values from a fastjson object and packData writes them back under the same
 * constant keys, so the two must change together.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @class ShortVideoAttachment
 * @描述 短视频卡片消息
 **/
public class ShortVideoAttachment extends InternalAttachment {


    /**
     * These key strings are shared with ProfileCardAttachment, which adds nothing beyond subTitle
     * here.
     */
    private static final String KEY_IMGURL = "imgUrl";
    private static final String KEY_MAINTITLE = "mainTitle";
    private static final String KEY_IMID = "imID";
    private static final String KEY_SUBTITLE = "subTitle";

    private String mainTitle;
    private String imID;
    private String imgUrl; // 封面
    private String subTitle;

    public ShortVideoAttachment() {
        super(13);
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImID() {
        return imID;
    }

    public void setImID(String imID) {
        this.imID = imID;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void parseData(JSONObject data) {
        // A key absent from data leaves its field null, and each call replaces all four fields.
        imgUrl = data.getString(KEY_IMGURL);
        mainTitle = data.getString(KEY_MAINTITLE);
        imID = data.getString(KEY_IMID);
        subTitle = data.getString(KEY_SUBTITLE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // Null fields are still put into the object, keeping the same four keys that parseData
        // reads.
        data.put(KEY_IMGURL, imgUrl);
        data.put(KEY_MAINTITLE, mainTitle);
        data.put(KEY_IMID, imID);
        data.put(KEY_SUBTITLE, subTitle);
        return data;
    }
}
