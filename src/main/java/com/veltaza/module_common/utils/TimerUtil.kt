/*
 * Counts seconds on a java.util.Timer and hands each new count to a listener through ServicePool's
 * handler. start schedules a wrapper task that runs the one shared timerTask every 1000 ms with no
 * initial delay. stop cancels the timer, resets the count and drops the listener, so a stopped
 * instance sends no more callbacks.
 */
package com.veltaza.module_common.utils

import com.veltaza.library.base.config.ServicePool
import java.util.Timer
import java.util.TimerTask

class TimerUtil(
    private var timerListener: TimerListener?
) {
    var state: Int = TYPE_STATE_IDLE //0 停止空闲   1 开始
        private set
    /**
     * Despite its name, this holds the tick count: one is added per second, so after three seconds
     * the callback gets 3.
     */
    private var leftTimeMillis: Int = 0

    companion object {

        const val TYPE_STATE_IDLE = 0
        const val TYPE_STATE_ING = 1
        const val MAX_TIME_STOP:Int = 60
    }

    private var timer: Timer? = null
    private val timerTask: TimerTask


    fun stop() {
        state = TYPE_STATE_IDLE
        leftTimeMillis = 0
        timer?.cancel()
        timer = null
        timerTask.cancel()
        if (timerListener != null) {
            timerListener = null
        }
    }

    fun start() {
        // This guard stops a second start from scheduling a duplicate task.
        if (state == TYPE_STATE_ING) return
        state = TYPE_STATE_ING
        if (timer == null) {
            timer = Timer()
        }
        timer!!.schedule(object : TimerTask() {
            override fun run() = timerTask.run()
        }, 0, 1000)
    }

    interface TimerListener {
        fun timeEndCallback( leftTimeMillis: Int)
    }

    init {
        if (timer == null) {
            timer = Timer()
        }
        timerTask = object : TimerTask() {
            override fun run() {
                leftTimeMillis++
                //切换到主线程回调计时结果
                ServicePool.getHandle().postDelayed({
                    if(timerListener != null){
                        timerListener!!.timeEndCallback( leftTimeMillis)
                    }
                }, 0)
            }
        }
    }
}
