/*
 * Shows the throwable's message as a short toast; that message is nullable.
 */
package com.veltaza.torrelia.im.component.contact.model

import com.blankj.utilcode.util.ToastUtils

internal object SetAdminErrorToast : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort(it.message)
    }
}
