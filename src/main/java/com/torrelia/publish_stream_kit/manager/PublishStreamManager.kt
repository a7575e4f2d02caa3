/*
 * Drives local preview and stream publishing through the shared engine as a process-wide
 * singleton. A start call creates or reuses one PublishStream, activates it and registers quality
 * listeners that forward to caller callbacks. Stopping or exiting tears the preview and publishing
 * down and drops the PublishStream, so the next start builds a fresh one. Remote device events are
 * forwarded to a listener field, which is read each time an event arrives. State flags such as the
 * camera side live here and are reset by clearOtherData.
 */
package com.torrelia.publish_stream_kit.manager

import android.util.Log
import android.view.TextureView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrelia.live_engine.constants.StreamQualityLevel
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPublisherQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IQualityInfoCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IRemoteDeviceStateListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamActiveCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.torrelia.publish_stream_kit.publish.entity.PublishStream

import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

import kotlin.LazyThreadSafetyMode

class PublishStreamManager private constructor() {
    var isMicIsOffFromHost: Boolean = false  //主播控制静音
    var isHasConMic: Boolean = false  //连麦中

    /**
     * Assigning this property also switches the engine camera, so a plain assignment has a side
     * effect.
     */
    var isFront: Boolean = true
        set(isFront) {  //前后摄像头，true前
            field = isFront
            MYOpenLiveEngineImpl.engine.setFrontCamera(field)
        }

