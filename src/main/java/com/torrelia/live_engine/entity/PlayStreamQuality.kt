/*
 * Mutable holder for one set of playback statistics; every rate starts at 0.0, rtt at 0 and level
 * at UNKNOWN until a caller fills them in.
 */
package com.torrelia.live_engine.entity

import com.torrelia.live_engine.constants.StreamQualityLevel

/**
 * 拉流质量
 */
class PlayStreamQuality {
    var videoRecvFPS: Double = 0.0
    var videoDecodeFPS: Double = 0.0
    var videoRenderFPS: Double = 0.0
    var videoKBPS: Double = 0.0
    var audioRecvFPS: Double = 0.0
    var audioRenderFPS: Double = 0.0
    var audioKBPS: Double = 0.0
    var rtt: Int = 0
    var packetLostRate: Double = 0.0
    var level: StreamQualityLevel = StreamQualityLevel.UNKNOWN
}
