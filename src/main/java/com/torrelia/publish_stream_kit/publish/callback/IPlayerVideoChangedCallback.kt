/*
 * Player events for each stream, covering changes in video size and the first rendered frame.
 */
package com.torrelia.publish_stream_kit.publish.callback

interface IPlayerVideoChangedCallback {

    fun onPlayerVideoSizeChanged(streamID: String, width: Int, height: Int)
    fun onPlayerRenderVideoFirstFrame(streamID: String)
}
