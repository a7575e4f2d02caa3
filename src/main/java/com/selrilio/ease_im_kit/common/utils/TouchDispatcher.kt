package com.selrilio.ease_im_kit.common.utils

import android.view.MotionEvent

/**
 * Hands the chat screen's root touch events to whoever registered for them (e.g. a recording
 * button that must see the finger leave it). disposs() drops the handler when the screen goes.
 */
class TouchDispatcher private constructor() {
    interface OnDispatchTouchEvent {
        fun onDispatchTouchEvent(event: MotionEvent)
    }

    var onDispatchTouchEvent: OnDispatchTouchEvent? = null

    fun disposs() {
        onDispatchTouchEvent = null
    }

    companion object {
        private val instance = TouchDispatcher()

        @JvmStatic
        fun getInstance(): TouchDispatcher = instance
    }
}
