package com.veltaza.torrelia.wxapi;

import com.veltaza.module_common.pay.weixin.wxapi.WXCallbackActivityNew;

/**
 * @function: 微信回调
 */
public class WXEntryActivity extends WXCallbackActivityNew {
}
