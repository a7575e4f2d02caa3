package com.veltaza.torrelia.wxapi;

import com.veltaza.module_common.pay.weixin.wxapi.WXBasePayEntryActivity;

/**
 * @function: 微信支付回调
 */
public class WXPayEntryActivity extends WXBasePayEntryActivity {
}
