/*
 * Reports a change of audio route as a nullable integer code.
 */
package com.torrelia.publish_stream_kit.publish.callback

interface IAudioRouteChangeCallback {

    fun onAudioRouteChange(audioRoute: Int?)
}
