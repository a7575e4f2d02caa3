/*
 * Handles a tap on the group banner's join action. It ignores rapid repeat taps and does nothing
 * when the user is not in the group. While a call is active it shows a toast instead. Otherwise it
 * asks for camera and microphone permission through the activity's requestJoinCallPermission
 * launcher.
 */
package com.veltaza.torrelia.im.component.chat

import android.Manifest
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.easecallkit.EaseCallKit
import com.veltaza.library.util.FastClickUtil
import com.veltaza.torrelia.im.widget.GroupChatView

class ChatActivitySetGroupChatInfo111(private val activity: ChatActivity) :
    GroupChatView.OnGroupChatJoinListener {
    override fun onGroupChatJoin() {
        if (FastClickUtil.isFastClick())
            return

        if (!EaseImHelper.isInGroupList(activity.conversationId)) {
            return
        }

        if (EaseCallKit.getInstance().isCalling) {
            ToastUtils.showShort("正在语音通话，请稍后再试")
            return
        }
        // Both permissions are requested in one launch; the launcher's result handler decides what
        // follows.
        activity.requestJoinCallPermission.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }
}
