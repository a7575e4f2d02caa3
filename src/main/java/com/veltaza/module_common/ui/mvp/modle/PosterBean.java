/*
 * Holds the data for one share poster in four mutable fields, each with a getter and a setter, so
 * a caller fills it and later reads it back. Nothing is checked, and unset strings stay null.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A share poster: type 0 shows a goods picture and name, 1 only the QR code.
 */
public class PosterBean implements Serializable {
    /**
     * Only 0 and 1 have a meaning; any other int is stored as given.
     */
    private int type;
    private String goodsImg;
    private String goodsName;
    private String qrCodeUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
