/*
 * Models a remote stream that is only played. Video and audio toggles, starting playback and
 * stopping it all go to the shared engine, keyed by the stream ID held in the base class. The
 * engine's play callback updates the inherited active flag before it notifies the caller.
 */
package com.torrelia.publish_stream_kit.publish.entity

import android.view.TextureView

import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamActiveCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamActivePlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback

/**
 * 房间内其他用户推的流，本地只拉流播放
 */
class PlayStream(userID: String, userName: String, streamID: String) : Stream(userID, userName, streamID) {

    override fun enableVideo(enable: Boolean) {
        MYOpenLiveEngineImpl.engine.playWithVideo(streamID, enable)
    }

    override fun enableAudio(enable: Boolean) {
        MYOpenLiveEngineImpl.engine.playWithAudio(streamID, enable)
    }

    /**
     * The view, IDs and callbacks go unused and activeResult is never invoked, so a caller waiting
     * on it for a remote stream gets no answer.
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
        //远端流不推流
    }

    /**
     * Every play state change is reported; the stream counts as active while the last report had
     * no error.
     */
    override fun activeStreamPlay(view: TextureView, activeResult: IStreamActivePlayCallback?) {
        MYOpenLiveEngineImpl.engine.startPlayStream(streamID, view, object : IRTCCommonPlayCallback {
            override fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?) {
                setStreamActive(errorCode == 0)
                // The engine's own streamId argument is ignored in favour of this stream's ID, and
                // a null state is reported as NO_PLAY.
                activeResult?.onStreamActive(errorCode, streamID, playerState ?: PlayerState.NO_PLAY)
            }
        })
    }

    override fun inActiveStream() {
        MYOpenLiveEngineImpl.engine.stopPlayStream(streamID)
        // The flag is cleared right after the stop request, without waiting for any engine
        // callback.
        setStreamActive(false)
    }
}
