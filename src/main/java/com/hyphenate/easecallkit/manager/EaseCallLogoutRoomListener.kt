package com.hyphenate.easecallkit.manager

/**
 * logout rtc callback
 */
fun interface EaseCallLogoutRoomListener {
    /**
     * Takes no arguments, so the callback only signals RTC room logout.
     */
    fun logoutRoom()
}
