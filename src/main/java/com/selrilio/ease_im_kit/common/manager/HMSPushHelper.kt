package com.selrilio.ease_im_kit.common.manager

import android.content.Context
import com.hyphenate.util.EMLog

/**
 * Push token of non-Honor devices. The app carries no HMS push client, so no token is fetched and
 * the chat service keeps no push token for the device.
 */
class HMSPushHelper private constructor() {
    fun getHMSToken(context: Context) {
        EMLog.d("HMSPushHelper", "no HMS push client in ${context.packageName}; no push token sent")
    }

    companion object {
        private val instance = HMSPushHelper()

        @JvmStatic
        fun getInstance(): HMSPushHelper = instance
    }
}
