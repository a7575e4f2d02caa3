/*
 * Declares the hooks for a room login result and for a refreshed login token.
 */
package com.torrelia.publish_stream_kit.room.callback

interface IRoomLoginCallback {
    fun onLoginCallback(roomID: String, errorCode: Int)
    fun onLoginTokenUpdate(token: String?)
}
