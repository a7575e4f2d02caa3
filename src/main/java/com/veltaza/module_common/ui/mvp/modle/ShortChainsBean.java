package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * What a short link found on the clipboard stands for: a member's goods (price in cents) and the full link.
 */
public class ShortChainsBean implements Serializable {
    private String nickName;
    private String mrAvatar;
    private String goodsName;
    private String cover;
    private String skuSalePrice;
    private String longChains;

    public String getNickName() {
        return nickName;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCover() {
        return cover;
    }

    public String getSkuSalePrice() {
        return skuSalePrice;
    }

    public String getLongChains() {
        return longChains;
    }
}
