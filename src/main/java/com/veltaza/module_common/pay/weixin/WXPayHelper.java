package com.veltaza.module_common.pay.weixin;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltaza.module_common.pay.OnPayCallback;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.weixin.wxapi.WXBasePayEntryActivity;

/**
 * 微信支付: sends the signed order to WeChat; WXBasePayEntryActivity reports the result to the
 * callback. Without WeChat installed, or when the request cannot be sent, the callback hears
 * UNSUPPORT or FAILED at once.
 */
public class WXPayHelper {

    public static void pay(WXPayEntity entity, OnPayCallback callback) {
        String appId = entity.getAppid() != null ? entity.getAppid() : Constants.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), appId, false);
        if (!api.isWXAppInstalled()) {
            if (callback != null) {
                callback.callback(PayType.WEIXIN, PayResult.UNSUPPORT, "-5", "未安装微信", null);
            }
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = entity.getPartnerid();
        req.prepayId = entity.getPrepayid();
        req.packageValue = entity.getPackageValue();
        req.nonceStr = entity.getNoncestr();
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        WXBasePayEntryActivity.callback = callback;
        if (!api.sendReq(req) && callback != null) {
            callback.callback(PayType.WEIXIN, PayResult.FAILED, "-1", "支付失败", null);
        }
    }
}
