/*
 * Waits 20 ms without blocking the thread, then calls the activity's isShowMenu(0).
 */
package com.veltaza.torrelia.im.component.chat

import kotlinx.coroutines.delay

internal class ChatActivityShowMenuDelay(
    private val activity: ChatActivity
) {
    suspend fun execute() {
        delay(20L)
        activity.isShowMenu(0)
    }
}
