package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.publish_stream_kit.publish.constants.PublisherState

/**
 * The error code and publisher state are reported together for each streamID.
 */
interface IStreamActiveCallback {

    /**
     * 开始推流时返回状态回调
     * @param errorCode 错误码 具体可参考即构提供的错误码文档
     * @param publisherState 推流状态
     */
    fun onStreamActive(errorCode: Int, streamID: String?, publisherState: PublisherState?)
}
