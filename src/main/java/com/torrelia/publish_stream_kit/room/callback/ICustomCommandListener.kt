/*
 * Declares the hook that receives a custom command with its sender and room.
 */
package com.torrelia.publish_stream_kit.room.callback

interface ICustomCommandListener {
    fun onRecvCustomCommand(
        userID: String,
        userName: String,
        content: String,
        roomID: String
    )
}
