/*
 * Turns remote like counts into a paced series of callback calls on the main thread. newLikeEvent
 * pushes a count into a shared flow. The single collector started in init then calls the callback
 * once per like, 400 ms apart. Every coroutine runs under one job, so release stops both the
 * collector and any pending emits.
 */
package com.veltaza.module_live.activity.live.like

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 远处用户的点赞处理Model
 */
class RemoteLiveLikeModel(private val likeEventHandleFunc: () -> Unit) {
    private val TAG = "RemoteLiveLikeModel"
    private val likeEvent = MutableSharedFlow<Long>()
    private val job = SupervisorJob()

    init {
        handleLikeEvent()
    }

    fun newLikeEvent(likeNumLong: Long) {
        coroutineScope().launch {
            likeEvent.emit(likeNumLong)
        }
    }

    private fun handleLikeEvent() {
        coroutineScope().launch {
            val INTERVAL = 400L
            val MAX_CONTINUE_LIKE_NUM = 1000
            // collectLatest cancels an unfinished loop when a new count arrives, so a new count
            // replaces the old one rather than adding to it. With 5 pending and 2 already played,
            // a new count of 3 gives 5 callbacks in total.
            likeEvent.collectLatest { likeNum ->
                val finalNum = likeNum.coerceAtMost(MAX_CONTINUE_LIKE_NUM.toLong())
                for (i in 0 until finalNum) {
                    if (!isActive) {
                        break
                    }
                    likeEventHandleFunc()
                    delay(INTERVAL)
                }
            }
        }
    }

    /**
     * Cancels the collector and pending emits; call when the live room is left.
     */
    fun release() {
        job.cancel()
    }

    private fun coroutineScope(): CoroutineScope {
        // Exceptions are logged instead of propagating. Every scope is under job, so release()
        // cancels them all.
        return CoroutineScope(Dispatchers.Main + job + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(TAG, "handleLikeEvent: ", exception)
            }

        })
    }
}
