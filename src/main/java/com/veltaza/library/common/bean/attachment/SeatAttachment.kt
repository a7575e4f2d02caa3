package com.veltaza.library.common.bean.attachment

/**
 * 排麦、上麦
 */
data class SeatAttachment(var type: Int = 0,
                          var roomId: String? = null,
                          var connectorId: String? = null,
                          var nick: String? = null,
                          var avatar: String? = null,
                          var cid: String? = null,
                          var voiceStreamImg: String? = null)
