package com.veltaza.module_common.pay;

/**
 * 支付方式
 */
public enum PayType {
    /**
     * 微信
     */
    WEIXIN,
    /**
     * 支付宝
     */
    ALIPAY;
}
