/*
 * Keeps the room's list of remote streams and passes publish, mix and play calls through to
 * ZegoExpressWrapper. registerCallback installs forwarders on the wrapper: quality updates go to
 * whichever listener the setters last stored, and stream add/remove events update mStreamList
 * before mStreamCountListener is told. The listener fields are read when each event fires, so the
 * setters may run before or after registerCallback. Most pass-through calls wrap the caller's
 * callback and rewrite or drop the arguments the wrapper reports. clearAll stops publishing,
 * empties the list, resets the generated id and detaches every wrapper callback, so
 * registerCallback must run again before events flow.
 */
package com.torrelia.publish_stream_kit.publish.service

import android.util.Log
import android.view.TextureView
import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.live_engine.constants.StreamQualityLevel
import com.torrelia.publish_stream_kit.internal.ZegoExpressWrapper
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPublisherQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCPublishResultCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamCountListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.torrelia.publish_stream_kit.publish.entity.Stream
import com.veltaza.module_common.ui.mvp.modle.SeatEntity
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

/**
 * One instance owns one wrapper for its whole life; the stream list and listener fields are plain
 * members with no locking, so calls and events are handled on whatever threads invoke them.
 */
class RTCStreamService(private val rtcSDKWrapper: ZegoExpressWrapper) {
    // 房间内的流列表
    private val mStreamList: MutableList<Stream?> = mutableListOf()
    /**
     * Written by generatePublishStreamID and reset to empty by clearRoomData.
     */
    private var mGenerateStreamID: String = ""
    private var mStreamCountListener: IStreamCountListener? = null
    private var mPublisherQualityUpdateCallback: IPublisherQualityUpdateCallback? = null
    private var mPlayQualityUpdateCallback: IPlayQualityUpdateCallback? = null


    companion object {
        private const val TAG = "RTCStreamService"
    }

    /**
     * Joins the two ids with an underscore, e.g. room "r1" and user "u9" give "r1_u9", and
     * remembers the result.
     */
    fun generatePublishStreamID(roomId: String, userID: String): String {
        mGenerateStreamID = roomId + "_" + userID
        return mGenerateStreamID
    }

    /**
     * Each call replaces whatever callbacks the wrapper held, so calling it twice leaves one set
     * of forwarders, not two.
     */
    fun registerCallback() {
        rtcSDKWrapper.setPublisherQualityUpdateCallback(object : IPublisherQualityUpdateCallback {
            override fun onPublisherQualityUpdate(
                streamID: String,
                quality: ZegoPublishStreamQuality,
                kbps: Double,
                fps: Double,
                rtt: Int,
                packetLostRate: Double,
                level: StreamQualityLevel?
            ) {
                // With no listener set, the update is dropped.
                mPublisherQualityUpdateCallback?.onPublisherQualityUpdate(
                    streamID,
                    quality,
                    kbps,
                    fps,
                    rtt,
                    packetLostRate,
                    level
                )
            }
        });
        rtcSDKWrapper.setPlayQualityUpdateCallback(object : IPlayQualityUpdateCallback {
            override fun onPlayQualityUpdate(
                streamID: String,
                quality: ZegoPlayStreamQuality,
                kbps: Double,
                fps: Double,
                rtt: Int,
                packetLostRate: Double,
                level: StreamQualityLevel?
            ) {
                mPlayQualityUpdateCallback?.onPlayQualityUpdate(
                    streamID,
                    quality,
                    kbps,
                    fps,
                    rtt,
                    packetLostRate,
                    level
                )
            }
        })
        rtcSDKWrapper.setStreamCountListener(object : IStreamCountListener {
            override fun onStreamAdd(streamInfo: Stream?) {
                // The stream is stored before the flags are set and the listener runs, so a
                // listener calling getStream already finds it.
                addStream(streamInfo)
                // Camera and mic are marked on before the outside listener sees the stream; a null
                // streamInfo throws here after a null was added to the list.
                streamInfo!!.setCameraStatus(true)
                streamInfo.setMicPhoneStatus(true)
                if (mStreamCountListener != null) {
                    mStreamCountListener!!.onStreamAdd(streamInfo)
                }
                Log.i(TAG, "onStreamAdd:" + streamInfo)
            }

            override fun onStreamRemove(streamInfo: Stream?) {
                // Matches by streamID rather than by the object received, so the stored instance
                // is the one removed and handed to the listener.
                var streamTemp: Stream? = null
                for (stream in mStreamList) {
                    if (stream!!.streamID == streamInfo!!.streamID) {
                        streamTemp = stream
                        break
                    }
                }
                // An unknown stream id removes nothing and notifies no one; only the log line
                // runs.
                if (streamTemp != null) {
                    removeStream(streamTemp)
                    if (mStreamCountListener != null) {
                        mStreamCountListener!!.onStreamRemove(streamTemp)
                    }
                }
                Log.i(TAG, "onStreamRemove:" + streamInfo)
            }
        })
    }

