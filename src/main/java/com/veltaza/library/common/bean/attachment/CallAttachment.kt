package com.veltaza.library.common.bean.attachment

/**
 * @Description 视频通话通话注意事项
 */
data class CallAttachment(
    val content: String,
    val callTime: Long,
    val callReasonType: Int,
)
