/*
 * Receives WeChat Pay results: onCreate hands the launching intent to the SDK, which calls back
 * onReq or onResp on this activity. onResp turns a pay response's errCode into a PayResult and a
 * message for the static callback, then closes the activity.
 */
package com.veltaza.module_common.pay.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.module_common.pay.OnPayCallback;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.weixin.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果
 */
public class WXBasePayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so the value is shared by every instance; each use in onResp checks it for null
     * first.
     */
    public static OnPayCallback callback;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while creating the API or handling the intent is only printed, leaving the
        // activity open with no result reported.
        try {
            api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e(baseReq.getType(), baseReq.checkArgs());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 0:成功；-1:失败；-2:用户取消；-5:不支持；其余为错误
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) baseResp;
            if (payResp.errCode == 0) {
                if (callback!=null) {
                    // The numeric errCode is passed on as a string, so 0 becomes "0".
                    callback.callback(PayType.WEIXIN, PayResult.SUCCESS, payResp.errCode + "", "支付成功", null);
                }
            } else if (payResp.errCode == -1) {
                if (callback!=null) {
                    callback.callback(PayType.WEIXIN, PayResult.FAILED, payResp.errCode + "", "支付失败", null);
                }
            } else if (payResp.errCode == -2) {
                if (callback!=null) {
                    callback.callback(PayType.WEIXIN, PayResult.CANCEL, payResp.errCode + "", "支付取消", null);
                }
            } else if (payResp.errCode == -5) {
                if (callback!=null) {
                    callback.callback(PayType.WEIXIN, PayResult.UNSUPPORT, payResp.errCode + "", "支付不支持", null);
                }
            } else {
                if (callback!=null) {
                    callback.callback(PayType.WEIXIN, PayResult.ERROR, payResp.errCode + "", "支付错误", null);
                }
            }
            finish();
        }
    }
}
