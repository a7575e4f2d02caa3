/*
 * Pairs an SVGA file name with a gift code, both Strings set by the constructor and changeable
 * through setters; the fields are package-private, so same-package code can reach them directly.
 */
package com.veltaza.module_live.activity.newlive.model;

/**
 * SVGA文件名和礼物ID
 */
public class SvgaBean {
    String svgaName;
    //礼物ID
    String giftCode;

    public SvgaBean(String svgaName, String giftCode) {
        this.svgaName = svgaName;
        this.giftCode = giftCode;
    }

    public String getSvgaName() {
        return svgaName;
    }

    public void setSvgaName(String svgaName) {
        this.svgaName = svgaName;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }
}
