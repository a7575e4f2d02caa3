/*
 * RoomManager passes these room connection events on, and only disconnect and kick-out carry an
 * error code.
 */
package com.torrelia.publish_stream_kit.manager.callbacks

/**
 * SDK房间连接状态回调
 */
interface IRoomConnectionCallback {
    fun connecting()
    fun onConnected()
    fun onDisconnect(errorCode: Int)
    fun onKickOut(errorCode: Int)
}
