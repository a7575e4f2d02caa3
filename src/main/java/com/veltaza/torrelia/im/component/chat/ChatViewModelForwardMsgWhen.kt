/*
 * On a forward failure, logs the error message and toasts that the expired file cannot be
 * forwarded.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

internal object ChatViewModelForwardMsgWhen : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        LogUtils.e(it.message)
        ToastUtils.showShort("文件已过期, 不可转发")
    }
}
