package com.veltaza.module_shop.ui.h5.bean;

/**
 * The reply of a unified pay call: payData is what the pay app is started with.
 */
public class PayInfoBean {
    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}
