/*
 * Moves every message waiting in the activity's pending list into the chat adapter, then scrolls
 * to the newest row; the emitted value is ignored.
 */
package com.veltaza.torrelia.im.component.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ChatActivityBatchCollector(
    private val activity: ChatActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.mutex.withLock {
            activity.chatMessageAdapter.addData(activity.awaitAddNewMessageList)
            // Cleared inside the same lock, so no message queued by another coroutine is dropped
            // or added twice.
            activity.awaitAddNewMessageList.clear()
            activity.binding.reMessage.scrollToPosition(activity.chatMessageAdapter.data.size - 1)
        }
    }
}
