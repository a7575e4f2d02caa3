package com.veltaza.module_live.model;


/**
 * LiveChannelBannerBean, as the server sends it.
 */
public class LiveChannelBannerBean {

    private String image;
    private String title;
    private int type;
    private String roomData;
    private String vodData;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getRoomData() {
        return roomData;
    }

    public String getVodData() {
        return vodData;
    }

}
