/*
 * Carries shop-opening data between layers: a content string, a guarantee amount held as a
 * whole-number long, and a shop id, each read and written through plain getters and setters.
 */
package com.veltaza.module_shop.ui.open_shop_updata.bean;

public class OpenShopBean {

    private String content;
    private long guarantAmount;
    private String shopId;
    private boolean activity;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getGuarantAmount() {
        return guarantAmount;
    }

    public void setGuarantAmount(long guarantAmount) {
        this.guarantAmount = guarantAmount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
