package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.publish_stream_kit.publish.constants.PublisherState

/**
 * 推流通用回调
 */
interface IRTCCommonPublishCallback {

    /**
     * @param errorCode  错误码，具体可参考即构提供的错误码文档
     */
    fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?)
}
