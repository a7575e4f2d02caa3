/*
 * Declares the hook that receives a room broadcast message with its sender and room.
 */
package com.torrelia.publish_stream_kit.room.callback

interface IBroadcastMessageListener {
    fun onRecvBroadcastMessage(userID: String, userName: String, content: String, roomID: String)
}
