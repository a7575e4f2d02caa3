/*
 * Declares the hooks that report a room member joining or leaving.
 */
package com.torrelia.publish_stream_kit.room.callback

import com.torrelia.publish_stream_kit.room.entity.RoomUser

interface IRoomUserListener {
    fun onUserAdd(roomUser: RoomUser)
    fun onUserRemove(roomUser: RoomUser)
}
