/*
 * Waits 200 ms without blocking the thread, then calls the activity's isShowEMJ(0).
 */
package com.veltaza.torrelia.im.component.chat

import kotlinx.coroutines.delay

internal class ChatActivityShowEmjDelay(
    private val activity: ChatActivity
) {
    suspend fun execute() {
        delay(200L)
        activity.isShowEMJ(0)
    }
}
