/*
 * Mutable holder of four strings for one banner, with a getter and setter each and no checks. Any
 * field never set reads back as null.
 */
package com.veltaza.module_shop.ui.sale.bean;

/**
 * A mall home banner: its image and the link a tap opens.
 */
public class BannerBean {
    private String id;
    private String originalDrawingUrl;
    private String linkUrl;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalDrawingUrl() {
        return originalDrawingUrl;
    }

    public void setOriginalDrawingUrl(String originalDrawingUrl) {
        this.originalDrawingUrl = originalDrawingUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
