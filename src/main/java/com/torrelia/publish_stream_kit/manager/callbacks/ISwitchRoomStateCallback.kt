/*
 * Pair of calls for a room switch, one on login and one on logout.
 */
package com.torrelia.publish_stream_kit.manager.callbacks

/**
 * 切换房间状态回调
 */
interface ISwitchRoomStateCallback {
    fun roomLogin()
    fun roomLogout()
}
