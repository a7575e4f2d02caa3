package com.torrelia.player_kit.callback

import com.torrelia.player_kit.constants.MediaPlayerNetworkEvent
import com.torrelia.player_kit.constants.MediaPlayerState
import com.torrelia.player_kit.player.MYMediaPlayer

/**
 * MediaPlayer 回调事件
 */
abstract class IMYMediaPlayerEventHandler {

    /**
     * 视频状态变更回调
     * @param mediaPlayer
     * @param state
     * @param errorCode
     */
    open fun onMediaPlayerStateUpdate(
        mediaPlayer: MYMediaPlayer?,
        state: MediaPlayerState?,
        errorCode: Int
    ) {}

    /**
     *  网络事件通知回调。
     * @param mediaPlayer
     * @param networkEvent
     */
    open fun onMediaPlayerNetworkEvent(
        mediaPlayer: MYMediaPlayer?,
        networkEvent: MediaPlayerNetworkEvent?
    ) {}

    /**
     * 多媒体播放进度回调
     * @param mediaPlayer
     * @param millisecond
     */
    open fun onMediaPlayerPlayingProgress(mediaPlayer: MYMediaPlayer?, millisecond: Long) {}

    /**
     * SEI 数据接收回调
     * @param mediaPlayer
     * @param data
     */
    open fun onMediaPlayerRecvSEI(mediaPlayer: MYMediaPlayer?, data: ByteArray?) {}

    /**
     * 音频播放音量大小变化回调
     * @param mediaPlayer
     * @param soundLevel 声音振幅大小
     */
    open fun onMediaPlayerSoundLevelUpdate(mediaPlayer: MYMediaPlayer?, soundLevel: Float) {}

    /**
     * 音频播放频谱变化回调
     * @param mediaPlayer
     * @param spectrumList
     */
    open fun onMediaPlayerFrequencySpectrumUpdate(
        mediaPlayer: MYMediaPlayer?,
        spectrumList: FloatArray?
    ) {}
}
