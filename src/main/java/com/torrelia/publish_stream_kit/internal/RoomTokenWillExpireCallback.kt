/*
 * Handles the server response carrying a renewed RTC token for a room. On success it stores the
 * token data under keys scoped to the logged-in member, then hands the new token to the engine
 * through the wrapper for the roomID given at construction.
 */
package com.torrelia.publish_stream_kit.internal

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.torrelia.publish_stream_kit.room.entity.RtcToken
import com.veltaza.library.common.Session
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.library.util.ConstantUtil

import im.zego.zegoexpress.ZegoExpressEngine

class RoomTokenWillExpireCallback(
    private val wrapper: ZegoExpressWrapper,
    private val roomID: String
) : CallbackAdapter<RtcToken>() {
    /**
     * Left empty, so the generic completion hook has no effect here; all work happens in
     * onSuccess.
     */
    override fun complete(code: String, msg: String, data: RtcToken?) {

    }

    override fun onSuccess(data: RtcToken?) {
        // A null token body is ignored, so neither the stored values nor the engine token change.
        if (data != null) {
            var rtcjson = GsonUtils.toJson(data)
            // Each key is prefixed with the member id and an underscore, so different accounts on
            // one device keep separate stored tokens.
            SPUtils.getInstance().put(Session.loginResult.memberId.toString() +"_"+ ConstantUtil.RTC_JSON, rtcjson)
            SPUtils.getInstance().put(Session.loginResult.memberId.toString() +"_"+ ConstantUtil.RTC_TOKEN, data.token)
            SPUtils.getInstance().put(Session.loginResult.memberId.toString() +"_"+ ConstantUtil.RTC_EXPIRE_TIME, data.expireTime)
            var token = data.token
            var api: ZegoExpressEngine? = wrapper.getGetExpressEngine()
            // If the wrapper has no engine, the token is only stored and not applied to the room.
            api?.renewToken(roomID,token)
        }
    }

}
