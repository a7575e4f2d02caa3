package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.live_engine.constants.PlayerState

/**
 * 拉流通用回调
 */
interface IRTCCommonPlayCallback {

    /**
     * @param errorCode  错误码，具体可参考即构提供的错误码文档
     */
    fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?)
}
