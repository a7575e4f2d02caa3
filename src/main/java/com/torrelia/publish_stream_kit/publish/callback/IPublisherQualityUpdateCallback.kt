/*
 * Publishing quality for each stream, which matches the playback callback except that it carries
 * the Zego publish quality entity.
 */
package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.live_engine.constants.StreamQualityLevel
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

interface IPublisherQualityUpdateCallback {

    fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality, kbps: Double, fps: Double, rtt: Int, packetLostRate: Double, level: StreamQualityLevel?)
}
