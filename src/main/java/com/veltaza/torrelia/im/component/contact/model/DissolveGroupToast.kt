/*
 * Shows the message argument as a short toast, discarding the code and status values.
 */
package com.veltaza.torrelia.im.component.contact.model

import com.blankj.utilcode.util.ToastUtils

internal object DissolveGroupToast : (Int, Int, String) -> Unit {
    override fun invoke(code: Int, status: Int, msg: String) {
        ToastUtils.showShort(msg)
    }
}
