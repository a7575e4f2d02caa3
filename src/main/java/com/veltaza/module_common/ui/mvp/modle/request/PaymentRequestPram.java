/*
 * Holds an order payment's parameters as read-only fields: order number, payment type, goods,
 * client address, password and auth codes.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of an order payment; empty ones are not sent.
 */
public class PaymentRequestPram implements Serializable {
    private String odrSn;
    /**
     * A boxed Integer, unlike the other numeric fields in these request classes, so it can be null
     * when unset instead of 0.
     */
    private Integer payment;
    private String goods;
    private String ip;
    private String payPwd;
    private String userAuthCode;
    private String appUpIdentifier;

    public String getOdrSn() {
        return odrSn;
    }

    public Integer getPayment() {
        return payment;
    }

    public String getGoods() {
        return goods;
    }

    public String getIp() {
        return ip;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getUserAuthCode() {
        return userAuthCode;
    }

    public String getAppUpIdentifier() {
        return appUpIdentifier;
    }
}
