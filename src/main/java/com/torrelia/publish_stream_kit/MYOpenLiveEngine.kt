/*
 * Gives one static entry point to a live-streaming engine. Each function in the companion object
 * passes its arguments to the shared MYOpenLiveEngineImpl.engine instance and returns that
 * instance's result unchanged. All calls go through that one object, so the current room, the
 * preview and publish streams, and the registered listeners are held in the implementation rather
 * than here. Only two functions do work of their own: stopPlayStream drops null stream IDs before
 * forwarding, and isPKSize decides from a width-to-height ratio without using the engine. Java
 * callers reach these functions through the Companion object, because none is marked JvmStatic.
 */
package com.torrelia.publish_stream_kit

import android.app.Application
import android.view.TextureView

import androidx.lifecycle.LiveData

import com.torrelia.live_engine.callback.MYLiveEngineEventHandler
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.publish.callback.IAudioRouteChangeCallback
import com.torrelia.publish_stream_kit.publish.callback.ILocalDeviceExceptionOccurredCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback
import com.torrelia.publish_stream_kit.publish.callback.IQualityInfoCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCPublishResultCallback
import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamCountListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.AudioConfigPreset
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode
import com.torrelia.publish_stream_kit.publish.entity.Stream
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener
import com.veltaza.module_common.ui.mvp.modle.SeatEntity

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel

/**
 * Declared abstract and has no instance members, so it is used only through its companion object.
 */
abstract class MYOpenLiveEngine {

