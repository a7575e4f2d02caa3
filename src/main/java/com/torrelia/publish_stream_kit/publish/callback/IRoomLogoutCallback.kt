package com.torrelia.publish_stream_kit.publish.callback

import org.json.JSONObject

/**
 * extendedData is non-null, so implementations need no null check.
 */
interface IRoomLogoutCallback {

    /**
     * 登出房间回调
     *
     * @param errorCode    错误码
     * @param extendedData 扩展数据
     */
    fun onRoomLogoutResult(errorCode: Int, extendedData: JSONObject)
}
