package com.veltaza.module_live.activity.live.like

import android.util.Log
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean
import com.veltaza.module_live.api.LiveService
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

class LiveLikeModel(
    private val liveService: LiveService,
    private val roomInfoFunc: () -> RoomNewInfoBean?,
    private val likeEventHandleFunc: () -> Unit
) {

    private val TAG = "LiveLikeModel"
    private val likeEvent = MutableSharedFlow<Unit>()
    private val job = SupervisorJob()
    val likeEventFlow: Flow<Unit>
    /**
     * One means one event has passed in the current one-second window. Two means a second event
     * has also passed, and later events are dropped until timeStampToUnfreeze.
     */
    sealed class LikeEventStatus {

        abstract val timeStampToUnfreeze: Long

        class One(override val timeStampToUnfreeze: Long) :
            LikeEventStatus()

        class Two(override val timeStampToUnfreeze: Long) :
            LikeEventStatus()
    }

    /**
     * Starting from Two(0) puts the unfreeze time in the past, so the very first like passes.
     */
    private var likeEventStatus: LikeEventStatus = LikeEventStatus.Two(0)

    private val likeCount = MutableStateFlow(0)

    init {
        // Once unfrozen, an event passes and freezes for one second; the first event during the freeze still passes.
        likeEventFlow = likeEvent.filter {
            val eventStatus = likeEventStatus
            val unFreeze =
                eventStatus.timeStampToUnfreeze < System.currentTimeMillis()
            val status = if (unFreeze) {
                LikeEventStatus.One(System.currentTimeMillis() + 1000)
            } else {
                when (eventStatus) {
                    is LikeEventStatus.One -> LikeEventStatus.Two(eventStatus.timeStampToUnfreeze)
                    is LikeEventStatus.Two -> eventStatus
                }
            }
            likeEventStatus = status
            unFreeze || eventStatus is LikeEventStatus.One
        }
        handleLikeEvent()
    }

    fun newLikeEvent() {
        coroutineScope().launch {
            // A MutableSharedFlow with no replay or buffer suspends emit until collectors receive,
            // so emitting is launched here to keep the caller from waiting.
            likeEvent.emit(Unit)
        }
    }

    private fun handleLikeEvent() {
        coroutineScope().launch {
            likeEventFlow.collectLatest {
                likeEventHandleFunc()
                likeCount.update { count -> count + 1 }
            }
        }

        coroutineScope(Dispatchers.IO).launch {
            // More than 8 pending likes are sent at once. Otherwise the count is sent only after
            // 1000 ms with no new like, e.g. three quick taps give one request with 3.
            likeCount.debounce {
                if (it > 8) 0 else 1000
            }.filter {
                // Resetting the count to 0 emits 0 again, and that must not send a request.
                it > 0
            }.collectLatest {
                roomInfoFunc()?.let { roomInfo ->
                    liveService.roomLike(it, roomInfo.roomId).compose(
                        ResponseTransformer.flowableHandleResult()
                    ).subscribe(Functions.emptyConsumer(), {})
                    // The sent likes are taken off the count only when room info exists. Without it, likes keep adding
                    // up and are sent later. A failed request is ignored and its likes are not
                    // counted again.
                    likeCount.update { count -> count - it }
                }
            }
        }
    }

    /**
     * Cancels the collectors and pending emits; call when the live room is left.
     */
    fun release() {
        job.cancel()
    }

    /**
     * Each call makes a new scope under job, so release() cancels them all, and errors are logged
     * under TAG instead of crashing.
     */
    private fun coroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineScope {
        return CoroutineScope(dispatcher + job + CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "handleLikeEvent: ", throwable)
        })
    }
}
