/*
 * Gets a device push token and hands it to the chat SDK. Where Honor push is supported, a
 * successful async token is sent to the server and a failure is only logged. Otherwise
 * HMSPushHelper gets the token from the context.
 */
package com.selrilio.ease_im_kit.common.manager

import android.content.Context

import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog

object PushManager {
    fun initPush(context: Context) {
        // Honor devices use Honor push; all others fall back to HMS
        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                override fun onSuccess(token: String) {
                    EMLog.d("HonorPushClient", "getPushToken onSuccess: $token")
                    EMClient.getInstance().sendHonorPushTokenToServer(token)
                }

                // Nothing is retried here, so after a failure the server gets no Honor token.
                override fun onFailure(code: Int, error: String) {
                    EMLog.e("HonorPushClient", "getPushToken onFailure: $code error:$error")
                }
            })
        } else {
            HMSPushHelper.getInstance().getHMSToken(context)
        }
    }
}
