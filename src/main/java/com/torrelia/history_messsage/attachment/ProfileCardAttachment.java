/*
 * Holds a profile card made of a cover image URL, a main title and an IM id. parseData copies the
 * three values out of a fastjson object and packData writes them back under the same three
 * constant keys.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @class ProfileCardAttachment
 * @描述 资料卡片消息
 **/
public class ProfileCardAttachment extends InternalAttachment {

    private static final String KEY_IMGURL = "imgUrl";
    private static final String KEY_MAINTITLE = "mainTitle";
    private static final String KEY_IMID = "imID";

    private String imgUrl; // 封面
    private String mainTitle;
    private String imID;

    public ProfileCardAttachment() {
        super(7);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getImID() {
        return imID;
    }

    public void setImID(String imID) {
        this.imID = imID;
    }

    @Override
    public void parseData(JSONObject data) {
        // A key missing from data leaves the matching field null, because fastjson getString
        // returns null for an absent key.
        imgUrl = data.getString(KEY_IMGURL);
        mainTitle = data.getString(KEY_MAINTITLE);
        imID = data.getString(KEY_IMID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The keys are shared with parseData, so a packed card parses back unchanged.
        data.put(KEY_IMGURL, imgUrl);
        data.put(KEY_MAINTITLE, mainTitle);
        data.put(KEY_IMID, imID);
        return data;
    }
}
