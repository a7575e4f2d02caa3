/*
 * Represents the local outgoing stream and drives it through the shared
 * MYOpenLiveEngineImpl.engine. activeStream starts the preview and registers this stream with the
 * engine. It then starts either a plain publish or a publish with a mixer task. Both routes end in
 * handleStreamResult, which sets the active flag, keeps the engine's registration in step with
 * success or failure, and reports to the caller. inActiveStream stops publishing and unregisters.
 * The audio and video toggles only pass their flag to the engine.
 */
package com.torrelia.publish_stream_kit.publish.entity

import android.view.TextureView

import com.blankj.utilcode.util.LogUtils
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamActiveCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamActivePlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.PublisherState

import java.lang.ref.WeakReference
import java.util.Locale

/**
 *
 * 主推发言流
 * 需要负责混流任务组合
 *
 */
class PublishStream constructor(
    userID: String,
    userName: String, streamID: String
) : Stream(userID, userName, streamID) {
    /**
     * 本地推流预览View
     */
    private var mWeakTextureView: WeakReference<TextureView>? = null


    /**
     * No state is kept here; the flag goes straight to the engine's publish setting.
     */
    override fun enableVideo(enable: Boolean) {
        //是否开启推画面
        MYOpenLiveEngineImpl.engine.publishWithVideo(enable)
    }

    override fun enableAudio(enable: Boolean) {
        //是否开启推声音
        MYOpenLiveEngineImpl.engine.publishWithAudio(enable)
    }

    /**
     * The preview starts and the stream is registered with the engine before any publish result
     * comes back, so a failed start is undone later in handleStreamResult.
     */
    override fun activeStream(
        onlyPublish: Boolean,
        view: TextureView,
        streamId: String,
        memberId: String,
        roomId: String,
        activeResult: IStreamActiveCallback?,
        iStreamMixCallback: IStreamMixCallback?
    ) {
        LogUtils.i(
            "ZegoStream", String.format(
                Locale.getDefault(), "startPreview, view:%d", view.hashCode()
            )
        )
        //启动本地预览
        MYOpenLiveEngineImpl.engine.startPreview(view)
        //加入MYOpenLiveEngineImpl的列表
        MYOpenLiveEngineImpl.engine.addStream(this)
        //启动推流
        LogUtils.i(
            "ZegoStream", String.format(
                Locale.getDefault(), "startPublishStream, userName:%s, stream:%s", userName,
                streamID
            )
        )

        // When onlyPublish is false, the stream publishes with a mixer task that uses memberId and
        // roomId. When it is true, the stream publishes alone and iStreamMixCallback never
        // receives events.
        if (!onlyPublish) {
            MYOpenLiveEngineImpl.engine.startPublishingMixerTask(
                streamID,
                userName, memberId, roomId, false,
                object : IRTCCommonPublishCallback {
                    override fun onRTCCallback(
                        errorCode: Int,
                        publisherState: PublisherState?,
                        streamId: String?
                    ) {
                        LogUtils.i(
                            "ZegoStream", String.format(
                                Locale.getDefault(),
                                "startPublishingMixerTask callback, error:%d, userName:%s, stream:%s",
                                errorCode, userName, streamID
                            )
                        )
                        // Both branches share handleStreamResult, so success and failure are
                        // handled the same way whether or not a mixer task runs.
                        handleStreamResult(errorCode, activeResult, publisherState)
                    }
                }, object : IStreamMixCallback {
                    override fun onMixCallback(type: Int, errorCode: Int) {
                        // If iStreamMixCallback is null, mix events are dropped here instead of
                        // failing.
                        iStreamMixCallback?.onMixCallback(type, errorCode)
                    }
                })
        } else {
            MYOpenLiveEngineImpl.engine.startPublishStreamOnlyPublish(
                streamID,
                object : IRTCCommonPublishCallback {
                    override fun onRTCCallback(
                        errorCode: Int,
                        publisherState: PublisherState?,
                        streamId: String?
                    ) {
                        LogUtils.i(
                            "ZegoStream", String.format(
                                Locale.getDefault(),
                                "startPublishStreamOnlyPublish callback, error:%d, userName:%s, stream:%s",
                                errorCode, userName, streamID
                            )
                        )
                        handleStreamResult(errorCode, activeResult, publisherState)
                    }
                })
        }
    }

    /**
     * Error code 0 counts as success; any other value, negative ones included, is treated as
     * failure.
     */
    private fun handleStreamResult(
        errorCode: Int,
        activeResult: IStreamActiveCallback?,
        publisherState: PublisherState?
    ) {
        setStreamActive(errorCode == 0)
        if (errorCode == 0) {
            // The lookup avoids a second addStream call when getStream still finds this streamID
            // from the registration in activeStream. It adds the stream again only if the engine
            // no longer has it.
            if (MYOpenLiveEngineImpl.engine.getStream(this.streamID) == null) {
                MYOpenLiveEngineImpl.engine.addStream(this)
            }
        } else {
            // On failure, the registration made in activeStream is undone, so the engine stops
            // tracking a stream that is not publishing.
            MYOpenLiveEngineImpl.engine.removeStream(this)
        }
        // The caller is told only after the active flag and the engine registration are updated; a
        // null activeResult means no one is told.
        activeResult?.onStreamActive(errorCode, this.streamID, publisherState)
    }


    /**
     * activeResult is never invoked, so a caller waiting on it gets no result.
     */
    override fun activeStreamPlay(view: TextureView, activeResult: IStreamActivePlayCallback?) {
        //主推直接推送 没有拉流 暂时无需实现
    }

    override fun inActiveStream() {
        //停止推流
        MYOpenLiveEngineImpl.engine.stopPublishStream()
        // Unregistering happens after the stop call. The active flag is cleared last, whatever the
        // stop call does.
        MYOpenLiveEngineImpl.engine.removeStream(this)
        setStreamActive(false)
    }


}
