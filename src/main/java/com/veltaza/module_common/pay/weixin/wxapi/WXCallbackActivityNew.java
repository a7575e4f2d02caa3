/*
 * Receives WeChat SDK callbacks, handling only the authorization replies started by WXLoginHelper
 * and passing the rest to Umeng's WeChat handler. Both onCreate and onNewIntent fetch and
 * initialise that handler, then route the intent through its IWXAPI with this activity as
 * listener. In onResp a SendAuth reply whose state equals loginState is consumed once and reported
 * through the static callback; any other reply goes to Umeng. The activity finishes after each
 * response or request.
 */
package com.veltaza.module_common.pay.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veltaza.module_common.pay.OnWxAuthCallback;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.WxLoginResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

/**
 * 微信登录结果
 */
public class WXCallbackActivityNew extends Activity implements IWXAPIEventHandler {
    private final String TAG = WXCallbackActivityNew.class.getSimpleName();
    protected UMWXHandler mWxHandler = null;
    /**
     * Set by WXLoginHelper.wxLogin before its request is sent and read in onResp; it may be null,
     * which each use checks.
     */
    public static OnWxAuthCallback callback;
    /**
     * Written by WXLoginHelper on the caller's thread and read here on the main thread; volatile
     * makes the new value visible. Null once a matching reply has been consumed.
     */
    public static volatile String loginState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SLog.I("WXCallbackActivity onCreate");
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        mWxHandler = (UMWXHandler) umShareAPI.getHandler(SHARE_MEDIA.WEIXIN);
        SLog.I("WXCallbackActivity mWxHandler：" + mWxHandler);
        // Initialised with the WeChat platform config before handleIntent uses the handler's
        // IWXAPI.
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));

        handleIntent(getIntent());
    }

    protected void handleIntent(Intent intent) {
        mWxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        SLog.I("WXCallbackActivity onNewIntent");
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        setIntent(paramIntent);
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        mWxHandler = (UMWXHandler) umShareAPI.getHandler(SHARE_MEDIA.WEIXIN);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(paramIntent);
    }

    @Override
    public void onResp(BaseResp resp) {
        SLog.I("WXCallbackActivity 分发回调 resp=" + resp);
        // With no handler or no response nothing is dispatched, but the activity still finishes
        // below.
        if (mWxHandler != null && resp != null) {
            // 自己发起的微信登录在此处理，其余交给友盟分发
            if (resp != null && resp instanceof SendAuth.Resp) {
                SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                String state = sendResp.state;
                String expectedState = loginState;
                // An empty state, or one that differs from the last wxLogin value, takes the else
                // branch to Umeng.
                if (!TextUtils.isEmpty(state) && state.equals(expectedState)) {
                    // Cleared before reporting, so a second delivery of the same reply no longer
                    // matches and goes to Umeng instead.
                    loginState = null;
                    // If this type check fails, the state is already consumed and no callback is
                    // made.
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        // 0:成功；-1:失败；-2:用户取消；-5:不支持；其余为错误
                        if (resp.errCode == 0) {
                            if (callback != null) {
                                // The whole SendAuth.Resp is passed as result so the caller can
                                // read its fields, such as the authorization code; errCode 0
                                // arrives as code "0".
                                callback.callback(PayType.WEIXIN, WxLoginResult.SUCCESS, resp.errCode + "", "登录成功", resp);
                            }
                        } else if (resp.errCode == -1) {
                            if (callback != null) {
                                callback.callback(PayType.WEIXIN, WxLoginResult.FAILED, resp.errCode + "", "登录失败", resp);
                            }
                        } else if (resp.errCode == -2) {
                            if (callback != null) {
                                callback.callback(PayType.WEIXIN, WxLoginResult.CANCEL, resp.errCode + "", "登录取消", resp);
                            }
                        } else if (resp.errCode == -5) {
                            if (callback != null) {
                                callback.callback(PayType.WEIXIN, WxLoginResult.UNSUPPORT, resp.errCode + "", "登录不支持", resp);
                            }
                        } else {
                            if (callback != null) {
                                callback.callback(PayType.WEIXIN, WxLoginResult.ERROR, resp.errCode + "", "登录错误", resp);
                            }
                        }
                    }
                } else {
                    // Exceptions from Umeng's handler are logged and swallowed so that finish
                    // still runs.
                    try {
                        SLog.I("WXCallbackActivity 分发回调 resp=" + resp.errStr + "~code=" + resp.errCode + "~type=" + resp.getType());
                        mWxHandler.getWXEventHandler().onResp(resp);
                    } catch (Exception e) {
                        SLog.error(e);
                    }
                }
            } else {
                try {
                    SLog.I("WXCallbackActivity 分发回调 resp=" + resp.errStr + "~code=" + resp.errCode + "~type=" + resp.getType());
                    mWxHandler.getWXEventHandler().onResp(resp);
                } catch (Exception e) {
                    SLog.error(e);
                }
            }
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (mWxHandler != null) {
            // Requests are forwarded to Umeng whenever the handler exists; this activity handles
            // none itself.
            mWxHandler.getWXEventHandler().onReq(req);
        }
        finish();
    }
}
