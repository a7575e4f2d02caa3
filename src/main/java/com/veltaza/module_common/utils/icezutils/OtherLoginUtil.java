package com.veltaza.module_common.utils.icezutils;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in: WeChat through the share SDK's platform info (the map carries "unionid"),
 * Alipay through its open-auth task (the bundle carries "auth_code").
 */
public class OtherLoginUtil {

    public interface WxLoginCallbackListener {
        void wxLoginCallback(boolean state, Map<String, String> values);
    }

    public interface AliLoginCallbackListener {
        void aliLoginCallback(boolean state, Bundle values);
    }

    private static OtherLoginUtil instance;

    public static synchronized OtherLoginUtil getInstanceFor() {
        if (instance == null) {
            instance = new OtherLoginUtil();
        }
        return instance;
    }

    /** Asks WeChat for the user's info; state is true only when it completes. */
    public void wxLoginNew(Activity activity, WxLoginCallbackListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                listener.wxLoginCallback(true, data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                listener.wxLoginCallback(false, null);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.wxLoginCallback(false, null);
            }
        });
    }

    /**
     * Asks Alipay to authorise the app appId for the user's account. Alipay returns to the app
     * through the URL scheme named after the app's package, which the manifest declares.
     */
    public void aliLogin(Activity activity, String appId, AliLoginCallbackListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId
                + "&scope=auth_user&state=init");
        new OpenAuthTask(activity).execute(activity.getPackageName(), OpenAuthTask.BizType.AccountAuth, params,
                (resultCode, memo, bundle) -> listener.aliLoginCallback(resultCode == OpenAuthTask.OK, bundle), true);
    }
}
