/*
 * Sets EaseImHelper.showDetail from the push display style. It prefers the locally cached config,
 * read after a 500 ms delay, and otherwise fetches the config from the server on the IO
 * dispatcher.
 */
package com.selrilio.ease_im_kit

import com.hyphenate.chat.EMPushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EaseImInitTask {
    suspend fun run() {
        // 需要延迟加载，要不然这里回调回来的为空
        delay(500)
        EaseImHelper.pushManager.pushConfigs?.let { config ->
            EaseImHelper.showDetail =  config.displayStyle == EMPushManager.DisplayStyle.MessageSummary
            return
        }

        // This is reached only when there is no cached config, and a null server result sets
        // showDetail to true.
        EaseImHelper.showDetail =  withContext(Dispatchers.IO) {
            EaseImHelper.pushManager.pushConfigsFromServer
        }?.let { it.displayStyle == EMPushManager.DisplayStyle.MessageSummary } ?: true
    }
}
