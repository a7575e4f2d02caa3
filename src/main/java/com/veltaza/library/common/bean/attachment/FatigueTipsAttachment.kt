/*
 * Five nullable strings, all null by default, so any may be absent; the minute values are strings,
 * not numbers.
 */
package com.veltaza.library.common.bean.attachment

data class FatigueTipsAttachment(

    var continueMinutes: String? = null,
    var liveMinute: String? = null,
    var msgType: String? = null,
    var roomId: String? = null,
    var tipsMsg: String? = null

)
