/*
 * Holds a store card with a name, store id, avatar URL, subtitle and an integer shop level.
 * parseData fills the five fields from a fastjson object and packData builds the matching object,
 * with both using the five key constants. The getters and setters let callers build a card before
 * packing it or read it after parsing.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @class StoreAttactment
 * @描述 店铺卡片消息
 **/
public class StoreAttactment extends InternalAttachment {

    private static final String KEY_IMGURL = "imgUrl";
    private static final String KEY_MAINTITLE = "mainTitle";
    private static final String KEY_IMID = "imID";
    private static final String KEY_SUBTITLE = "subTitle";
    private static final String KEY_SHOPLEVEL = "shopLevel";

    private String mainTitle; // 店铺名
    private String imID; // 店铺id
    private String imgUrl; // 店铺头像
    private String subTitle;
    /**
     * Kept as a primitive, so the level is 0 both when never set and when the payload has no
     * shopLevel key.
     */
    private int shopLevel;

    public StoreAttactment() {
        super(10);
    }

    public int getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(int shopLevel) {
        this.shopLevel = shopLevel;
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
        // The four String fields become null when their keys are absent, while shopLevel falls
        // back to 0 through getIntValue.
        imgUrl = data.getString(KEY_IMGURL);
        mainTitle = data.getString(KEY_MAINTITLE);
        imID = data.getString(KEY_IMID);
        subTitle = data.getString(KEY_SUBTITLE);
        shopLevel = data.getIntValue(KEY_SHOPLEVEL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_IMGURL, imgUrl);
        data.put(KEY_MAINTITLE, mainTitle);
        data.put(KEY_IMID, imID);
        data.put(KEY_SUBTITLE, subTitle);
        // The level is always written, so an unset level goes out as 0 and reads back as 0.
        data.put(KEY_SHOPLEVEL, shopLevel);
        return data;
    }
}
