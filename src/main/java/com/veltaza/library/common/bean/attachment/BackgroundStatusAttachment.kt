package com.veltaza.library.common.bean.attachment

/**
 * 主播退至后台/回到前台
 */
data class BackgroundStatusAttachment(
    var roomId: String? = null,
    var backgroundStatus: Int = 0 // 0-后台  1-前台
)
