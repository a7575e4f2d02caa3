/*
 * Declares the hooks for connection changes in a room, each carrying an error code and the room
 * ID.
 */
package com.torrelia.publish_stream_kit.room.callback

interface IRoomConnectionStateListener {
    fun onConnected(errorCode: Int, roomID: String)
    fun onKickOut(errorCode: Int, roomID: String)
    fun onDisconnect(errorCode: Int, roomID: String)
    fun connecting(errorCode: Int, roomID: String)
}
