package com.veltaza.module_common.pay;

/**
 * 微信登录回调
 */
public interface OnWxAuthCallback {
    /**
     * 微信登录回调
     *
     * @param payType 支付方式
     * @param wxLoginResult 登录结果
     * @param errorCode     错误码
     * @param message       结果说明
     * @param result        返回结果
     */
    void callback(PayType payType, WxLoginResult wxLoginResult, String errorCode, String message, Object result);
}
