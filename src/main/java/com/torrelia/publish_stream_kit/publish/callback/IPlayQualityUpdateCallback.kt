/*
 * Playback quality for each stream, given as the Zego entity plus kbps, fps, rtt, packet loss rate
 * and a nullable level.
 */
package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.live_engine.constants.StreamQualityLevel
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality

interface IPlayQualityUpdateCallback {

    fun onPlayQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality, kbps: Double, fps: Double, rtt: Int, packetLostRate: Double, level: StreamQualityLevel?)
}
