/*
 * Forwards device control for a publishing session (microphone, camera, speaker, audio route,
 * preview, zoom and focus, effects, and audio and video settings) to a nullable
 * ZegoExpressWrapper, and logs the on and off switches. When the wrapper is null, every forwarded
 * call is skipped and getters return null. registerCallback attaches adapters to the wrapper.
 * These adapters update the cached Stream's camera and mic flags through MYOpenLiveEngine, then
 * pass each event to whichever listener the setters stored. clearAll detaches callbacks first and
 * then switches devices off and stops preview.
 */
package com.torrelia.publish_stream_kit.publish.service

import android.util.Log
import android.view.Surface
import android.view.TextureView

import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.ZegoExpressWrapper
import com.torrelia.publish_stream_kit.publish.callback.IAudioRouteChangeCallback
import com.torrelia.publish_stream_kit.publish.callback.ILocalDeviceExceptionOccurredCallback
import com.torrelia.publish_stream_kit.publish.callback.IRemoteDeviceStateListener
import com.torrelia.publish_stream_kit.publish.constants.AudioConfigPreset
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode
import com.torrelia.publish_stream_kit.publish.entity.Stream

internal class RTCDeviceService(private var rtcSDKWrapper: ZegoExpressWrapper?) {

    companion object {
        private const val TAG = "RTCDeviceService"
    }

    /**
     * Read when each event arrives rather than when registerCallback runs, so a listener set
     * before or after registration still receives events; null means events only update the
     * Stream.
     */
    private var remoteDeviceListener: IRemoteDeviceStateListener? = null
    private var audioRouteChangeCallback: IAudioRouteChangeCallback? = null
    private var localDeviceExceptionOccurredCallback: ILocalDeviceExceptionOccurredCallback? =
        null