    companion object{

        /**
         * Returns the Boolean that the shared engine's init reports for the given Application.
         * Nothing is cached here, so isInit below reads the engine's own isInit flag each time.
         */
        fun init(application: Application): Boolean {
            return MYOpenLiveEngineImpl.engine.init(application)
        }
        fun isInit():Boolean{
            return MYOpenLiveEngineImpl.engine.isInit
        }

        /**
         * The engine's answer is passed through unchanged, so callers must handle null.
         */
        fun getRoomId(): String? {
            return MYOpenLiveEngineImpl.engine.getRoomId()
        }

        /**
         * Takes a memberId rather than reading the current room, and returns the engine's nullable
         * result as is.
         */
        fun getAudienceRoomId(memberId: String): String? {
            return MYOpenLiveEngineImpl.engine.getAudienceRoomId(memberId)
        }

        /**
         * This login overload accepts a nullable token plus an explicit user ID and name, with
         * roomID fourth. The other overload takes a non-null token, puts roomId second and
         * memberId third, so take care with positional arguments when switching between them.
         */
        fun loginRoom(
            token: String?,
            userID: String,
            userName: String,
            roomID: String,
            callback: IRoomLoginCallback?
        ) {
            MYOpenLiveEngineImpl.engine.loginRoom(token, userID, userName, roomID,callback)
        }

        fun loginRoom(
            token: String,
            roomId: String,
            memberId: String,
            roomLoginCallback: IRoomLoginCallback?
        ) {
            MYOpenLiveEngineImpl.engine.loginRoom(token, roomId, memberId, roomLoginCallback)
        }

        /**
         * Matches the login overloads. This form has nullable userID and userName and puts token
         * third, while the memberId form puts token second. Both pass fromRoomID and toRoomID to
         * the engine in the order they are received.
         */
        fun switchRoom(
            userID: String?,
            userName: String?,
            token: String,
            fromRoomID: String,
            toRoomID: String,
            callback: IRoomLoginCallback?
        ) {
            MYOpenLiveEngineImpl.engine.switchRoom(userID, userName, token, fromRoomID, toRoomID,callback)
        }

        fun switchRoom(
            memberId: String,
            token: String,
            fromRoomID: String,
            toRoomID: String,
            roomLoginCallback: IRoomLoginCallback?
        ) {
            MYOpenLiveEngineImpl.engine.switchRoom(memberId,token, fromRoomID, toRoomID,roomLoginCallback)
        }

        fun updatePlayingCanvas(streamID: String, preview: TextureView) {
            MYOpenLiveEngineImpl.engine.updatePlayingCanvas(streamID, preview)
        }

        /**
         * startPreview and stopPreview are separate from the combined preview-and-publish calls
         * further down, which take their own TextureView.
         */
        fun startPreview(preview: TextureView) {
            MYOpenLiveEngineImpl.engine.startPreview(preview)
        }

        fun stopPreview() {
            MYOpenLiveEngineImpl.engine.stopPreview()
        }

        /**
         * The camera queries return nullable values straight from the engine, so the caller must
         * handle null rather than read it as false or zero.
         */
        fun isCameraFocusSupported(): Boolean? {
            return MYOpenLiveEngineImpl.engine.isCameraFocusSupported()
        }

        fun getCameraMaxZoomFactor(): Float? {
            return MYOpenLiveEngineImpl.engine.getCameraMaxZoomFactor()
        }

        /**
         * The factor is forwarded without clamping; callers can compare it with
         * getCameraMaxZoomFactor beforehand.
         */
        fun setCameraZoomFactor(factor: Float) {
            MYOpenLiveEngineImpl.engine.setCameraZoomFactor(factor)
        }

        /**
         * Both point setters pass x and y through unchanged; this class does no coordinate
         * conversion.
         */
        fun setCameraFocusPointInPreview(x: Float, y: Float) {
            MYOpenLiveEngineImpl.engine.setCameraFocusPointInPreview(x, y)
        }

        fun setCameraExposurePointInPreview(x: Float, y: Float) {
            MYOpenLiveEngineImpl.engine.setCameraExposurePointInPreview(x, y)
        }

        /**
         * Returns the engine's nullable ID built from roomId and memberId. That same pair is what
         * the startPreviewAndPublishStream overload without a streamId receives.
         */
        fun generatePublishStreamID(roomId: String, memberId: String): String? {
            return MYOpenLiveEngineImpl.engine.generatePublishStreamID(roomId, memberId)
        }

        fun stopPublishStream() {
            MYOpenLiveEngineImpl.engine.stopPublishStream()
        }

        fun stopMixerTask() {
            MYOpenLiveEngineImpl.engine .stopMixerTask()
        }

        fun stopPreviewAndPublishStream() {
            MYOpenLiveEngineImpl.engine.stopPreviewAndPublishStream()
        }

        /**
         * Unlike the overload below, this one has no streamId parameter. needPlayQualityCallback
         * defaults to true and is forwarded last. There is no JvmOverloads here, so Java callers
         * must supply every argument. Only the three callbacks may be null.
         */
        fun startPreviewAndPublishStream(
            onlyPublish: Boolean,
            roomId: String,
            memberId: String,
            preview: TextureView,
            commonCallback: IRTCCommonPublishCallback?,
            iStreamMixCallback: IStreamMixCallback?,
            qualityInfoCallback: IQualityInfoCallback?,
            needPlayQualityCallback:Boolean = true
        ) {
            MYOpenLiveEngineImpl.engine. startPreviewAndPublishStream(
                onlyPublish,
                roomId,
                memberId,
                preview,
                commonCallback,
                iStreamMixCallback,
                qualityInfoCallback,
                needPlayQualityCallback
            )
        }

        /**
         * Same as the previous overload, but the caller chooses the streamId, placed between
         * memberId and preview. Every argument, including the defaulted flag, is forwarded in
         * declaration order.
         */
        fun startPreviewAndPublishStream(
            onlyPublish: Boolean,
            roomId: String,
            memberId: String,
            streamId: String,
            preview: TextureView,
            commonCallback: IRTCCommonPublishCallback?,
            iStreamMixCallback: IStreamMixCallback?,
            qualityInfoCallback: IQualityInfoCallback?,
            needPlayQualityCallback: Boolean = true
        ) {
            MYOpenLiveEngineImpl.engine. startPreviewAndPublishStream(
                onlyPublish,
                roomId,
                memberId,
                streamId,
                preview,
                commonCallback,
                iStreamMixCallback,
                qualityInfoCallback,
                needPlayQualityCallback
            )
        }

        /**
         * Publishes only the given streamID with its result callback and takes no preview view.
         */
        fun startPublishStream(
            streamID: String,
            publishResult: IRTCPublishResultCallback?
        ) {
            MYOpenLiveEngineImpl.engine .startPublishStream(streamID, publishResult)
        }

        /**
         * Unlike the seat variant below, memberId and roomId may be null here, while publishResult
         * must not be null. isPk is forwarded as given.
         */
        fun startPublishingMixerTask(
            selfStreamID: String,
            otherStreamID: String,
            memberId: String?,
            roomId: String?,
            isPk: Boolean,
            publishResult: IRTCCommonPublishCallback,
            iStreamMixCallback: IStreamMixCallback?
        ) {
            MYOpenLiveEngineImpl.engine.startPublishingMixerTask(
                selfStreamID,
                otherStreamID,
                memberId,
                roomId,
                isPk,
                publishResult,
                iStreamMixCallback
            )
        }

        /**
         * Despite its name, audienceStreamIds takes SeatEntity items rather than plain stream ID
         * strings. The placeholder image string may be null and is forwarded unchanged.
         */
        fun startPublishingSeatMixerTask(
            selfStreamId: String,
            audienceStreamIds: List<SeatEntity>,
            memberId: String,
            roomId: String,
            emptyVideoPlaceHolderImg: String?,
            iStreamMixCallback: IStreamMixCallback?
        ) {
            MYOpenLiveEngineImpl.engine .startPublishingSeatMixerTask(
                selfStreamId,
                audienceStreamIds,
                memberId,
                roomId,
                emptyVideoPlaceHolderImg,
                iStreamMixCallback
            )
        }

        fun startPlayStream(
            streamId: String,
            canvas: TextureView,
            callback: IRTCCommonPlayCallback?
        ) {
            MYOpenLiveEngineImpl.engine .startPlayStream(streamId, canvas, callback)
        }

        /**
         * Passes only the stream ID, with no canvas or callback, unlike the three-argument
         * overload above.
         */
        fun startPlayStream(
            streamId: String
        ) {
            MYOpenLiveEngineImpl.engine .startPlayStream(streamId)
        }

        /**
         * A null streamId makes this a no-op: the engine is never called, so no error or callback
         * follows.
         */
        fun stopPlayStream(streamId: String?) {
            if (streamId != null) MYOpenLiveEngineImpl.engine.stopPlayStream(streamId)
        }

        fun setLiveEngineEventHandler(liveEngineEventHandler: MYLiveEngineEventHandler) {
            MYOpenLiveEngineImpl.engine.setLiveEngineEventHandler(liveEngineEventHandler)
        }

        /**
         * A null argument is accepted and forwarded, here and in each listener setter below.
         */
        fun setPlayQualityUpdateCallback(playQualityUpdateCallback: IPlayQualityUpdateCallback?) {
            MYOpenLiveEngineImpl.engine.setPlayQualityUpdateCallback(playQualityUpdateCallback)
        }

        /**
         * The quality LiveData comes from the engine as is and may be null, so check for null
         * before observing it.
         */
        fun upStreamingQuality(): LiveData<ZegoStreamQualityLevel>? {
            return MYOpenLiveEngineImpl.engine .upStreamingQuality()
        }

        fun downStreamingQuality(): LiveData<ZegoStreamQualityLevel>? {
            return MYOpenLiveEngineImpl.engine.downStreamingQuality()
        }

        fun setLocalDeviceExceptionOccurredCallback(localDeviceExceptionOccurredCallback: ILocalDeviceExceptionOccurredCallback?) {
            MYOpenLiveEngineImpl.engine.setLocalDeviceExceptionOccurredCallback(
                localDeviceExceptionOccurredCallback
            )
        }

        fun setAudioRouteChangeCallback(audioRouteChangeCallback: IAudioRouteChangeCallback?) {
            MYOpenLiveEngineImpl.engine.setAudioRouteChangeCallback(audioRouteChangeCallback)
        }

        fun setStreamCountListener(listener: IStreamCountListener?) {
            MYOpenLiveEngineImpl.engine.setStreamCountListener(listener)
        }

        fun setRoomConnectionStateListener(listener: IRoomConnectionStateListener?) {
            MYOpenLiveEngineImpl.engine.setRoomConnectionStateListener(listener)
        }

        fun setRoomUserListener(listener: IRoomUserListener?) {
            MYOpenLiveEngineImpl.engine.setRoomUserListener(listener)
        }

        /**
         * This forwards to setPlayerVideoSizeChangeCallback, so the engine-side name differs from
         * this one.
         */
        fun setPlayerVideoChangeListener(listener: IPlayerVideoChangedCallback?) {
            MYOpenLiveEngineImpl.engine.setPlayerVideoSizeChangeCallback(listener)
        }

        /**
         * exit, exitRoom, logoutRoomCallback, clearAll and unInit are separate forwards. This
         * class neither orders nor combines them, so the caller decides the teardown sequence.
         */
        fun exit() {
            MYOpenLiveEngineImpl.engine.exit()
        }

        fun changeMStateOutSide() {
            MYOpenLiveEngineImpl.engine.changeMStateOutSide()
        }

        fun enableCamera(enable: Boolean) {
            MYOpenLiveEngineImpl.engine.enableCamera(enable)
        }

        fun publishWithVideo(enable: Boolean) {
            MYOpenLiveEngineImpl.engine.publishWithVideo(enable)
        }

        fun isFront(): Boolean {
            return MYOpenLiveEngineImpl.engine.isFront()
        }

        fun setFront(front: Boolean) {
            MYOpenLiveEngineImpl.engine.setFront(front)
        }

        // Only the corner background flag is forwarded; enableBeautyFace is not used.
        @JvmOverloads
        fun setEffect(enableBeautyFace: Boolean = true, enableCornerBg: Boolean = false) {
            MYOpenLiveEngineImpl.engine.setEffect(enableCornerBg)
        }

        /**
         * setEnableEffects, setBeautyConfig and destroyEffect each forward their input without
         * checking it.
         */
        fun setEnableEffects(enableEffects: Boolean) {
            MYOpenLiveEngineImpl.engine.setEnableEffects(enableEffects)
        }

        fun setBeautyConfig(beautyConfig: String) {
            MYOpenLiveEngineImpl.engine.setBeautyConfig(beautyConfig)
        }

        fun destroyEffect() {
            MYOpenLiveEngineImpl.engine.destroyEffect()
        }

        /**
         * The stream ID and the mute flag are both passed to the engine unchanged.
         */
        fun enablePlayStreamAudio(streamId: String, mute: Boolean) {
            MYOpenLiveEngineImpl.engine.enablePlayStreamAudio(streamId, mute)
        }

        fun enableMic(enableMic: Boolean) {
            MYOpenLiveEngineImpl.engine.enableMic(enableMic)
        }

        fun enableHeadphoneMonitor(enable: Boolean) {
            MYOpenLiveEngineImpl.engine.enableHeadphoneMonitor(enable)
        }

        /**
         * The volume is forwarded without any range check.
         */
        fun setHeadphoneMonitorVolume(volume: Int) {
            MYOpenLiveEngineImpl.engine.setHeadphoneMonitorVolume(volume)
        }

        /**
         * The route type comes back from the engine as a nullable Int and is not mapped to named
         * routes here.
         */
        fun getAudioRouteType(): Int? {
            return MYOpenLiveEngineImpl.engine .getAudioRouteType()
        }

        fun getStream(streamID: String): Stream? {
            return MYOpenLiveEngineImpl.engine .getStream(streamID)
        }

        fun registerCallback() {
            MYOpenLiveEngineImpl.engine .registerCallback()
        }

        fun clearAll() {
            MYOpenLiveEngineImpl.engine.clearAll()
        }

        /**
         * All four video values are passed through unvalidated, so a zero or negative value
         * reaches the engine as is.
         */
        fun setVideoConfig(width: Int, height: Int, bitrate: Int, fps: Int) {
            MYOpenLiveEngineImpl.engine.setVideoConfig(width, height, bitrate, fps)
        }

        fun enableSpeaker(enable: Boolean) {
            MYOpenLiveEngineImpl.engine.enableSpeaker(enable)
        }

        fun setAudioRouteToSpeaker(enable: Boolean) {
            MYOpenLiveEngineImpl.engine.setAudioRouteToSpeaker(enable)
        }

        fun updateAudioConfig(audioConfigPreset: AudioConfigPreset) {
            MYOpenLiveEngineImpl.engine.updateAudioConfig(audioConfigPreset)
        }

        fun setVideoMirrorMode(mode: VideoMirrorMode?) {
            MYOpenLiveEngineImpl.engine.setVideoMirrorMode(mode)
        }

        fun setDummyCaptureImagePathMain(path: String) {
            MYOpenLiveEngineImpl.engine.setDummyCaptureImagePathMain(path)
        }

        /**
         * isInRoom and hasLogInRoom are two distinct engine queries, each returned on its own
         * without being combined.
         */
        fun isInRoom():Boolean{
           return MYOpenLiveEngineImpl.engine.isInRoom()
        }

        fun hasLogInRoom():Boolean{
           return MYOpenLiveEngineImpl.engine.hasLogInRoom()
        }
        fun exitRoom(){
            MYOpenLiveEngineImpl.engine.exitRoom()
        }

        fun logoutRoomCallback(roomID: String, logoutCallback: IRoomLogoutCallback) {
            MYOpenLiveEngineImpl.engine.logoutRoomCallback(roomID, logoutCallback)
        }

        fun unInit() {
            MYOpenLiveEngineImpl.engine.unInit()
        }

        /**
         * Decides from the aspect ratio alone, using float division. 720x1280 gives 0.5625 and
         * returns false; 1080x1080 gives 1.0 and returns true. Exactly 0.8, such as 800x1000,
         * returns false because the comparison is strict. A height of 0 with a positive width
         * gives Infinity and returns true, while 0x0 gives NaN and returns false.
         */
        fun isPKSize(width: Int, height: Int): Boolean {
            val ratio = width.toFloat() / height.toFloat()
            return ratio > 0.8f
        }
    }
}
