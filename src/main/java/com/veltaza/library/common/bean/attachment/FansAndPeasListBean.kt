package com.veltaza.library.common.bean.attachment

/**
 * One viewer of the fans-and-peas ranking carried by FansAndPeasAttachment.
 */
data class FansAndPeasListBean(
    var memberId: Int = 0,
    var nickName: String? = null,
    var mrAvatar: String? = null,
    var mrSex: Int = 0,
    var peas: Long = 0
)
