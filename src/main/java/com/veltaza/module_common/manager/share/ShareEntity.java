/*
 * A share is built through one of two create factories: one takes an image url and the other a
 * drawable id for the thumb. Whatever the unused factory would have set stays null or 0. Only
 * type, thumb and listener can change after creation.
 */
package com.veltaza.module_common.manager.share;

import com.umeng.socialize.UMShareListener;

/**
 * One share: the platform type (UmengShareManager.TYPE_*), the card's title, description, thumb
 * (an image url, else a drawable id) and link, and the listener the share SDK reports to.
 */
public class ShareEntity {
    private String type;
    private String title;
    private String desc;
    /**
     * Null when the entity was made with a drawable id.
     */
    private String imgUrl;
    /**
     * 0 when the entity was made with an image url.
     */
    private int thumb;
    private String url;
    /**
     * Neither factory sets this, so it stays null until setListener is called.
     */
    private UMShareListener listener;

    public static ShareEntity create(String type, String title, String desc, String imgUrl, String url) {
        ShareEntity e = new ShareEntity();
        e.type = type;
        e.title = title;
        e.desc = desc;
        e.imgUrl = imgUrl;
        e.url = url;
        return e;
    }

    /**
     * Leaves imgUrl null; thumb holds the drawable id instead.
     */
    public static ShareEntity create(String type, String title, String desc, int thumb, String url) {
        ShareEntity e = new ShareEntity();
        e.type = type;
        e.title = title;
        e.desc = desc;
        e.thumb = thumb;
        e.url = url;
        return e;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getThumb() {
        return thumb;
    }

    public void setThumb(int thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public UMShareListener getListener() {
        return listener;
    }

    public void setListener(UMShareListener listener) {
        this.listener = listener;
    }
}
