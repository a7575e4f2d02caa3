package com.torrelia.player_kit.callback

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import org.json.JSONObject

/**
 *     事件响应句柄
 */
abstract class MYMediaEngineEventHandler {
    /**
     * 播放流状态更新回调
     */
    open fun onPlayerStateUpdate(streamID: String?, state: ZegoPlayerState?,
                            errorCode: Int, extendedData : JSONObject?) {}

    /**
     * 拉流质量数据更新回调
     */
    open fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {}

    /**
     * 播放端首帧音频数据回调，无论是否拉成功，均未收到过音频数据。
     */
    open fun onPlayerRecvAudioFirstFrame(streamID: String?) {}

    /**
     * 播放端首帧视频数据回调，无论是否拉成功，均未收到过视频数据。
     */
    open fun onPlayerRecvVideoFirstFrame(streamID: String?) {}

    /**
     * 播放端渲染到首帧视频数据回调，无论是否拉成功，均未渲染过视频数据
     */
    open fun onPlayerRenderVideoFirstFrame(streamID: String?) {}

    /**
     * 播放器视频的宽高变化时回调
     */
    open fun onPlayerVideoSizeChanged(streamID: String?, width: Int, height: Int) {}

}
