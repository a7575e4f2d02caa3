/*
 * RoomManager calls loginRoom on a pending enter and calls exitRoom when the room is left.
 */
package com.torrelia.publish_stream_kit.manager.callbacks

/**
 * SDK房间状态回调
 */
interface RoomStateCallback {

    /**
     * 房间状态更新回调
     */
    fun loginRoom()

    fun exitRoom()
}
