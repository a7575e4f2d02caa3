/*
 * Queues each incoming item on the activity's pending message list under the activity mutex, then
 * emits on loadFlow to signal that a batch is waiting.
 */
package com.veltaza.torrelia.im.component.chat

import com.blankj.utilcode.util.LogUtils
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ChatActivityMessageCollector<T>(
    private val scope: CoroutineScope,
    private val activity: ChatActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the flow carries anything other than an EMMessageBean.
        val message = value as EMMessageBean
        activity.mutex.withLock {
            LogUtils.e("新消息${message.emMessage.body}放入adapter" ,message.emMessage.msgId)
            activity.awaitAddNewMessageList.add(message)
            activity.loadFlow.emit(0)
        }
    }
}
