/*
 * Declares one hook for broadcast messages and one for custom commands. RTCRoomService forwards
 * both kinds of message through this single callback.
 */
package com.torrelia.publish_stream_kit.room.callback

interface IRoomMessageCallback {
    /**
     * 广播类消息
     */
    fun onReceiveBroadcastMessage(
        userID: String,
        userName: String,
        content: String,
        roomID: String
    )

    /**
     * 自定义命令消息
     */
    fun onReceiveCustomCommand(userID: String, userName: String, content: String, roomID: String)
}
