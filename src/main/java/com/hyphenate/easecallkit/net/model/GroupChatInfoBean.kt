package com.hyphenate.easecallkit.net.model

/**
 * im 群信息
 */
data class GroupChatInfoBean(
    /**
     * 群id
     */
    var groupId: String? = null,

    /**
     * 群座机
     */
    var groupImId: String? = null,

    var groupChatId: String? = null,

    var imRoomId: String? = null,

    var invOperator: String? = null,

    var createTime: String = "",

    /**
     * 群组成员
     */
    var groupChatMemberVo: MutableList<GroupChatMemberVoDTO> = ArrayList(),
)
