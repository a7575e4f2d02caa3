/*
 * Error callback that ignores both codes and only toasts the message.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.ToastUtils

internal object ChatViewModelGroupChatJoin : ((Int, Int, String) -> Unit) {
    override fun invoke(code: Int, subCode: Int, msg: String) {
        ToastUtils.showShort(msg)
    }
}
