/*
 * Holds the display settings for a sale page background: two image URLs and a font color, each a
 * plain string behind a getter and setter with no checks.
 */
package com.veltaza.module_shop.ui.sale.bean;

public class BgBean {

    /**
     * 主要背景图片
     */
    private String backgroundMainImgUrl;

    /**
     * 主要背景图片下面的图片
     */
    private String backgroundMainImgBelowUrl;

    /**
     * Kept as a raw string; nothing here parses it, so callers must cope with a null or malformed
     * color.
     */
    private String fontColor;


    public String getBackgroundMainImgUrl() {
        return backgroundMainImgUrl;
    }

    public void setBackgroundMainImgUrl(String backgroundMainImgUrl) {
        this.backgroundMainImgUrl = backgroundMainImgUrl;
    }

    public String getBackgroundMainImgBelowUrl() {
        return backgroundMainImgBelowUrl;
    }

    public void setBackgroundMainImgBelowUrl(String backgroundMainImgBelowUrl) {
        this.backgroundMainImgBelowUrl = backgroundMainImgBelowUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
