package com.hyphenate.easecallkit.manager

/**
 * logout rtc callback
 */
interface EaseCallLogoutRoomListener {
    /**
     * Takes no arguments, so the callback only signals RTC room logout.
     */
    fun logoutRoom()
}
