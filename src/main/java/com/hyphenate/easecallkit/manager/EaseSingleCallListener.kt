/*
 * Callbacks for a one-to-one call: three argument-less hooks for engine start, video/voice switch
 * and reset, plus ZEGO Express events, keyed by stream ID, for first frames, publish and play
 * quality, remote camera state and room stream changes.
 */
package com.hyphenate.easecallkit.manager

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

interface EaseSingleCallListener {
    fun initEngineAndJoinChannelCallBack();
    fun changeVideoVoiceStateCallBack();
    fun resetStateCallBack();
    fun onPlayerRecvAudioFirstFrame(streamID: String?) //远端流不成功，报告首帧播放成功事件
    fun onPlayerRecvVideoFirstFrame(streamID: String?)
    fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality)
    fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality)
    fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState)
    /**
     * streamList may hold null entries and the other parameters are nullable, so implementers must
     * check each one.
     */
    fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: List<ZegoStream?>,
        extendedData: JSONObject?
    )

    fun onFatalError(err: Int)
}
