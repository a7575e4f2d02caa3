package com.veltaza.library.common.bean.attachment

/**
 * 广告连接
 */
data class LiveAdsAttachment(
        var tAdvertId: Int = 0,//广告id
        var sourceId: String? = null,//广告跳转链接(url)或房间ID(roomId)
        var sourceType: Int = 0,//广告跳转类型
        var memberId: Int = 0,//商户id
        var cover: String? = null,//广告图片(cover)
        var status: Int = 0 //广告状态
)
