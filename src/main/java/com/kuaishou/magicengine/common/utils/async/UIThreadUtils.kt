/*
 * Runs work on the main thread through one shared Handler bound to the main looper. The run
 * helpers execute the action inline when already on the main thread and post it otherwise. The
 * post and delay helpers always queue the action.
 */
package com.kuaishou.magicengine.common.utils.async

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlin.jvm.JvmStatic

object UIThreadUtils {
    val UI_HANDLER = Handler(
        Looper.getMainLooper()
    )

    @JvmStatic
    val isMainThread: Boolean
        get() =  Looper.getMainLooper() == Looper.myLooper()
    @JvmStatic
    val isWorkThread: Boolean
        get() = !isMainThread

    @JvmStatic
    fun checkWorkThread() {
        // require throws IllegalArgumentException when the check fails.
        require(!isMainThread) { "you must call in work thread" }
    }

    @JvmStatic
    fun checkUIThread() {
        require(isMainThread) { "you must call in UI thread" }
    }

    @JvmStatic
    fun runOnUIThreadDelayed(action: Runnable, token: Any?, delayMillis: Long) {
        val msg =
            Message.obtain(UI_HANDLER, action)
        // The token becomes the message object, so all messages carrying it can later be dropped
        // with removeCallbacksAndMessages(token).
        msg.obj = token
        UI_HANDLER.sendMessageDelayed(msg, delayMillis)
    }

    @JvmStatic
    fun runOnUIThread(action: Runnable) {
        if (isMainThread) {
            action.run()
        } else {
            UI_HANDLER.post(action)
        }
    }

    @JvmStatic
    fun runOnUiThreadAtFront(action: Runnable) {
        if (isMainThread) {
            action.run()
        } else {
            // The action jumps ahead of messages already queued.
            UI_HANDLER.postAtFrontOfQueue(action)
        }
    }

    @JvmStatic
    fun postDelay(action: Runnable, delayMillis: Long): Boolean {
        return UI_HANDLER.postDelayed(action, delayMillis)
    }
    @JvmStatic
    fun postRunnable(runnable: Runnable) {
        UI_HANDLER.post(runnable)
    }

    @JvmStatic
    fun removeUiThreadCallbacks(action: Runnable?) {
        if (action != null) {
            UI_HANDLER.removeCallbacks(action)
        }
    }
}
