/*
 * Declares the hooks for a room's lifecycle: pending entry, entry and exit.
 */
package com.torrelia.publish_stream_kit.room.callback

interface IRoomStateCallback {
    fun onPendingEnter()
    fun onEntered()
    fun onExitRoom()
}
