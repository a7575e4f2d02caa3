/*
 * When the voice recorder times out, sends the recorded file as a voice message in the current
 * conversation and resets the hold-to-talk button's text and background.
 */
package com.veltaza.torrelia.im.component.chat

import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.widget.VoiceRecorderView

class ChatActivityOnCreate91(
    private val activity: ChatActivity,
) : VoiceRecorderView.TimeOutCallBack {
    override fun callback(length: Int) {
        // Exceptions from parsing the path or sending are caught and shown as a short toast.
        kotlin.runCatching {
            // Set before sending, so it stays true even if the send throws.
            activity.voiceIsSend = true
            activity.chatViewModel.sendVoiceMessage(
                Uri.parse(activity.binding.voiceRecorder.getVoiceFilePath()),
                length,
                activity.conversationId,
                activity.chatType,
            )
        }.onFailure {
            ToastUtils.showShort("发送失败，请检测服务器是否连接")
        }

        // This reset runs whether or not the send succeeded.
        activity.binding.txtVoice.text = "按住说话"
        activity.binding.txtVoice.setBackgroundResource(R.drawable.shape_input_radius_16)
    }
}
