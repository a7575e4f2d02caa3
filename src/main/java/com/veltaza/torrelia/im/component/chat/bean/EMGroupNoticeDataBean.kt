/*
 * Carries one group notice record with its author, timestamps, group and content; noticeContent is
 * the only nullable field, so readers must handle a missing body.
 */
package com.veltaza.torrelia.im.component.chat.bean

import java.io.Serializable

data class EMGroupNoticeDataBean(
    var createBy: Long,
    var createDate: String,
    var memberName: String,
    var noticeTime: String,
    var remarks: String,
    var updateBy: String,
    var updateDate: String,
    var groupId: Long,
    var sendMember: Long,
    var groupNoticeId: Long,
    var noticeContent: String?,
    var state: Int
    ): Serializable {
}
