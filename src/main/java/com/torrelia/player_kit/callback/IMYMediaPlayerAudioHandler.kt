package com.torrelia.player_kit.callback

import com.torrelia.player_kit.entity.AudioFrameParam
import com.torrelia.player_kit.player.MYMediaPlayer
import java.nio.ByteBuffer

/**
 * 音频帧处理监听
 */
interface IMYMediaPlayerAudioHandler {

    /**
     * 音频帧处理监听
     * @param mediaPlayer
     * @param data
     * @param dataLength
     * @param param
     */
    fun onAudioFrame(
        mediaPlayer: MYMediaPlayer,
        data: ByteBuffer,
        dataLength: Int,
        param: AudioFrameParam
    )

}
