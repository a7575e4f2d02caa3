/*
 * Checks whether the caller is on the Android main thread, and posts runnables to that thread
 * through one shared main-looper Handler.
 */
package com.kwai.magic.platform.android.utils.executor

import android.os.Handler
import android.os.Looper

object MainThreadUtils {

    @JvmStatic
    fun assertWorkThread() {
        require(!isMainThread()) { "you must call in work thread" }
    }

    @JvmStatic
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
}