    /**
     * Has no effect until a wrapper is present; the adapters hold no listener themselves and go
     * through this service's fields.
     */
    fun registerCallback() {
        rtcSDKWrapper?.setRemoteDeviceEventCallback(object : IRemoteDeviceStateListener {
            override fun onRemoteCameraStatusUpdate(streamID: String, status: Int) {
                // A status of 0 is stored as open and any other value as closed, so status 1 sets
                // cameraStatus to false; if getStream returns null for the ID, only the listener
                // is told.
                val isCameraOpen = status == 0
                val stream = MYOpenLiveEngine.getStream(streamID)
                stream?.cameraStatus = isCameraOpen
                if (remoteDeviceListener != null) {
                    remoteDeviceListener!!.onRemoteCameraStatusUpdate(streamID, status)
                }
            }

            override fun onRemoteMicStatusUpdate(streamID: String, status: Int) {
                // Same mapping as the camera case: 0 becomes micPhoneStatus true, anything else
                // false.
                val isMicOpen = status == 0
                val stream = MYOpenLiveEngine.getStream(streamID)
                stream?.micPhoneStatus = isMicOpen
                if (remoteDeviceListener != null) {
                    remoteDeviceListener!!.onRemoteMicStatusUpdate(streamID, status)
                }
            }

        })

        rtcSDKWrapper?.setAudioRouteChangeCallback(object : IAudioRouteChangeCallback {
            override fun onAudioRouteChange(audioRoute: Int?) {
                if (audioRouteChangeCallback != null) {
                    audioRouteChangeCallback?.onAudioRouteChange(audioRoute)
                }
            }
        })

        rtcSDKWrapper?.setLocalDeviceExceptionOccurredCallback(object: ILocalDeviceExceptionOccurredCallback {
            override fun onLocalDeviceExceptionOccurred(exceptionType: Int?, deviceType: Int?, deviceID: String?) {
                localDeviceExceptionOccurredCallback?.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceID)
            }
        })
    }

    /**
     * Passes null for the remote-device and audio-route adapters; the stored listener fields keep
     * their values, so a later registerCallback resumes delivery to them.
     */
    fun unRegisterCallback() {
        rtcSDKWrapper?.setRemoteDeviceEventCallback(null)
        rtcSDKWrapper?.setAudioRouteChangeCallback(null)
    }

    /**
     * Callbacks are detached before the devices are switched off, so the order matters if teardown
     * should not report device changes.
     */
    fun clearAll() {
        unRegisterCallback()
        clearRoomData()
    }

    private fun clearRoomData() {
        Log.i(TAG, "clearRoomData")
        enableMic(false)
        enableCamera(false)
        enableSpeaker(false)
        stopPreview()
    }

    /**
     * Not the inverse of clearRoomData: passing true turns only the mic and camera back on,
     * leaving the speaker and preview as they were.
     */
    fun setRoomData(enable: Boolean) {
        enableMic(enable)
        enableCamera(enable)
        Log.i(TAG, "setRoomData:${enable}")
    }

    fun setFrontCamera(front: Boolean) {
        rtcSDKWrapper?.setFrontCam(front)
        Log.i(TAG, "setFrontCamera:${front}")
    }

    fun enableMic(enable: Boolean) {
        rtcSDKWrapper?.enableMic(enable)
        Log.i(TAG, "enableMic:${enable}")
    }

    fun enableCamera(enable: Boolean) {
        rtcSDKWrapper?.enableCamera(enable)
        Log.i(TAG, "enableCamera:${enable}")
    }

    fun enableHeadphoneMonitor(enable: Boolean) {
        rtcSDKWrapper?.enableHeadphoneMonitor(enable)
        Log.i(TAG, "enableHeadphoneMonitor:${enable}")
    }

    fun setHeadphoneMonitorVolume(volume: Int) {
        rtcSDKWrapper?.setHeadphoneMonitorVolume(volume)
        // The log tag text here reads enableHeadphoneMonitor although the value logged is the
        // volume.
        Log.i(TAG, "enableHeadphoneMonitor:${volume}")
    }

    fun enableSpeaker(enable: Boolean) {
        rtcSDKWrapper?.enableSpeaker(enable)
        Log.i(TAG, "enableSpeaker:${enable}")
    }

    fun setAudioRouteToSpeaker(enable: Boolean) {
        rtcSDKWrapper?.setAudioRouteToSpeaker(enable)
    }

    /**
     * Returns null when there is no wrapper, otherwise whatever the wrapper reports.
     */
    fun getAudioRouteType(): Int? {
        val type = rtcSDKWrapper?.getAudioRouteType()
        return type
    }

    fun updatePlayingCanvas(streamID: String, view: TextureView?) {
        // The view must be non-null whenever a wrapper exists; with a null wrapper the argument,
        // including the !! check, is never evaluated.
        rtcSDKWrapper?.updatePlayingCanvas(streamID, view!!)
    }

    fun startPreview(view: TextureView?) {
        // Orientation is reset to ROTATION_0 on every preview start, before the view is handed
        // over; a null view throws only when a wrapper is present.
        rtcSDKWrapper?.setAppOrientation(Surface.ROTATION_0)
        rtcSDKWrapper?.startPreview(view!!)
        Log.i(TAG, "startPreview")
    }

    fun stopPreview() {
        rtcSDKWrapper?.stopPreview()
    }

    /**
     * Null means there is no wrapper, which differs from a false answer from the wrapper.
     */
    fun isCameraFocusSupported(): Boolean? {
        return rtcSDKWrapper?.isCameraFocusSupported()
    }

    fun getCameraMaxZoomFactor(): Float? {
        return rtcSDKWrapper?.getCameraMaxZoomFactor()
    }

    fun setCameraZoomFactor(factor: Float) {
        rtcSDKWrapper?.setCameraZoomFactor(factor)
    }

    fun setCameraFocusPointInPreview(x: Float, y: Float) {
        rtcSDKWrapper?.setCameraFocusPointInPreview(x, y)
    }

    fun setCameraExposurePointInPreview(x: Float, y: Float) {
        rtcSDKWrapper?.setCameraExposurePointInPreview(x, y)
    }

    /**
     * Calling with no argument passes enableCornerBg as false.
     */
    fun setEffect(enableCornerBg: Boolean = false){
        rtcSDKWrapper?.setEffects(enableCornerBg)
    }

    fun setEnableEffects(enableEffects: Boolean){
        rtcSDKWrapper?.setEnableEffects(enableEffects)
    }

    fun setBeautyConfig(beautyConfig:String){
        rtcSDKWrapper?.setBeautyConfig(beautyConfig)
    }

    fun destroyEffect(){
        rtcSDKWrapper?.destroyEffects()
    }

    fun setRemoteDeviceListener(remoteDeviceListener: IRemoteDeviceStateListener?) {
        this.remoteDeviceListener = remoteDeviceListener
    }

    fun setAudioRouteChangeCallback(audioRouteChangeCallback: IAudioRouteChangeCallback?) {
        this.audioRouteChangeCallback = audioRouteChangeCallback
    }

    fun setLocalDeviceExceptionOccurredCallback(localDeviceExceptionOccurredCallback: ILocalDeviceExceptionOccurredCallback?) {
        this.localDeviceExceptionOccurredCallback = localDeviceExceptionOccurredCallback
    }

    fun setVideoConfig(width: Int, height: Int, bitrate: Int, fps: Int) {
        rtcSDKWrapper?.setVideoConfig(width, height, bitrate, fps)
        Log.i(TAG, "setVideoConfig:width:${width}:height:${height}")
    }

    fun updateAudioConfig(preset: AudioConfigPreset?) {
        // The preset must be non-null when a wrapper exists, or the !! throws; the same holds for
        // the mirror mode below.
        rtcSDKWrapper?.updateAudioConfig(preset!!)
    }

    fun setVideoMirrorMode(mirrorMode: VideoMirrorMode?) {
        rtcSDKWrapper?.setVideoMirrorMode(mirrorMode!!)
    }
    /**
     * The path, including null, is passed through unchanged.
     */
    fun setDummyCaptureImagePathMain(path:String?){
        rtcSDKWrapper?.setDummyCaptureImagePathMain(path)
    }
}
