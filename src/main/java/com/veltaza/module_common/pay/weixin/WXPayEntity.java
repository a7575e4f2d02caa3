/*
 * Gson-filled holder for the signed WeChat pay fields the server returns. It has only getters, and
 * WXPayHelper copies each value into a PayReq.
 */
package com.veltaza.module_common.pay.weixin;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat app-pay parameters the server signs for an order.
 */
public class WXPayEntity {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the JSON key package is mapped onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
