/*
 * Error callback that ignores code and subCode, logging the message text and showing it as a
 * toast.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal object ChatViewModelGroupChatInfo : ((Int, Int, String) -> Unit) {
    override fun invoke(code: Int, subCode: Int, msg: String) {
        LogUtils.e(msg)
        ToastUtils.showShort(msg)
    }
}
