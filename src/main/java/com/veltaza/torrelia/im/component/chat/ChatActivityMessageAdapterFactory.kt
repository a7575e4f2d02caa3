/*
 * Singleton factory that builds a new ChatMessageAdapter each time it is invoked.
 */
package com.veltaza.torrelia.im.component.chat

import com.veltaza.torrelia.im.component.chat.adapter.ChatMessageAdapter

internal object ChatActivityMessageAdapterFactory : () -> ChatMessageAdapter {
    override fun invoke(): ChatMessageAdapter = ChatMessageAdapter()
}