    companion object {
        private const val TAG = "PublishStreamManager"
        /**
         * Lazy with synchronized mode, so concurrent first accesses still create only one manager.
         */
        val instance: PublishStreamManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PublishStreamManager()
        }
    }

    /**
     * Null until the first start call, and set back to null by stopPreviewAndPublishStream.
     */
    private var publishStream: PublishStream? = null

    fun startPreviewAndPublishStream(
        onlyPublish: Boolean, view: TextureView, streamId: String, memberId: String, roomId: String,
        commonCallback: IRTCCommonPublishCallback?,
        qualityInfoCallback: IQualityInfoCallback?, iStreamMixCallback: IStreamMixCallback?,
        needPlayQualityCallback: Boolean = true  //控制是否需要接收播放的码率信息
    ) {
        // An existing PublishStream is reused, so the member and stream ids given to its
        // constructor come from the first call since the last stop, while activeStream still
        // receives this call's ids.
        if (publishStream == null) {
            publishStream = PublishStream(memberId, memberId, streamId)
        }

        Log.d(TAG, "RoomManager_startPreviewAndPublishStream_streamId=$streamId")
        Log.d(TAG, "RoomManager_startPreviewAndPublishStream_publishStream=$publishStream")
        // Stream-active and mix results are relayed unchanged to the caller callbacks; a null
        // caller callback silently drops them.
        publishStream!!.activeStream(
            onlyPublish, view, streamId, memberId, roomId,
            object : IStreamActiveCallback {
                override fun onStreamActive(
                    errorCode: Int,
                    streamID: String?,
                    publisherState: PublisherState?
                ) {
                    commonCallback?.onRTCCallback(errorCode, publisherState, streamID)
                }
            }, object : IStreamMixCallback {
                override fun onMixCallback(type: Int, errorCode: Int) {
                    iStreamMixCallback?.onMixCallback(type, errorCode)
                }
            }
        )

        // Each start replaces the engine's publisher quality listener, so only the latest caller's
        // qualityInfoCallback receives updates.
        MYOpenLiveEngineImpl.engine.setPublisherQualityUpdateCallback(
            object : IPublisherQualityUpdateCallback {
                override fun onPublisherQualityUpdate(
                    streamID: String,
                    quality: ZegoPublishStreamQuality,
                    kbps: Double,
                    fps: Double,
                    rtt: Int,
                    packetLostRate: Double,
                    level: StreamQualityLevel?
                ) {
                    // Type 1 marks a publish-quality update; the play-quality slot is passed as
                    // null.
                    qualityInfoCallback?.onQualityInfoUpdate(1, quality, null, streamID)
                }

            }
        )

        // When false, no play listener is registered here, and any listener set by an earlier call
        // stays in place.
        if (needPlayQualityCallback) {
            MYOpenLiveEngineImpl.engine
                .setPlayQualityUpdateCallback(object : IPlayQualityUpdateCallback {
                    override fun onPlayQualityUpdate(
                        streamID: String,
                        quality: ZegoPlayStreamQuality,
                        kbps: Double,
                        fps: Double,
                        rtt: Int,
                        packetLostRate: Double,
                        level: StreamQualityLevel?
                    ) {
                        // Type 2 marks a play-quality update; the publish-quality slot is passed
                        // as null.
                        qualityInfoCallback?.onQualityInfoUpdate(2, null, quality, streamID)
                    }
                })
        }
    }

    /**
     * 本地预览和推流停止
     */
    fun stopPreviewAndPublishStream() {
        LogUtils.d("ZegoExpressWrapper", "stopPreviewAndPublishStream()")
        // Preview is stopped before publishing.
        MYOpenLiveEngineImpl.engine.stopPreview()

        MYOpenLiveEngineImpl.engine.stopPublishStream()
        // Clearing the field forces the next start call to build a new PublishStream.
        publishStream = null
    }

    /**
     * 设置远端推流端设备状态更新事件（如：主播关闭摄像头，关闭麦克风）
     */
    fun setRemoteDeviceListener() {
        MYOpenLiveEngineImpl.engine
            .setRemoteDeviceListener(object : IRemoteDeviceStateListener {
                override fun onRemoteCameraStatusUpdate(
                    streamID: String,
                    status: Int
                ) {
                    // The field is read when the event fires, so replacing the listener later
                    // takes effect without registering with the engine again.
                    mRemoteDeviceStateListener?.onRemoteCameraStatusUpdate(streamID, status)
                }

                override fun onRemoteMicStatusUpdate(
                    streamID: String,
                    status: Int
                ) {
                    mRemoteDeviceStateListener?.onRemoteMicStatusUpdate(streamID, status)
                }

            })
    }

    private var mRemoteDeviceStateListener: IRemoteDeviceStateListener? = null

    /**
     * The field is assigned before registering, so the engine listener forwards to this new value
     * from the start.
     */
    fun setRemoteDeviceStateListener(mRemoteDeviceStateListener: IRemoteDeviceStateListener?) {
        this.mRemoteDeviceStateListener = mRemoteDeviceStateListener
        setRemoteDeviceListener()
    }

    /**
     * 退出
     */
    fun exit() {
        Log.d("ZegoExpressWrapper", "exit()")
        // Flags are reset first; resetting isFront also sets the engine back to the front camera
        // before preview and publishing stop.
        clearOtherData()
        stopPreviewAndPublishStream()
    }

    /**
     * 上轮残留数据的清理
     */
    fun clearOtherData() {
        // Goes through the isFront setter, so the engine camera is switched as well.
        isFront = true
        isHasConMic = false
    }

    //region 公共错误码提示
    /**
     * 处理加入房间错误码
     */
    fun commonErrorCodeToast(errorCode: Int) {
        // Maps a join-room error code to a short toast; codes 80011 and 80012 share one generic
        // retry message, and any unlisted code shows the generic message with the code appended.
        when (errorCode) {
            -2 -> ToastUtils.showShort("网络异常，请检查网络后重试")
            80004 -> ToastUtils.showShort(
                "用户已经在房间内"
            )
            80003 -> ToastUtils.showShort(
                "加入失败，房间人数超过限制"
            )
            80011, 80012 -> ToastUtils.showShort("加入失败，请重试")
            else -> ToastUtils.showShort(
                "加入失败，请重试$errorCode"
            )
        }
    }
    //endregion
}
