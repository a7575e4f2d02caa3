/*
 * Handles a choice-dialog option. It starts a one-to-one video call and closes the dialog only
 * when the network is available. Otherwise it shows a toast and leaves the dialog open for a
 * retry.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.dialog.choice.ChoiceDialog
import com.veltaza.module_common.utils.NetWorkUtils

private class ChatActivityRequestCameraVoicePermission111(
    private val activity: ChatActivity,
    private val dialog: ChoiceDialog,
) : () -> Unit {
    override fun invoke() {
        if (NetWorkUtils.isNetworkAvalible(activity)) {
            activity.startSingleVideoCall()
            dialog.dismiss()
        } else {
            ToastUtils.showShort("无网络，请稍后重试")
        }

    }
}
