/*
 * Hooks into the SDK's push setup. Token binds and push errors are only logged, and the support
 * check for each push type is overridden using the flag given at construction.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener

internal class EaseImPushListener(private val isSupport:Boolean) : PushListener() {
    override fun onBindTokenSuccess(pushType: EMPushType?, token: String?) {
        LogUtils.e(pushType, token)
    }

    override fun onError(pushType: EMPushType, errorCode: Long) {
        LogUtils.e("推送异常 返回的errorCode仅9xx为环信内部错误，可从EMError中查询，其他错误请根据pushType去相应第三方推送网站查询: $pushType - $errorCode")
    }


    /**
     * Each call is logged before the decision is made, so the log shows which push types were
     * checked.
     */
    override fun isSupportPush(pushType: EMPushType, pushConfig: EMPushConfig): Boolean {
        LogUtils.e("推送初始化",pushType)
        // 荣耀推送是否支持由外部传入决定，其余走默认判断
        return if (pushType == EMPushType.HONORPUSH) isSupport else super.isSupportPush(pushType, pushConfig)
    }
}
