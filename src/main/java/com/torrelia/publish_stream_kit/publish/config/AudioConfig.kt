/*
 * A serializable audio option holding a label, bitrate, selection flag and display text; the
 * companion builds a default with bitrate 24.
 */
package com.torrelia.publish_stream_kit.publish.config

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 *
 * 音频配置：包含码率
 *
 */
class AudioConfig : Serializable{
    var title//显示的文字提示
        : String? = null
    var bitrate = 0//码率
    var isSelect //是否点击生效
        = false
    var displayText: String? = null//显示大文案

    companion object {
        /**
         * 默认配置：码率 24，对应 ZegoAudioConfigPreset.BASIC_QUALITY
         */
        @JvmStatic
        val default: AudioConfig
            get() {
                // Each read of default builds a new instance, so callers can change it without
                // affecting anyone else.
                val audioConfig = AudioConfig()
                audioConfig.bitrate = 24
                return audioConfig
            }
    }
}
