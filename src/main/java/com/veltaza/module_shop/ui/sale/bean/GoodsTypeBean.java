/*
 * Carries one count of goods types as an int, which reads as zero until set.
 */
package com.veltaza.module_shop.ui.sale.bean;

public class GoodsTypeBean {
    private int goodsTypeCount;

    public int getGoodsTypeCount() {
        return goodsTypeCount;
    }

    public void setGoodsTypeCount(int goodsTypeCount) {
        this.goodsTypeCount = goodsTypeCount;
    }
}
