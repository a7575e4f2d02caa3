/*
 * String keys naming two in-app events, a gift code and a red-packet send refresh.
 */
package com.veltaza.module_live.activity.newlive.utils;

public class MsgEventUtil {


    /**
     * 礼物code
     */
    public static final String GIFT_CODE = "gift_code";


    /**
     * 刷新发红包
     */
    public static final String REFRESH_SEND_RED = "refresh_send_red";


}
