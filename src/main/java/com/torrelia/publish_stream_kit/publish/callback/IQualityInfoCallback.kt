package com.torrelia.publish_stream_kit.publish.callback

import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

// 流质量数据回调
interface IQualityInfoCallback {

    // 流质量回调
    // type : 1:推流时回调 2:播流时回调
    fun onQualityInfoUpdate(
        type: Int,
        pushQuality: ZegoPublishStreamQuality?,
        playQuality: ZegoPlayStreamQuality?,
        streamID: String
    )

    /**
     * These are the values of type. Only the quality of that type is passed; the other is null.
     */
    companion object {
        const val TYPE_PUBLISH = 1 // 推流
        const val TYPE_PLAY = 2 // 播流
    }
}
