package com.torrelia.player_kit.callback

import com.torrelia.player_kit.constants.MediaPlayerState
import com.torrelia.player_kit.player.MYMediaPlayer

/**
 *  事件响应句柄
 */
abstract class MYMediaPlayerEventHandler {
    /**
     * 播放端首帧音频数据回调，无论是否拉成功，均未收到过音频数据。
     * 通常该回调会于拉流成功后不久早于 onPlayerStateUpdate(streamID:,state:zegoPlayerState:,errorCode:,extendedData:) 回调
     */
    open fun onRecvAudioFirstFrame(streamID: String?) {}

    /**
     * 播放端首帧视频数据回调，无论是否拉成功，均未收到过视频数据。
     * 通常该回调会于拉流成功后不久早于 onPlayerStateUpdate(streamID:,state:zegoPlayerState:,errorCode:,extendedData:) 回调
     */
    open fun onRecvVideoFirstFrame(streamID: String?) {}

    /**
     * 播放端渲染到首帧视频数据回调，无论是否拉成功，均未渲染过视频数据，
     * 通常该回调会于拉流成功后不久早于 onPlayerStateUpdate:state:errorCode:extendedData:回调
     * @param streamID
     */
    open fun onRenderVideoFirstFrame(streamID: String?) {}

    /**
     * 开始使用相机采集到视频的第一帧回调
     * @param streamID 流id
     */
    open fun onRenderCameraVideoFirstFrame(streamID: String?) {

    }

    /**
     *  MediaPlayer 状态回调事件
     * @param mediaPlayer
     * @param state
     * @param errorCode
     */
    open fun onMediaPlayerStateUpdate(
        mediaPlayer: MYMediaPlayer?,
        state: MediaPlayerState?,
        errorCode: Int
    ) {}
}
