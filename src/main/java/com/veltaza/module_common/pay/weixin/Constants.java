/*
 * Holds the WeChat AppID that the pay result activity registers with WXAPIFactory.
 */
package com.veltaza.module_common.pay.weixin;

public class Constants {

    /**
     * 微信 AppID
     */
    public static final String WX_APP_ID = "wx_app_id_placeholder";

}
