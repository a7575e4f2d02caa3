package com.veltaza.library.common.bean.attachment

/**
 * 付费视频分享
 */
data class LiveVideoAttachment(val mainTitle: String, val imgUrl: String, val imID: String, val subTitle: String, val isNeedPay: Boolean = false)
