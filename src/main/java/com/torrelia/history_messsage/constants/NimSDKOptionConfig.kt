/*
 * Builds the options used to start the old IM client, with storage in the app's own directory and
 * automatic attachment download turned off.
 */
package com.torrelia.history_messsage.constants

import android.content.Context
import com.netease.nimlib.sdk.SDKOptions
import java.io.File

/**
 * 旧版云信 SDK 的初始化配置，只用于读取本机的历史消息（迁移到环信）
 */
object NimSDKOptionConfig {

    @JvmStatic
    fun getSDKOptions(context: Context): SDKOptions {
        return SDKOptions().apply {
            // 历史消息与附件放在应用自己的目录下
            sdkStorageRootPath = File(context.getExternalFilesDir(null) ?: context.filesDir, "nim").absolutePath
            // 附件在查看或迁移时再下载
            preloadAttach = false
            // Half the screen width: a screen 1080 pixels wide gives 540-pixel thumbnails.
            thumbnailSize = context.resources.displayMetrics.widthPixels / 2
            sessionReadAck = true
        }
    }
}
