/*
 * Applies capture settings to the engine and remembers the last value chosen for each. Video
 * resolution types map to fixed portrait sizes, audio bitrate types map to audio presets, and
 * mirror and dummy-image settings are passed straight through. The remembered values sit in the
 * companion object, so they are shared by the whole process.
 */
package com.torrelia.publish_stream_kit.manager

import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.publish.constants.AudioConfigPreset
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode

import kotlin.LazyThreadSafetyMode

/**
 * Singleton; the constructor is private and the instance is created lazily under synchronization.
 */
class ResolutionManager//单例
private constructor() {
    companion object {
        val instance: ResolutionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ResolutionManager()
        }

        /**
         * Defaults match the 1080 type until setResolution is called.
         */
        private var currentResolutionWidth = 1080
        private var currentResolutionHeight = 1920
        private var currentResolutionType = 1080//设置分辨率类型

        private var currentMicType = 1080//设置声音码率类型
        /**
         * Stays null until setLiveMic receives one of its known bitrate types.
         */
        private var currentMicValue: AudioConfigPreset? = null//设置声音码率
        private var currentMirrorValue: Int = 0
    }

    /**
     * 设置分辨率
     */
    fun setResolution(type: Int, bitrate: Int, fps: Int) {
        // Each known type is the frame width, and height is width × 16 / 9; for example, 540 gives
        // 540 × 16 / 9 = 960.
        when (type) {
            1080 -> {
                currentResolutionWidth = 1080
                currentResolutionHeight = 1920
                MYOpenLiveEngine.setVideoConfig(
                    1080,
                    1920,
                    bitrate,
                    fps
                )
            }

            180 -> {
                currentResolutionWidth = 180
                currentResolutionHeight = 320
                MYOpenLiveEngine.setVideoConfig(
                    180,
                    320,
                    bitrate,
                    fps
                )
            }

            270 -> {
                currentResolutionWidth = 270
                currentResolutionHeight = 480
                MYOpenLiveEngine.setVideoConfig(
                    270,
                    480,
                    bitrate,
                    fps
                )
            }

            360 -> {
                currentResolutionWidth = 360
                currentResolutionHeight = 640
                MYOpenLiveEngine.setVideoConfig(
                    360,
                    640,
                    bitrate,
                    fps
                )
            }

            540 -> {
                currentResolutionWidth = 540
                currentResolutionHeight = 960
                MYOpenLiveEngine.setVideoConfig(
                    540,
                    960,
                    bitrate,
                    fps
                )
            }

            720 -> {
                currentResolutionWidth = 720
                currentResolutionHeight = 1280
                MYOpenLiveEngine.setVideoConfig(
                    720,
                    1280,
                    bitrate,
                    fps
                )
            }

            // This type is the pixel count of the frame: 440 × 624 = 274560.
            274560 -> {
                currentResolutionWidth = 440
                currentResolutionHeight = 624
                MYOpenLiveEngine.setVideoConfig(
                    440,
                    624,
                    bitrate,
                    fps
                )
            }

            else -> {

            }
        }
        // Recorded even for unknown types, which change neither the size nor the engine config.
        currentResolutionType = type
    }

    /**
     * 设置编码码率
     */
    fun setLiveMic(type: Int): Int {
        // An unknown type keeps the previous preset; if no known type was ever given,
        // currentMicValue is still null and the !! below throws.
        when (type) {
            24 -> {
                currentMicValue = AudioConfigPreset.BASIC_QUALITY
            }

            48 -> {
                currentMicValue = AudioConfigPreset.STANDARD_QUALITY
            }

            96 -> {
                currentMicValue = AudioConfigPreset.STANDARD_QUALITY_STEREO
            }

            128 -> {
                currentMicValue = AudioConfigPreset.HIGH_QUALITY
            }
        }
        // The preset is pushed to the engine on every call, even when it is unchanged.
        MYOpenLiveEngine.updateAudioConfig(currentMicValue!!)
        currentMicType = type
        return type
    }

    fun setVideoMirrorMode(mirrorMode: Int) {
        // The integer is converted through VideoMirrorMode before it reaches the engine, and the
        // raw integer is what gets stored.
        var videoMirrorMode = VideoMirrorMode.getVideoMirrorMode(mirrorMode)
        MYOpenLiveEngine.setVideoMirrorMode(videoMirrorMode)
        currentMirrorValue = mirrorMode
    }

    fun setDummyCaptureImagePathMain(path: String?) {
        // A null path throws here before the engine is reached.
        MYOpenLiveEngine.setDummyCaptureImagePathMain(path!!)
    }
}
