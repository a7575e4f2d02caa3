package com.veltaza.module_common.init

import android.content.Context
import com.umeng.socialize.PlatformConfig
import com.veltaza.module_common.pay.weixin.Constants

/**
 * Sets up the share SDK the first time a share or third-party sign-in screen needs it; later
 * calls do nothing.
 */
object YMInitHelper {
    @Volatile
    private var done = false

    @Synchronized
    fun init(context: Context) {
        if (done) return
        PlatformConfig.setWeixin(Constants.WX_APP_ID, "")
        done = true
    }
}
