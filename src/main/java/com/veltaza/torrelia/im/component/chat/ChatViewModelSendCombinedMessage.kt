/*
 * Builds and sends one combined message per account in accounts, bundling the selected messages,
 * with the given chat type and an "isForwardMsg" attribute on each copy.
 */
package com.veltaza.torrelia.im.component.chat

import com.selrilio.ease_im_kit.common.repositories.sendMessage
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.veltaza.library.common.Session
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.utils.MessageUtils

internal suspend fun ChatViewModel.sendCombinedMessage(select: List<EMMessageBean>, accounts: ArrayList<String>, title: String, conversationID: String, sendType: EMMessage.ChatType) {
    val summary = StringBuilder()
    val messageIdList = ArrayList<String>()
    // The summary holds lines only for the first three selected messages, one "name:content" line
    // each, while messageIdList collects every selected id; for example, five selected messages
    // give three summary lines and five ids.
    select.forEachIndexed { index, emMessageBean ->
        if (index < 3) {
            if (emMessageBean.emMessage.type == EMMessage.Type.TXT) {
                val body = emMessageBean.emMessage.body as EMTextMessageBody
                // A null easeUser or nickname falls back to the sender id as the name.
                summary.append((emMessageBean.easeUser?.nickname ?: emMessageBean.emMessage.from) + ':' + body.message + '\n')
            } else {
                // Non-text messages take their summary text from MessageUtils.getContentByMessage
                // instead of a text body.
                val content = MessageUtils.getContentByMessage(emMessageBean.emMessage.type, emMessageBean.emMessage.body)
                summary.append((emMessageBean.easeUser?.nickname ?: emMessageBean.emMessage.from) + ':' + content + '\n')
            }
        }
        messageIdList.add(emMessageBean.emMessage.msgId)
    }

    accounts.forEach {
        val createCombinedSendMessage = EMMessage.createCombinedSendMessage(title, summary.toString(), "", messageIdList, it)
        createCombinedSendMessage.chatType = sendType
        createCombinedSendMessage.setAttribute("isForwardMsg", true)

        val sendMessage = createCombinedSendMessage.sendMessage()
        // A sent copy is emitted to this screen's message flow only for the account equal to
        // conversationID.
        if (it == conversationID){
            newEMMessageLiveData.emit(EMMessageBean(sendMessage, emChatManagerRepository.loadCurrentUser(), Session.loginResult.nickName))
        }
    }

}
