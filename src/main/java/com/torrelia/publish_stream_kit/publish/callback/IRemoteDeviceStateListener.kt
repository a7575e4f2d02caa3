/*
 * Reports status changes of a remote stream's camera and microphone as integer codes.
 */
package com.torrelia.publish_stream_kit.publish.callback

interface IRemoteDeviceStateListener {

    fun onRemoteCameraStatusUpdate(streamID: String, status: Int)
    fun onRemoteMicStatusUpdate(streamID: String, status: Int)

}
