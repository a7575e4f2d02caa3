/*
 * Forwards one existing message to a chat: it builds a new send message with the same type and
 * body, sets the direct or group chat type, tags it with an "isForwardMsg" attribute and sends it
 * through the sendMessage extension.
 */
package com.veltaza.torrelia.im.component.chat

import com.selrilio.ease_im_kit.common.repositories.sendMessage
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean

internal suspend fun ChatViewModel.forwardMsg(emMessageBean: EMMessageBean, conversationID: String, isGroup: Boolean) {
    //自己的会话界面 添加内容到界面

    //创建一条消息
    val forwardMessage = EMMessage.createSendMessage(emMessageBean.emMessage.type)
    forwardMessage.to = conversationID
    //设置消息属性
    forwardMessage.chatType = if (isGroup) EMMessage.ChatType.GroupChat else EMMessage.ChatType.Chat
    //设置消息 body
    forwardMessage.body = emMessageBean.emMessage.body
    //设置消息 extField
    forwardMessage.setAttribute("isForwardMsg", true)

    //发送消息
    val msgForForward = forwardMessage.sendMessage()
    // Only a forward into the source message's own conversation is emitted to this screen's
    // message flow.
    if (conversationID == emMessageBean.emMessage.conversationId()) {
        //接收信息要展示UI
        newEMMessageLiveData.emit(EMMessageBean(msgForForward, emChatManagerRepository.loadCurrentUser(), Session.loginResult.nickName))
    }
}
