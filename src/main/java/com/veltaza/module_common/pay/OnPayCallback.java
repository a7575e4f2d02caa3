package com.veltaza.module_common.pay;

/**
 * 支付回调
 */
public interface OnPayCallback {
    /**
     * 支付回调
     *
     * @param payType 支付方式
     * @param payResult     支付结果
     * @param errorCode     错误码
     * @param message       结果说明
     * @param result        返回结果
     */
    void callback(PayType payType, PayResult payResult, String errorCode, String message, Object result);
}
