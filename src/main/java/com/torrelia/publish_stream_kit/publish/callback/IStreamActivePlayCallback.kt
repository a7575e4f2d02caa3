package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.live_engine.constants.PlayerState

/**
 * Play-side counterpart of IStreamActiveCallback, using PlayerState in place of PublisherState.
 */
interface IStreamActivePlayCallback {

    /**
     * 开始拉流时返回状态回调
     * @param errorCode 错误码 具体可参考即构提供的错误码文档
     * @param state 拉流状态
     */
    fun onStreamActive(errorCode: Int, streamID: String, state: PlayerState)
}
