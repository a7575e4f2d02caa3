/*
 * Adapts the engine's room-logout callback to the kit's own callback interface and forwards the
 * result code.
 */
package com.torrelia.publish_stream_kit.internal

import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback

import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback

import org.json.JSONObject

class LogoutRoomCallback(private val callback: IRoomLogoutCallback) : IZegoRoomLogoutCallback {
    override fun onRoomLogoutResult(errorCode: Int, extendedData: JSONObject?) {
        // A null extendedData is passed on as an empty JSONObject, so the kit callback never
        // receives null.
        callback.onRoomLogoutResult(errorCode, extendedData ?: JSONObject())
    }
}
