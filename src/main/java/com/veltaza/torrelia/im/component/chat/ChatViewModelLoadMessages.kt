/*
 * Loads a page of a conversation's history for the chat screen: after an optional delay it marks
 * the conversation read, posts an UnreadCountEvent, fetches messages upward from startMsgId, wraps
 * each with createEMMessageBean and posts the list to loadEMMessageLiveDataPrivate.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.UnreadCountEvent
import com.hyphenate.chat.EMConversation
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun ChatViewModel.loadMessages(delay: Long, conversationID: String, startMsgId: String?) {
    if (delay > 0) {
        delay(delay)
    }
    val conversation = emChatManagerRepository.loadConversation(conversationID)
    if (conversation != null) {
        conversation.markAllMessagesAsRead()
        EventBus.getDefault().post(UnreadCountEvent())
    }
    // A null result ends the call without posting any list, although the conversation has already
    // been marked read.
    val loadConversation =
            emChatManagerRepository.loadMessages(conversationID, startMsgId, EMConversation.EMSearchDirection.UP) ?: return

    LogUtils.e("消息列表有数据：" + loadConversation.size)

    val list = ArrayList<EMMessageBean>()
    loadConversation.forEach {
        val bean = createEMMessageBean(it)
        list.add(bean)
    }

    // When a start id is given, the start message itself is appended after the loaded page.
    if (startMsgId == null) {
        loadEMMessageLiveDataPrivate.postValue(list)
        return
    } else {
        val message = EaseImHelper.getChatManager().getMessage(startMsgId)
        val bean = createEMMessageBean(message)
        list.add(bean)
        loadEMMessageLiveDataPrivate.postValue(list)
    }
}
