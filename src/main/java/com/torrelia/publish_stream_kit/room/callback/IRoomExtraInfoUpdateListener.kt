/*
 * Declares the hook that reports a room's updated extra info object.
 */
package com.torrelia.publish_stream_kit.room.callback

import im.zego.zegoexpress.entity.ZegoRoomExtraInfo

interface IRoomExtraInfoUpdateListener {
    fun onRoomExtraInfoUpdate(roomID: String, roomExtraInfo: ZegoRoomExtraInfo)
}
