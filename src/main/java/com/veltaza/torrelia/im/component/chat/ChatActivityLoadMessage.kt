/*
 * Callback object that forwards each received list of message beans to the activity's loadMessage
 * method.
 */
package com.veltaza.torrelia.im.component.chat

import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean

internal class ChatActivityLoadMessage(
    private val activity: ChatActivity
) : (List<EMMessageBean>) -> Unit {
    override fun invoke(messages: List<EMMessageBean>) {
        activity.loadMessage(messages)
    }
}
