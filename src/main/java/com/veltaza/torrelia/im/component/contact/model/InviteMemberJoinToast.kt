package com.veltaza.torrelia.im.component.contact.model

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

// Coroutine block that shows the given message as a short toast.
internal fun inviteMemberJoinToast(msg: String): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showShort(msg)
}
