package com.veltaza.module_common.pay;

/**
 * 支付结果
 */
public enum PayResult {
    /**
     * 支付成功
     */
    SUCCESS,
    /**
     * 支付失败
     */
    FAILED,
    /**
     * 支付取消
     */
    CANCEL,
    /**
     * 支付拒绝
     */
    DENIED,
    /**
     * 支付不支持
     */
    UNSUPPORT,
    /**
     * 支付错误
     */
    ERROR;
}
