/*
 * Measures how long a video has been playing by adding up the spans between a player state of 3
 * and any later state other than 1, and sends one watch event once that total reaches the
 * threshold. A timer coroutine covers the case where playback keeps running past the threshold
 * without a state change. State 1 clears the total and allows another report. Finishing a seek
 * sends the event at once and, when isOriginal() is true, may also send a finish event.
 */
package com.veltaza.torrelia.ui

import com.aliyun.player.IPlayer
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.module_live.api.VodCommentService
import com.veltaza.module_live.api.VodCommentServiceEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 视频播放时长收集与上报
 * @param timeThresholdInMillis 播放时长门槛，达到后上报，默认3s
 * @param vodDurationMillis 视频时长
 * @param vodIdFunc 视频id
 * @param isOriginal 是否上报完播事件
 */
class VideoPlayTimeStatOrCompleteCollector(
    private val timeThresholdInMillis: Long = 3000L, // 达到这个时间后上报
    val vodDurationMillis: () -> Long,
    val vodIdFunc: () -> String,
    val isOriginal: () -> Boolean
) : IPlayer.OnStateChangedListener, IPlayer.OnSeekCompleteListener {

    private val TAG = "VideoPlayTimeStatCollec"

    /**
     * Start of the span now being timed; null means no span is open.
     */
    private var lastStartTime: Long? = null

    /**
     * Milliseconds from closed play spans since the last reset.
     */
    private var sum = 0L

    private var reported = false // 是否已经上报了，如果上报则不需要再上报

    private var job: Job? = null

    private val service: VodCommentService by lazy {
        val context = ApplicationWrapper.getContext()
        EntryPointAccessors.fromApplication(
            context,
            VodCommentServiceEntryPoint::class.java
        ).service()
    }

    @Synchronized
    override fun onStateChanged(newState: Int) {
        if (newState == 1) {
            reset()
        } else if (newState == 3) {
            lastStartTime = System.currentTimeMillis()
            if (!reported) {
                // Example: threshold 3000 and sum 1200 give delta 1800, so the timer fires after
                // 1.8 s of continuous play.
                val delta = (timeThresholdInMillis - sum)
                if (delta > 0L) {
                    job?.cancel()
                    job = CoroutineScope(Dispatchers.IO).launch {
                        delay(delta)
                        // Takes the same lock as the @Synchronized methods, then checks isActive
                        // so a timer cancelled by a state change does not report.
                        synchronized(this@VideoPlayTimeStatOrCompleteCollector) {
                            if (isActive) report()
                        }
                    }
                } else {
                    report()
                }
            }
        } else {
            // Closes the open span by adding its length to sum.
            job?.cancel()
            lastStartTime?.let {
                sum += System.currentTimeMillis() - it
                lastStartTime = null
                if (!reported && sum >= timeThresholdInMillis) {
                    report()
                }
            }
        }
    }

    private fun reset() {
        reported = false
        lastStartTime = null
        job?.cancel()
        sum = 0L
    }

    private fun reportFinishEvent() {
        // 视频完播：视频观看总时长+5秒大于视频总时长，判定为完播
        val duration = vodDurationMillis()
        val cach = sum
        // Counts the span still playing, so the check sees current progress.
        val lst = lastStartTime?.let { System.currentTimeMillis() - it } ?: 0L
        val total = cach + lst
        // Example: duration 60000 and total 56000 give 61000 > 60000, which counts as finished.
        if (total + 5000 > duration) {
            vodIdFunc().takeIf { it.isNotBlank() }?.let {
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
                    service.setVodLookFinishNum(it)
                }
            }
        }
    }

    @Synchronized
    internal fun report() {
        if (reported) return
        // Set before the id and login checks, so a send skipped for a blank id or logged-out user
        // still blocks later reports until reset.
        reported = true
        vodIdFunc().takeIf { it.isNotBlank() }?.let {
            if (EaseImHelper.isLoggedIn()) {
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
                    service.vodWatchMomentOrComplete(it)
                }
            }
        }
    }

    /**
     * Reports without checking the threshold.
     */
    override fun onSeekComplete() {
        report()

        if (isOriginal()) {
            reportFinishEvent()
        }
    }

}
