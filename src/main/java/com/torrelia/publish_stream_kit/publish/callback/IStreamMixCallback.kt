/*
 * Reports a mix result as a type and an error code, where the type is one of the three constants:
 * one-link, PK or multi-seat mix.
 */
package com.torrelia.publish_stream_kit.publish.callback

/**
 * 混流结果回调
 */
interface IStreamMixCallback {

    // 1、一联混流    2、Pk混流    3、多联混流
    fun onMixCallback(type: Int, errorCode: Int)

    companion object {
        const val PUBLISH_ONE_MIX = 1
        const val PUBLISH_PK_MIX = 2
        const val PUBLISH_SEAT_MIX = 3
    }

}
