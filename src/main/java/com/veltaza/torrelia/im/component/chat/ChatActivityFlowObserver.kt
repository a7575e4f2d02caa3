/*
 * Collects the flow until it completes or the caller is cancelled, handing each item to a
 * ChatActivityMessageCollector that queues it on the activity.
 */
package com.veltaza.torrelia.im.component.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChatActivityFlowObserver(
    private val flow: Flow<Any?>,
    private val activity: ChatActivity
) {
    suspend fun observe(scope: CoroutineScope) {
        flow.collect(
            ChatActivityMessageCollector(
                scope,
                activity
            )
        )
    }
}
