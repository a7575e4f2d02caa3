/*
 * Opens a WeChat mini program in its release build through the WeChat Open SDK, passing the
 * program id and an optional page path.
 */
package com.veltaza.module_common.utils.wx

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信工具
 */
object WXUtils {

    fun launchMiniProgram(context: Context, miniProgramId: String, path: String? = "") {
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        // A null, empty or blank path leaves req.path unset.
        if (path.isNullOrBlank().not()) {
            req.path = path
        }
        api.sendReq(req)
    }

}
