/*
 * Binds and handles taps on voice-message rows in the chat list, under view type 5 with the
 * item_msg_voice layout. setView styles the bubble by message direction, shows an unread marker on
 * unheard received messages, and starts or cancels the Lottie animations from the message's
 * "isPlay" attribute. onItemClick toggles playback through voicePlayer, updates that attribute and
 * posts a ReplaceMessageEvent after each change. A long press opens the item menu.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View

import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog

import java.io.File

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus

class VoiceItemProvider : MessageBaseProvider() {
  override val itemViewType: Int get() {
    return 5
  }

  override val contentId: Int get() {
    return R.layout.item_msg_voice
  }

  override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
    val msg = item.emMessage.body as EMVoiceMessageBody
    val voiceL = helper.getView<LottieAnimationView>(R.id.img_voice_l)
    val voiceR = helper.getView<LottieAnimationView>(R.id.img_voice_r)
    // Length is shown with a double-apostrophe suffix, so a length of 7 reads "7''".
    helper.setText(R.id.txt_content, msg.length.toString() + "''")
    // Only one of the two animation views is visible at a time: the "l" view for sent messages and
    // the "r" view for received ones.
    voiceL.isVisible = item.emMessage.direct() == EMMessage.Direct.SEND
    voiceR.isVisible = item.emMessage.direct() == EMMessage.Direct.RECEIVE

    if (item.emMessage.direct() == EMMessage.Direct.SEND) {
      helper.setTextColorRes(R.id.txt_content, R.color.white)
      helper.setBackgroundResource(
        R.id.ll_voice, R.drawable.nim_message_item_right_selector

      )
      helper.setGone(R.id.v_isRead, true)
    } else {
      helper.setTextColorRes(R.id.txt_content, R.color.color_333333)
      helper.setBackgroundResource(
        R.id.ll_voice, R.drawable.nim_message_item_left_selector
      )
      val read: Boolean = item.emMessage.isListened
      // The unread marker is hidden once the received voice message has been listened to.
      helper.setGone(R.id.v_isRead, read)
    }
    // "isPlay" is set in onItemClick. Rebinding the row with the flag true starts both animations.
    // Only the visible one is seen.
    if (item.emMessage.getBooleanAttribute("isPlay", false)) {
      voiceL.playAnimation()
      voiceR.playAnimation()
    } else {
      voiceL.cancelAnimation()
      voiceR.cancelAnimation()
    }

  }

  override fun onItemClick(item: EMMessageBean, view: View) {
    val msg = item.emMessage.body as EMVoiceMessageBody
    val file = File(msg.localUrl)
    if (file.exists() && file.isFile) {
      // A tap while voicePlayer is playing only stops playback and clears the flag. It does not
      // switch to this message's audio.
      if (voicePlayer.isPlaying) {
        voicePlayer.stop()
        item.emMessage.setAttribute("isPlay", false)
        EventBus.getDefault()
          .post(
            ReplaceMessageEvent(
              item.emMessage,
              item.emMessage,
              item.easeUser
            )
          )
      } else {
        // The completion callback clears "isPlay" and posts the same event, so the animation stops
        // when playback ends.
        voicePlayer.play(item.emMessage) {
          item.emMessage.setAttribute("isPlay", false)
          EventBus.getDefault()
            .post(
              ReplaceMessageEvent(
                item.emMessage,
                item.emMessage,
                item.easeUser
              )
            )
        }
        item.emMessage.setAttribute("isPlay", true)
        EventBus.getDefault()
          .post(
            ReplaceMessageEvent(
              item.emMessage,
              item.emMessage,
              item.easeUser
            )
          )
      }
    } else {
      LogUtils.e("file not exist")
      // Voice file missing locally: fetch the attachment
      runBlocking {
        // runBlocking holds the calling thread until the download returns. This tap does not start
        // playback.
        EaseImHelper.chatManager.downloadAttachment(item.emMessage)
      }
    }
  }

  override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
    ItemMenuDialog.Builder(context, item, view).apply {
      isShowDelete()
      isShowMicrophone()

      if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
        isShowMultipleChoice()
        // Revocation is offered only for successfully sent messages younger than 2 * 60 * 1000 =
        // 120000 ms, which is two minutes.
        if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 2 * 60 * 1000) {
          isShowRevocation()
        }
      }
      create().show()
    }
    return true
  }
}