    /**
     * Reached only through clearAll; passing null detaches the forwarders set in registerCallback.
     */
    private fun unRegisterCallback() {
        rtcSDKWrapper.setPublisherQualityUpdateCallback(null);
        rtcSDKWrapper.setPlayQualityUpdateCallback(null);
        rtcSDKWrapper.setStreamCountListener(null);
    }

    fun startPublishStream(streamID: String, publishResult: IRTCPublishResultCallback?) {
        rtcSDKWrapper.startPublishing(
            streamID,
            object : IRTCCommonPublishCallback {
                override fun onRTCCallback(
                    errorCode: Int,
                    publisherState: PublisherState?,
                    streamId: String?
                ) {
                    // Only the error code reaches the caller; the state and stream id are
                    // discarded.
                    publishResult?.onRTCCallback(errorCode)
                }
            })
        Log.i(TAG, "startPublishStream:" + "streamID:" + streamID)
    }

    // 开始合流
    fun startPublishingMixerTask(
        selfStreamID: String,
        otherStreamID: String,
        memberId: String?,
        roomId: String?,
        isPk: Boolean,
        publishResult: IRTCCommonPublishCallback?,
        iStreamMixCallback: IStreamMixCallback?
    ) {
        // A null memberId or roomId throws NullPointerException here, before the wrapper is
        // called.
        rtcSDKWrapper.startPublishingMixerTask(
            selfStreamID,
            otherStreamID,
            memberId!!,
            roomId!!,
            isPk,
            object : IRTCCommonPublishCallback {
                override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
                    // Reports selfStreamID instead of the id the wrapper passed back.
                    publishResult?.onRTCCallback(errorCode, publisherState, selfStreamID)
                }
            },
            object : IStreamMixCallback {
                override fun onMixCallback(type: Int, errorCode: Int) {
                    iStreamMixCallback?.onMixCallback(type, errorCode)
                }

            })
    }


    // 开始连线合流
    fun startPublishingSeatMixerTask(
        selfStreamID: String?,
        audienceStreamIds: List<SeatEntity?>?,
        memberId: String?,
        roomId: String?,
        emptyVideoPlaceHolderImg: String?,
        publishResult: IRTCCommonPublishCallback?,
        iStreamMixCallback: IStreamMixCallback?
    ) {
        // Every argument except the placeholder image is forced non-null; the image may be null
        // and goes through as given.
        rtcSDKWrapper.startPublishingSeatMixerTask(
            selfStreamID!!,
            audienceStreamIds!!,
            memberId!!,
            roomId!!,
            emptyVideoPlaceHolderImg,
            object : IRTCCommonPublishCallback {
                override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
                    // As with the PK mix, the caller's selfStreamID replaces the wrapper's stream
                    // id.
                    publishResult?.onRTCCallback(errorCode, publisherState, selfStreamID)
                }
            },
            object : IStreamMixCallback {
                override fun onMixCallback(type: Int, errorCode: Int) {
                    iStreamMixCallback?.onMixCallback(type, errorCode)
                }

            })
    }

    fun startPublishStreamOnlyPublish(streamID: String, publishResult: IRTCCommonPublishCallback?) {
        Log.d(TAG, "startPublishStreamOnlyPublish()")
        rtcSDKWrapper.startPublishingByOnlyPublish(streamID, object : IRTCCommonPublishCallback {
            override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
                // The caller's streamID is reported, not the one the wrapper supplies.
                publishResult?.onRTCCallback(errorCode, publisherState, streamID)
            }
        })
    }

    fun publishWithVideo(enable: Boolean) {
        // The wrapper takes a mute flag, so the value is inverted: enable true sends mute false.
        rtcSDKWrapper.muteVideoPublish(!enable);
        Log.i(TAG, "publishWithVideo:" + enable);

    }


    // 开关麦克风
    fun publishWithAudio(enable: Boolean) {
        // Same inversion as video: enable false mutes the microphone.
        rtcSDKWrapper.muteAudioPublish(!enable);
        Log.i(TAG, "publishWithAudio:" + enable);

    }

    fun enablePlayStreamAudio(streamID: String?, enable: Boolean) {
        // Inverted per stream; a null streamID is passed on unchanged.
        rtcSDKWrapper.mutePlayStreamAudio(streamID, !enable);
        Log.i(TAG, "enablePlayStreamAudio:" + enable);
    }


    // 结束推流
    fun stopPublishStream() {
        rtcSDKWrapper.stopPublishing();
        Log.i(TAG, "stopPublishStream");
    }

    // 停止混流
    fun stopMixerTask() {
        rtcSDKWrapper.stopMixerTask()
        Log.i(TAG, "stopMixerTask");
    }

    // 开启视频
    fun playWithVideo(streamID: String, enable: Boolean) {
        // Unlike the publish toggles, enable goes to the wrapper directly with no inversion.
        rtcSDKWrapper.activateVideoPlayStream(streamID, enable);
        Log.i(TAG, "playWithVideo:" + "streamID:" + streamID + ":enable:" + enable);
    }

    // 开启声音
    fun playWithAudio(streamID: String, enable: Boolean) {
        rtcSDKWrapper.activateAudioPlayStream(streamID, enable);
        Log.i(TAG, "playWithAudio:" + "streamID:" + streamID + ":enable:" + enable);
    }

    // 拉流
    fun startPlayStream(
        streamID: String,
        view: TextureView,
        playResult: IRTCCommonPlayCallback?
    ) {
        rtcSDKWrapper.startPlayingStream(streamID, view, object : IRTCCommonPlayCallback {
            override fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?) {
                // Reports the caller's streamID rather than the wrapper's streamId.
                playResult?.onRTCPlayCallback(errorCode, playerState, streamID)
            }
        });
        Log.i(
            TAG,
            "startPlayStream:" + "streamID:" + streamID + ":view:" + view
        );
    }

    // 拉流
    fun startPlayStream(streamID: String) {
        // Overload with no view and no result callback.
        rtcSDKWrapper.startPlayingStream(streamID);
        Log.i(TAG, "startPlayStream:" + "streamID:" + streamID);

    }


    //停止拉流
    fun stopPlayStream(streamID: String) {
        rtcSDKWrapper.stopPlayingStream(streamID);
        Log.i(TAG, "stopPlayStream:" + "streamID:" + streamID);

    }


    fun addStream(streamInfo: Stream?) {
        // contains compares with equals, so a stream already held is skipped, though the log still
        // runs.
        if (!mStreamList.contains((streamInfo))) {
            mStreamList.add(streamInfo)
        }
        Log.i(TAG, "addStream:ZegoStream:" + streamInfo);
    }


    fun removeStream(stream: Stream) {
        // Removes the first equal entry; an absent stream leaves the list unchanged.
        mStreamList.remove((stream))
        Log.i(TAG, "removeStream:ZegoStream:" + stream);
    }


    fun getStream(streamID: String): Stream? {
        Log.i(TAG, "getStream:streamID:" + streamID);
        // The return inside this inline forEach leaves getStream itself, so the first match in
        // insertion order wins.
        mStreamList.forEach { stream ->
            if (stream!!.streamID == streamID) {
                return stream
            }
        }
        return null;
    }

    fun getStreamByUser(userID: String): Stream? {
        Log.i(TAG, "getStreamByUser:userID:" + userID);
        // If one user owns several streams, the earliest added is returned.
        mStreamList.forEach { stream ->
            if (stream!!.userID == userID) {
                return stream
            }
        }
        return null;
    }

    fun getStreamList(): List<Stream?> {
        // Hands back the backing list itself, so later adds and removes show through to the
        // holder.
        return mStreamList
    }

    fun getStreamCount(): Int {
        return mStreamList.size
    }

    fun clearAll() {
        // Room data is cleared first, so publishing stops while the wrapper callbacks are still
        // attached.
        clearRoomData()
        unRegisterCallback()
    }

    private fun clearRoomData() {
        Log.i(TAG, "clearRoomData:");
        stopPublishStream()
        // Playing streams are not stopped here; only the bookkeeping list is emptied.
        mStreamList.clear()
        mGenerateStreamID = ""
    }


    fun setStreamCountListener(streamCountListener: IStreamCountListener?) {
        // Passing null silences add/remove notices while the list itself keeps updating.
        mStreamCountListener = streamCountListener
    }

    fun setPublisherQualityUpdateCallback(
        publisherQualityUpdateCallback: IPublisherQualityUpdateCallback?
    ) {
        mPublisherQualityUpdateCallback = publisherQualityUpdateCallback;
    }


    fun setPlayQualityUpdateCallback(
        playQualityUpdateCallback: IPlayQualityUpdateCallback?
    ) {
        mPlayQualityUpdateCallback = playQualityUpdateCallback;
    }


}
