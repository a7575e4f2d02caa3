/*
 * Callback object that hands each loaded conversation straight to the activity's loadConversation
 * method.
 */
package com.veltaza.torrelia.im.component.chat

import com.hyphenate.chat.EMConversation

internal class ChatActivityLoadConversation(
    private val activity: ChatActivity
) : (EMConversation) -> Unit {
    override fun invoke(conversation: EMConversation) {
        activity.loadConversation(conversation)
    }
}
