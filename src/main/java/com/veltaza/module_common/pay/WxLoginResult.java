package com.veltaza.module_common.pay;

/**
 * 微信登录
 */
public enum WxLoginResult {
    /**
     * 登录成功
     */
    SUCCESS,
    /**
     * 登录失败
     */
    FAILED,
    /**
     * 登录取消
     */
    CANCEL,
    /**
     * 登录拒绝
     */
    DENIED,
    /**
     * 登录不支持
     */
    UNSUPPORT,
    /**
     * 登录错误
     */
    ERROR;
}
