/*
 * Describes one carousel slide with an image address, a link address, an activity colour and an
 * id, all plain strings read and written through accessors.
 */
package com.veltaza.module_common.ui.mvp.modle;

/**
 * <p>描述：轮播图条目</p>
 */
public class BannerItem {
    private String imgUrl;
    /**
     * The colour is kept as a raw string, and parsing it is left to whoever draws the slide.
     */
    private String activityColor;
    private String linkUrl;
    private String id;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setActivityColor(String activityColor) {
        this.activityColor = activityColor;
    }

    public String getActivityColor() {
        return activityColor;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
