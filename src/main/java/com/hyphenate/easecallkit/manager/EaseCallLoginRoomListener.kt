package com.hyphenate.easecallkit.manager

/**
 * login rtc callback
 */
interface EaseCallLoginRoomListener {
    /**
     * Takes no arguments, so the callback only signals RTC room login.
     */
    fun loginRoom()
}
